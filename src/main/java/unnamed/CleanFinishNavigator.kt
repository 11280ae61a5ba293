/*
 * Starts implicit intents whose actions are the package name plus ".clean_finish" or
 * ".after_clean_finish". The shorter startCleanFinish variants fill in defaults and funnel into
 * the 16-argument startCleanFinish, which writes every extra. The defaults are wallpaper false,
 * coordinates -1/-1/-1f and top y 0. launchAfterCleanFinish fixes slot 1030 and delegates to
 * sendAfterCleanFinish. notifyFeedCleaned reloads a feed and preloads ad slots 1030 and 1020. The
 * object holds no state, so the calls can be made in any order.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.feed.FeedLoadManager

object CleanFinishNavigator {

    /**
     * Parameters map to keys under different names: showType to slotId, contentCode to pageCode,
     * action to prePage, and initParam to startAction.
     */
    fun sendAfterCleanFinish(
        context: Context,
        showType: Int,
        contentCode: Int,
        action: Int,
        transType: Int,
        trans: Int,
        initParam: Int
    ) {
        val intent = Intent("${context.packageName}.after_clean_finish")
        // Android requires this flag when an activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("slotId", showType)
        intent.putExtra("pageCode", contentCode)
        intent.putExtra("prePage", action)
        // trans becomes transactionType and transType becomes referAction, the same pairing that
        // startCleanFinish uses.
        intent.putExtra("transactionType", trans)
        intent.putExtra("startAction", initParam)
        intent.putExtra("referAction", transType)
        // If no activity handles the action, Android throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent)
    }

    /**
     * Keeps the caller's coordinates and wallpaper flag and passes 0 as the top y.
     */
    fun startCleanFinish(
        activity: BaseActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?,
        flag: Boolean,
        isWallpaper: Boolean,
        origianCleanX: Int,
        origianCleanY: Int,
        origianCleanRadio: Float
    ) {
        startCleanFinish(
            activity,
            action,
            transType,
            trans,
            val1,
            val2,
            val3,
            val4,
            val5,
            val6,
            flag,
            isWallpaper,
            origianCleanX,
            origianCleanY,
            origianCleanRadio,
            0
        )
    }

    /**
     * Accepts a PageActivity where a BaseActivity is expected, so PageActivity must extend
     * BaseActivity. The result flag is forced to false.
     */
    fun startCleanFinishForContext(
        activity: PageActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?
    ) {
        startCleanFinishSimple(
            activity,
            action,
            transType,
            trans,
            val1,
            val2,
            val3,
            val4,
            val5,
            val6,
            false
        )
    }

    /**
     * Sets wallpaper to false and the start point to -1, -1, -1f. It reaches the 15-argument
     * overload, which then adds top y 0.
     */
    fun startCleanFinishSimple(
        activity: BaseActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?,
        flag: Boolean
    ) {
        startCleanFinish(
            activity,
            action,
            transType,
            trans,
            val1,
            val2,
            val3,
            val4,
            val5,
            val6,
            flag,
            false,
            -1,
            -1,
            -1f
        )
    }

    /**
     * Keeps the start point but forces wallpaper false and top y 0.
     */
    fun startCleanFinishWithRange(
        activity: PageActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?,
        flag: Boolean,
        origianCleanX: Int,
        origianCleanY: Int,
        origianCleanRadio: Float
    ) {
        startCleanFinish(
            activity,
            action,
            transType,
            trans,
            val1,
            val2,
            val3,
            val4,
            val5,
            val6,
            flag,
            false,
            origianCleanX,
            origianCleanY,
            origianCleanRadio,
            0
        )
    }

    /**
     * Keeps the wallpaper flag and uses -1 coordinates. Like every shorter overload, it ends with
     * top y 0.
     */
    fun startCleanFinishDefaults(
        activity: BaseActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?,
        flag: Boolean,
        isWallpaper: Boolean
    ) {
        startCleanFinish(
            activity,
            action,
            transType,
            trans,
            val1,
            val2,
            val3,
            val4,
            val5,
            val6,
            flag,
            isWallpaper,
            -1,
            -1,
            -1f
        )
    }

    @SuppressLint("WrongConstant")
    fun startCleanFinish(
        activity: BaseActivity,
        action: Int,
        transType: Int,
        trans: Int,
        val1: String?,
        val2: String?,
        val3: String?,
        val4: String?,
        val5: String?,
        val6: String?,
        flag: Boolean,
        isWallpaper: Boolean,
        origianCleanX: Int,
        origianCleanY: Int,
        origianCleanRadio: Float,
        screenHeight: Int
    ) {
        // Unlike sendAfterCleanFinish, this intent adds no NEW_TASK flag, because it starts from
        // an Activity.
        val intent = Intent("${activity.packageName}.clean_finish")
        intent.putExtra("prePage", action)
        intent.putExtra("transactionType", trans)
        intent.putExtra("referAction", transType)
        intent.putExtra("extra_result_size", val1)
        intent.putExtra("extra_result_unit", val2)
        intent.putExtra("extra_result_right_tips", val3)
        intent.putExtra("extra_result_desc_tips", val4)
        intent.putExtra("extra_result_title_tips", val5)
        intent.putExtra("extra_result_finish_tips", val6)
        // flag is stored as extra_result_isdealed, and val1 to val6 go into the six result text
        // extras in order.
        intent.putExtra("extra_result_isdealed", flag)
        intent.putExtra("extra_result_is_WALLPAPER", isWallpaper)
        intent.putExtra(
            "extra_finish_start_x",
            origianCleanX
        )
        intent.putExtra(
            "extra_finish_start_y",
            origianCleanY
        )
        intent.putExtra(
            "extra_finish_start_radius",
            origianCleanRadio
        )
        // screenHeight is the only source of this value. Every overload passes 0.
        intent.putExtra("extra_finish_top_y", screenHeight)

        // Transaction types 301 and 302 carry their own start action
        when (trans) {
            // For example, trans 301 adds startAction 2000 and 302 adds 2010. Any other trans adds
            // no startAction extra, so the receiver falls back to its own default.
            301 -> {
                intent.putExtra(
                    "startAction",
                    2000
                )
            }
            302 -> {
                intent.putExtra(
                    "startAction",
                    2010
                )
            }
        }
        activity.startActivity(intent)
    }

    fun notifyFeedCleaned(action: String?) {
        // The !! throws a NullPointerException on a null action before any ad load starts.
        FeedLoadManager.getFeedLoader(action!!).loadFeed(false)
        // Both slots load on the IO dispatcher with zero numeric arguments and no callback, 1030
        // first and then 1020.
        AdSlotManager.getInstance().loadAd(1030, 0, 0, null, AdLoadDispatcher.IO)
        AdSlotManager.getInstance().loadAd(1020, 0, 0, null, AdLoadDispatcher.IO)
    }

    fun launchAfterCleanFinish(
        activity: Context,
        contentCode: Int,
        action: Int,
        transType: Int,
        trans: Int,
        initParam: Int
    ) {
        // Slot 1030 matches the first slot that notifyFeedCleaned preloads.
        sendAfterCleanFinish(
            activity,
            1030,
            contentCode,
            action,
            transType,
            trans,
            initParam
        )
    }
}
