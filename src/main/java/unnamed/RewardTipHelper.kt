/*
 * Overlays reward-video tips on an activity's decor view. One tip is a text banner built in code
 * and added at once; the other is an inflated layout that slides down after a one-second wait on
 * the main thread. Both are added only when the decor view is a FrameLayout, and any addView
 * failure is swallowed. isRewardVideoActivity recognizes two reward-video screens by activity type
 * and, for one of them, an intent extra.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import com.velvavio.server.ctsgora.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardTipHelper {

    /**
     * Returns the singleton itself.
     */
    val instance: RewardTipHelper get() = this

    /**
     * Sizes the banner at 246x67 dp, centered horizontally 100 dp from the top, with an icon left
     * of the text. Each call adds a new view without removing earlier ones.
     */
    fun addRewardTipView(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        if (decorView is FrameLayout) {
            val tipTextView = TextView(activity)
            val layoutParams = FrameLayout.LayoutParams(
                dpToPx(activity, 246f),
                dpToPx(activity, 67f)
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.topMargin = dpToPx(activity, 100f)
            val padding = dpToPx(activity, 10f)
            tipTextView.setPadding(padding, padding, padding, padding)
            tipTextView.layoutParams = layoutParams
            tipTextView.setTextColor(Color.WHITE)
            tipTextView.gravity = Gravity.CENTER
            tipTextView.text = "不要提前关闭，完整看完视频才能获得奖励哦"
            tipTextView.textSize = 16f
            tipTextView.compoundDrawablePadding = padding
            tipTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_prohibit, 0, 0, 0)
            tipTextView.setBackgroundResource(R.drawable.bg_ad_tip_view_1)
            tipTextView.visibility = View.VISIBLE
            try {
                decorView.addView(tipTextView)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The coroutine runs on GlobalScope, so it is not bound to the activity's lifecycle. The
     * window is read only after the delay.
     */
    fun addNoviceVideoTips(activity: Activity) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            val window = activity.window
            val decorView = window.decorView
            if (decorView is FrameLayout) {
                val view = LayoutInflater.from(activity).inflate(R.layout.layout_novice_reward_tip, null)
                val layoutParams = FrameLayout.LayoutParams(
                    activity.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_313).toInt(),
                    activity.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_76).toInt()
                )
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.topMargin = activity.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_65).toInt()
                view.layoutParams = layoutParams
                // The inner view starts shifted up by dp_76, its own layout height. The animation
                // then slides it down to 0 over 700 ms.
                view.findViewById<View>(R.id.cl_novice_reward_tip)!!.translationY = -activity.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_76)
                try {
                    decorView.addView(view)
                    ViewCompat.animate(view.findViewById<View>(R.id.cl_novice_reward_tip)!!)
                        .translationY(0f)
                        .setDuration(700)
                        .start()
                } catch (e: Throwable) {

                }
            }
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * The first type counts only when its targetPlugin extra contains TTRewardVideoActivity. An
     * exception while reading the extra falls through to the second type check.
     */
    fun isRewardVideoActivity(activity: Activity): Boolean {
        //头条激励视频
        if (activity is Stub_Standard_Portrait_Activity) {
            val intent = activity.intent
            if (intent != null) {
                try {
                    val string = intent.getStringExtra("targetPlugin")
                    if (!TextUtils.isEmpty(string)) {
                        if (string!!.contains("TTRewardVideoActivity")) {
                            return true
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }

        //快手激励视频
        if (activity is KsRewardVideoActivity) {
            return true
        }

        return false
    }
}
