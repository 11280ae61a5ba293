package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class LazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    // accessed by name through UPDATER
    @Volatile private var _value: Any? = UninitializedValue
    // final field is required to enable safe publication of constructed instance
    private val lock: Any = UninitializedValue

    override val value: T
        get() {
            val currentValue = _value
            if (currentValue !== UninitializedValue) @Suppress("UNCHECKED_CAST") return currentValue as T

            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                if (UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }

            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String
            = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        private val UPDATER: AtomicReferenceFieldUpdater<LazyValue<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue::class.java, Any::class.java, "_value")
    }
}
