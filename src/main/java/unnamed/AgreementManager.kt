package unnamed

import com.bml.common.fridge.Fridge

/**
 * Whether the user has accepted the user agreement and privacy policy. prepare() runs once the user
 * accepts, before the launch steps, and records the acceptance so later launches skip the dialog.
 */
object AgreementManager {

    private const val KEY_AGREED = "agreement_agreed"

    @JvmStatic
    fun isAgreed(): Boolean = Fridge.get().getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun prepare() {
        Fridge.get().putBoolean(KEY_AGREED, true)
    }
}
