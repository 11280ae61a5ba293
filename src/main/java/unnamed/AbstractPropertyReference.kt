/*
 * Property reference that forwards isConst and isLateinit to the reflected KProperty and compares
 * by owner, name, signature and bound receiver.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

/** see [CallableReference] */
public abstract class AbstractPropertyReference : CallableReference, KProperty<Any?> {
    public constructor() : super()
    public constructor(receiver: Any?) : super(receiver)
    /**
     * Only bit 0 of flags reaches the superclass, as a boolean: flags 3 gives true, 2 gives false.
     */
    public constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
            super(receiver, owner, name, signature, (flags and 1) == 1)

    override val isConst: Boolean
        get() = getReflected().isConst

    override val isLateinit: Boolean
        get() = getReflected().isLateinit

    public override fun getReflected(): KProperty<*> {
        return super.getReflected() as KProperty<*>
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is AbstractPropertyReference) {
            return owner == other.owner &&
                    name == other.name &&
                    signature == other.signature &&
                    boundReceiver == other.boundReceiver
        }
        if (other is KProperty<*>) {
            // Other KProperty objects are compared with the computed reflection object.
            return other == compute()
        }
        return false
    }

    override fun hashCode(): Int {
        // The bound receiver is left out of the hash, and equal references still hash alike.
        return ((owner.hashCode() * 31 + name.hashCode()) * 31) + signature.hashCode()
    }

    override fun toString(): String {
        val reflect = compute()
        // If compute() returns this, no reflection object exists, so fallback text is used.
        return if (reflect !== this) {
            reflect.toString()
        } else {
            "property $name (Kotlin reflection is not available)"
        }
    }
}
