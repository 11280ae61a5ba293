/*
 * Holds mutable flip state: flopped flag, animation status and an optional Animator.
 */
package unnamed

import android.animation.Animator

internal data class FlopData(var flopped: Boolean, var flopAnimStatus: ProcessState, var flopAnim: Animator? = null)
