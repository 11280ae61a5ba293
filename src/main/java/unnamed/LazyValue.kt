package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class LazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    // accessed by name through UPDATER
    @Volatile private var I1llIll11l1I1: Any? = UninitializedValue
    // final field is required to enable safe publication of constructed instance
    private val lock: Any = UninitializedValue

    override val value: T
        get() {
            val currentValue = I1llIll11l1I1
            if (currentValue !== UninitializedValue) @Suppress("UNCHECKED_CAST") return currentValue as T

            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                if (UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }

            return I1llIll11l1I1 as T
        }

    override fun isInitialized(): Boolean = I1llIll11l1I1 !== UninitializedValue

    override fun toString(): String
            = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        private val UPDATER: AtomicReferenceFieldUpdater<LazyValue<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue::class.java, Any::class.java, "I1llIll11l1I1")
    }
}
