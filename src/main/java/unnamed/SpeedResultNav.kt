package unnamed

import com.b.w.mob.ui.phonespeedup.SpeedUpActivity
import com.tencent.mm.ui.core.BaseActivity

/**
 * After the home page's first memory scan: takes the user into speed-up on the scanned size, as the
 * guided flow (no wallpaper guide on its finish page).
 */
object SpeedResultNav {

    /** [memorySize] is the scanned figure in bytes; 0 lets the speed-up page read the memory itself. */
    @JvmStatic
    fun show(activity: BaseActivity, memorySize: Long) {
        val intent = IntentUtils.createPageIntent(activity, SpeedUpActivity::class.java, 111, 1300, 301)
        if (memorySize > 0L) {
            intent.putExtra("key_memory_size", memorySize)
        }
        IntentUtils.startGuidedFunction(activity, intent, 60002, true)
    }
}
