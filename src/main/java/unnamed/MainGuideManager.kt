/*
 * Chooses and shows at most one guide dialog each time the main screen is opened, stays open or
 * regains focus, keeping daily counts and timestamps in the "byteww_llqql_main_guide_popup"
 * KvStore. The entry points check their candidates in a fixed priority order: battery below 50%, a
 * changed Wi-Fi SSID, scanned garbage over 100 MB, the once-a-day speed guide, and then a random
 * item from GuideManager. Each show* method fills a MainGuideCommonDialog.Builder with an icon, a
 * title with a highlighted keyword, button text and colours, plus two listeners that open the
 * feature's activity through IntentUtils. The should* checks write their own last-show time
 * whenever they return true, so each call can change later results.
 */
package unnamed

import com.squareup.moshi.Types
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.b.w.mob.ui.antivirus.VirusActivity
import com.ralrobex.mob.ui.batterysave.BatterySaveActivity
import com.b.w.mob.ui.cooldown.CoolingActivity
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.phoneclean.GarbageCleanActivity
import com.b.w.mob.ui.phonespeedup.SpeedUpActivity
import com.b.w.mob.ui.wechatclean.WechatCleanActivity
import com.b.w.mob.ui.wifiopt.WifiActivity
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * Builder contexts are taken from the kept activity, and item lists come from the GuideManager.
 * The constructor is private, so instances come only from getInstance, which keeps one instance
 * per activity object.
 */
class MainGuideManager private constructor(
    private val activity: BaseActivity,
    private val mainInfoHelper: GuideManager,
) {

    companion object {
        /**
         * Holds a reference to the last activity passed in until a different activity replaces it.
         */
        private var instance: MainGuideManager? = null
        /**
         * Colours used by highlightKeyword: the red value for the urgent variants, the blue value
         * for the neutral ones.
         */
        private var WARNING_COLOR = Color.parseColor("#F24236")
        private var BLUE_COLOR = Color.parseColor("#1882EF")

        /**
         * A new instance is made when the activity differs from the kept one. Otherwise the same
         * instance is returned and the helper argument is ignored.
         */
        fun getInstance(
            context: BaseActivity,
            mainInfoHelper: GuideManager,
        ): MainGuideManager {
            // The identity check (!==) means a recreated activity object gets a new manager even
            // if it would compare as equal.
            if (instance == null || instance?.activity !== context) {
                instance = MainGuideManager(context, mainInfoHelper)
            }
            return instance!!
        }
    }

    /**
     * Stay entry point: it needs the shared five-minute gap and fewer than two stay shows today,
     * then tries the candidates in priority order. Every branch that shows a dialog records both
     * the shared time and the stay count before returning.
     */
    fun showMainGuide(fragmentManager: FragmentManager, wechatCleanInfo: ScanProgressEvent?) {
        if (!canShowGuide()) {
            return
        }

        // The count covers today only (see getGuideShowCount), so after the second stay show the
        // method does nothing until DayClock.today() changes.
        val guideStayCount = getGuideShowCount("main_guide_popup_count_stay")
        if (guideStayCount >= 2) {
            return
        }

        // This order sets the priority. A should* check that returns true has already stored its
        // own show time, and the checks after it are skipped because of the return.
        if (shouldShowBatteryGuide()) {
            showBatteryDialog(fragmentManager, true)
            // Resets the five-minute window that canShowGuide checks for both the stay and return
            // paths, because they share one timestamp.
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_stay")
            return
        }

        if (shouldShowWifiGuide()) {
            showWifiDialog(fragmentManager, true)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_stay")
            return
        }

        if (shouldShowCleanPopup(wechatCleanInfo)) {
            showGarbageDialog(fragmentManager, wechatCleanInfo)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_stay")
            return
        }

        if (shouldShowSpeedGuide()) {
            showLagDialog(fragmentManager)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_stay")
            return
        }

        // The fallback needs at least one shown item here. The return path needs at least two.
        if (mainInfoHelper.getShownItems().isEmpty()) {
            return
        }

        val optimizationItems = mutableListOf<CleanItemInfo>()
        optimizationItems.addAll(mainInfoHelper.getShownItems())
        // Shuffling and then taking index 0 picks a random item. If its id is not one of the six
        // handled in showGuideByType, no dialog appears, but the time and count below are still
        // recorded.
        optimizationItems.shuffle()

        val firstItem = optimizationItems[0]

        showGuideByType(fragmentManager, firstItem)
        recordGuideShown()
        recordGuideCount("main_guide_popup_count_stay")
    }

    /**
     * Enter entry point: it skips canShowGuide and never calls recordGuideShown, so it neither
     * waits for nor starts the five-minute window. Only its own daily count of two limits it, and
     * it has no clean or speed step.
     */
    fun showEnterGuide(fragmentManager: FragmentManager) {
        val enterGuideCount = getGuideShowCount("main_guide_popup_count_enter")
        if (enterGuideCount >= 2) {
            return
        }

        if (shouldShowBatteryGuide()) {
            showBatteryDialog(fragmentManager, true)
            recordGuideCount("main_guide_popup_count_enter")
            return
        }

        if (shouldShowWifiGuide()) {
            showWifiDialog(fragmentManager, true)
            recordGuideCount("main_guide_popup_count_enter")
            // Storing the SSID after showing means the next wifi check sees no change until the
            // network changes again. The stay and return paths never write this key.
            KvStore.get("byteww_llqql_main_guide_popup").putString("last_used_wifi_ssid", NetworkUtils.getWifiSsid())
            return
        }
        // The current SSID is stored only after the wifi check above, so that check compares it
        // with the previously stored value.
        KvStore.get("byteww_llqql_main_guide_popup").putString("last_used_wifi_ssid", NetworkUtils.getWifiSsid())

        // Candidates for this path come from a JSON id list in GuidePrefs. A missing, empty or
        // unparsable value ends the call without recording anything.
        val lastGuideList = getLastGuideList() ?: return

        // Keeps the stored id order and only the ids that match a shown item, using the first
        // match. For example, stored [11, 16, 11] with shown ids {11, 32} gives two entries for
        // item 11, which doubles its chance in the shuffle.
        val nextTheList = ArrayList<CleanItemInfo>()
        for (integer in lastGuideList) {
            for (guideItem in mainInfoHelper.getShownItems()) {
                if (guideItem.id == integer) {
                    nextTheList.add(guideItem)
                    break
                }
            }
        }

        if (nextTheList.size == 0) {
            return
        }

        nextTheList.shuffle()
        showGuideByType(fragmentManager, nextTheList[0])
        recordGuideCount("main_guide_popup_count_enter")
    }

    /**
     * Return entry point: the same gates and priority as the stay path, but without the speed
     * guide and with its own daily count key.
     */
    fun showReturnGuide(
        fragmentManager: FragmentManager,
        notGetFocus: Boolean,
        wechatCleanInfo: ScanProgressEvent?,
    ) {
        // When focus was not gained, the method returns before any counter or timestamp is
        // touched.
        if (notGetFocus) {
            return
        }
        if (!canShowGuide()) {
            return
        }
        val returnGuideCount = getGuideShowCount("main_guide_popup_count_return")
        if (returnGuideCount >= 2) {
            return
        }

        if (shouldShowBatteryGuide()) {
            showBatteryDialog(fragmentManager, true)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_return")
            return
        }

        if (shouldShowWifiGuide()) {
            showWifiDialog(fragmentManager, true)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_return")
            return
        }

        if (shouldShowCleanPopup(wechatCleanInfo)) {
            showGarbageDialog(fragmentManager, wechatCleanInfo)
            recordGuideShown()
            recordGuideCount("main_guide_popup_count_return")
            return
        }

        val optimizationItems = mutableListOf<CleanItemInfo>()

        // With fewer than two shown items the method returns before recording anything. For
        // example, a single shown item never gets a return popup.
        if (mainInfoHelper.getShownItems().size < 2) {
            return
        }

        optimizationItems.addAll(mainInfoHelper.getShownItems())
        optimizationItems.shuffle()

        val firstItem = optimizationItems[0]

        showGuideByType(fragmentManager, firstItem)
        recordGuideShown()
        recordGuideCount("main_guide_popup_count_return")
    }

    /**
     * Maps an item id to its dialog. The wifi and battery dialogs get false here, so the neutral
     * variants are shown. The garbage dialog gets null, so the generic text is always used. Any
     * other id shows nothing.
     */
    fun showGuideByType(fragmentManager: FragmentManager, settingItem: CleanItemInfo) {
        when (settingItem.id) {
            12 -> {
                showOverheatDialog(fragmentManager)
            }

            15 -> {
                showWechatCleanDialog(fragmentManager)
            }

            33 -> {
                showWifiDialog(fragmentManager, false)
            }

            16 -> {
                showVirusDialog(fragmentManager)
            }

            11 -> {
                showGarbageDialog(fragmentManager, null)
            }

            32 -> {
                showBatteryDialog(fragmentManager, false)
            }
        }
    }

    /**
     * WeChat guide: if the "com.tencent.mm" package is present it opens WechatCleanActivity.
     * Otherwise it goes straight to the simple finish page and stamps last_use_time_wx. The button
     * and close paths differ in the fourth argument (430 vs 432) and in the last argument for the
     * installed case.
     */
    private fun showWechatCleanDialog(fragmentManager: FragmentManager) {
        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = R.drawable.homeDrawableRes52
        builder.title =
            highlightKeyword(
                "大量微信垃圾占用内存，快去释放内存空间吧。",
                "占用内存",
                BLUE_COLOR
            )
        builder.message = "立即释放"
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                if (PackageUtils.containsPackage(builder.context, "com.tencent.mm")) {
                    IntentUtils.startPage(
                        builder.context,
                        WechatCleanActivity::class.java,
                        111,
                        430,
                        0
                    )
                } else {
                    // Path for when the package is absent: no cleaning page is opened, and the
                    // finish screen is started directly with "w_c" reported first.
                    CleanFinishNavigator.notifyFeedCleaned("w_c")
                    CleanFinishNavigator.startCleanFinishSimple(
                        builder.context as BaseActivity,
                        1500,
                        430,
                        302,
                        "",
                        "",
                        "",
                        "",
                        "已优化",
                        "试试别的炫酷功能吧",
                        true
                    )
                    // Stamps last_use_time_wx only on this path. The installed path leaves it
                    // unchanged.
                    KvStore.get("byteww_llqql_delay_time").putLong(
                        "last_use_time_wx",
                        System.currentTimeMillis()
                    )
                }
            }
        }

        // The close listener also navigates. Its installed path passes 301 or 302, depending on
        // isDelayExpired(60010), where the button path passes 0.
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                if (PackageUtils.containsPackage(builder.context, "com.tencent.mm")) {
                    val point: Int
                    if (IntentUtils.isDelayExpired(60010)) {
                        point = 301
                    } else {
                        point = 302
                    }
                    IntentUtils.startPage(
                        builder.context,
                        WechatCleanActivity::class.java,
                        111,
                        432,
                        point
                    )
                } else {
                    CleanFinishNavigator.notifyFeedCleaned("w_c")
                    CleanFinishNavigator.startCleanFinishSimple(
                        builder.context as BaseActivity,
                        1500,
                        432,
                        302,
                        "",
                        "",
                        "",
                        "",
                        "已优化",
                        "试试别的炫酷功能吧",
                        true
                    )
                    KvStore.get("byteww_llqql_delay_time").putLong(
                        "last_use_time_wx",
                        System.currentTimeMillis()
                    )
                }
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Wi-Fi guide: warning=true (from the priority chain) shows the red "unstable" text with page
     * type 410. warning=false (from id 33) shows the blue "risk" text with page type 440.
     */
    private fun showWifiDialog(fragmentManager: FragmentManager, warning: Boolean) {
        val content =
            if (warning) "当前网络环境不稳定，快去优化吧。" else "当前网络环境可能存在风险，快去检测吧。"
        val include = if (warning) "不稳定" else "存在风险"
        val textColor = if (warning) WARNING_COLOR else BLUE_COLOR
        val drawable = if (warning) R.drawable.homeDrawableRes44 else R.drawable.homeDrawableRes54
        val color = if (warning) MainGuideCommonDialog.getAccentColor() else MainGuideCommonDialog.getPrimaryColor()

        // Both listeners below capture this value, and it is not changed after it is set.
        var pageType = if (warning) 410 else 440

        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = drawable
        builder.title = highlightKeyword(content, include, textColor)
        builder.message = if (warning) "一键优化" else "一键检测"
        builder.backgroundColor = color
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val i: Int
                // The last page argument is 301 when isDelayExpired(60008) is true and 302
                // otherwise. The same 60008 is passed to startFunction.
                if (IntentUtils.isDelayExpired(60008)) {
                    i = 301
                } else {
                    i = 302
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context, WifiActivity::class.java, 111, pageType, i
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60008
                )
            }
        }
        // The close listener matches the button exactly, including the page type.
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val i: Int
                if (IntentUtils.isDelayExpired(60008)) {
                    i = 301
                } else {
                    i = 302
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context, WifiActivity::class.java, 111, pageType, i
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60008
                )
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Garbage guide: a null info or an empty formatted size keeps the generic blue text with page
     * types 420/422. Otherwise the formatSize result is put into the text, highlighted in red, and
     * the page types become 400/402.
     */
    private fun showGarbageDialog(fragmentManager: FragmentManager, info: ScanProgressEvent?) {
        var full = if (info != null) SizeFormatter.formatSize(info.garbageSize) else ""
        var theText = "大量垃圾导致手机运行缓慢，快去清理吧。"
        var replacement = "运行缓慢"
        var textColor = BLUE_COLOR
        var drawable = R.drawable.homeDrawableRes43
        var backgroundColor = MainGuideCommonDialog.getPrimaryColor()

        var pageType = 420
        var closeType = 422

        // Calls from the priority chain pass an info whose size is over 100 MB, so they normally
        // reach this branch. The id 11 call passes null, so it never does.
        if (!TextUtils.isEmpty(full)) {
            theText = "检测到" + full + "残留垃圾，快去清理吧。"
            textColor = WARNING_COLOR
            drawable = R.drawable.homeDrawableRes14
            backgroundColor = MainGuideCommonDialog.getAccentColor()
            replacement = full
            pageType = 400
            closeType = 402
        }

        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = drawable
        builder.title = highlightKeyword(theText, replacement, textColor)
        builder.message = "一键清理"
        builder.backgroundColor = backgroundColor
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val intent = IntentUtils.createPageIntent(
                    builder.context, GarbageCleanActivity::class.java, 111, pageType, 0
                )
                // Both listeners add clean type 1003 and start function 60001, and differ only in
                // the page type.
                intent.putExtra("intent_key_clean_type", 1003)
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60001
                )
            }
        }
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val intent = IntentUtils.createPageIntent(
                    builder.context, GarbageCleanActivity::class.java, 111, closeType, 0
                )
                intent.putExtra("intent_key_clean_type", 1003)
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60001
                )
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Battery guide: below=true shows the under-50% red text with page type 405. below=false (id
     * 32) shows the blue background-drain text with 445. The button and close paths share the page
     * type.
     */
    private fun showBatteryDialog(fragmentManager: FragmentManager, below: Boolean) {
        val content =
            if (below) "手机电量已不足50%，快去延长待机时间吧。" else "当前后台应用耗电过快，快去延长待机时间吧。"

        val key = if (below) "50%" else "耗电过快"
        val textColor = if (below) WARNING_COLOR else BLUE_COLOR
        val backgroundColor = if (below) MainGuideCommonDialog.getAccentColor() else MainGuideCommonDialog.getPrimaryColor()

        var pageType = if (below) 405 else 445
        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = R.drawable.homeDrawableRes41
        builder.title = highlightKeyword(content, key, textColor)
        builder.message = "立即省电"
        builder.backgroundColor = backgroundColor
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val type: Int
                // 301 or 302 is chosen from isDelayExpired(60006), the same id passed to
                // startFunction below.
                if (IntentUtils.isDelayExpired(60006)) {
                    type = 301
                } else {
                    type = 302
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context, BatterySaveActivity::class.java, 111, pageType, type
                )
                IntentUtils.startFunction(builder.context, intent, 60006)
            }
        }
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val type2: Int
                if (IntentUtils.isDelayExpired(60006)) {
                    type2 = 301
                } else {
                    type2 = 302
                }
                val itent = IntentUtils.createPageIntent(
                    builder.context,
                    BatterySaveActivity::class.java,
                    111,
                    pageType,
                    type2
                )
                IntentUtils.startFunction(builder.context, itent, 60006)
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Overheat guide: the button uses page type 435 and the close path uses 437. Both choose 301
     * or 302 from isDelayExpired(60003).
     */
    private fun showOverheatDialog(fragmentManager: FragmentManager) {
        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = R.drawable.homeDrawableRes74
        builder.title =
            highlightKeyword(
                "当前你的手机CPU温度过高，需立即降温。",
                "温度过高",
                BLUE_COLOR,
            )
        builder.message = "一键降温"
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val i: Int
                if (IntentUtils.isDelayExpired(60003)) {
                    i = 301
                } else {
                    i = 302
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context, CoolingActivity::class.java, 111, 435, i
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60003
                )
            }
        }
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val i: Int

                if (IntentUtils.isDelayExpired(60003)) {
                    i = 301
                } else {
                    i = 302
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context, CoolingActivity::class.java, 111, 437, i
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60003
                )
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Lag guide, shown only from the stay path: the button uses 415 and the close path uses 417.
     * The last argument is always 0, and the function id is 60002.
     */
    private fun showLagDialog(fragmentManager: FragmentManager) {
        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = R.drawable.homeDrawableResSpeed
        builder.title =
            highlightKeyword(
                "内存占用过高导致手机卡顿，建议立即加速。",
                "手机卡顿",
                BLUE_COLOR
            )
        builder.message = "一键加速"
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val intent = IntentUtils.createPageIntent(
                    builder.context,
                    SpeedUpActivity::class.java,
                    111,
                    415,
                    0
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60002
                )
            }
        }
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val intent = IntentUtils.createPageIntent(
                    builder.context,
                    SpeedUpActivity::class.java,
                    111,
                    417,
                    0
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60002
                )
            }
        }
        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Virus guide: when item 16 exists and isEnabled() is true, both listeners load ad slot 1030
     * instead of navigating. Otherwise they open VirusActivity directly, with 425 for the button
     * and 427 for the close path.
     */
    private fun showVirusDialog(fragmentManager: FragmentManager) {
        val dialog = MainGuideCommonDialog()
        val builder = MainGuideCommonDialog.Builder(activity)
        builder.cornerRadius = R.drawable.homeDrawableRes46
        builder.title =
            highlightKeyword(
                "当前手机疑似存在安全隐患，点击按钮解决它们吧。",
                "安全隐患",
                BLUE_COLOR
            )
        builder.message = "立即查杀"
        builder.buttonListener = object : ClickListener() {
            override fun onClick(view: View) {
                val guideItem = mainInfoHelper.findItemById(16)
                if (guideItem != null && guideItem.isEnabled()) {
                    // Virus scan is locked: show an ad first, unlock on close
                    AdSlotManager.instanceLazy
                        .loadAd(
                            1030,
                            listener = object : AdListener {
                                // If the ad fails, nothing happens: no page is opened and no
                                // unlock is stored.
                                override fun onADFailed() {

                                }

                                override fun onADFallOut(adFlyweight: AdFlyweight) {
                                    // This assumes there is a current activity whose content
                                    // view's first child is a ViewGroup, because the ad is placed
                                    // in that child.
                                    val currentActivity =
                                        AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()!!
                                    var localViewGroup = AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()
                                        ?.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
                                    adFlyweight.show(
                                        currentActivity,
                                        localViewGroup.getChildAt(0) as ViewGroup,
                                        object : AdFlyweightListener {
                                            override fun onAdFlyweightClick() {

                                            }

                                            override fun onAdFlyweightClose(
                                                uuid: String,
                                                showTime: Int,
                                                hideTime: Int,
                                                adId: String,
                                                showStartSystemTime: Long,
                                                countDownOverSystemTime: Long,
                                            ) {
                                                // The current activity at close time is used rather
                                                // than builder.context, because the dialog's
                                                // activity may no longer be in front.
                                                IntentUtils.startPage(
                                                    AppActivityLifecycleCallback.SINGLETON.getCurrentActivity(),
                                                    VirusActivity::class.java,
                                                    8001,
                                                    0,
                                                    0,
                                                )
                                                // The unlock flag is stored only after the ad
                                                // closes, and "key_main_virus_unlock" is sent with a
                                                // null payload so listeners on that key are
                                                // notified.
                                                KvStore.get("byteww_llqql_default").putBoolean(
                                                    "is_unlock_virus",
                                                    true
                                                )
                                                ResultFactory.forKey("key_main_virus_unlock")
                                                    .send(null)
                                            }

                                            override fun onAdFlyweightShow() {

                                            }

                                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                            }
                                        },
                                    )

                                }
                            }
                        )
                    // Returning here means the direct VirusActivity launch below runs only when
                    // the item is missing or not enabled.
                    return
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context,
                    VirusActivity::class.java,
                    111,
                    425,
                    0
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60004
                )
            }
        }

        // Same as the button listener, except for page type 427 in the direct launch.
        builder.closeListener = object : ClickListener() {
            override fun onClick(view: View) {
                val guideItem = mainInfoHelper.findItemById(16)
                if (guideItem != null && guideItem.isEnabled()) {
                    AdSlotManager.instanceLazy
                        .loadAd(
                            1030,
                            listener = object : AdListener {
                                override fun onADFailed() {

                                }

                                override fun onADFallOut(adFlyweight: AdFlyweight) {
                                    val currentActivity =
                                        AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()!!
                                    var localViewGroup = AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()
                                        ?.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
                                    adFlyweight.show(
                                        currentActivity,
                                        localViewGroup.getChildAt(0) as ViewGroup,
                                        object : AdFlyweightListener {
                                            override fun onAdFlyweightClick() {

                                            }

                                            override fun onAdFlyweightClose(
                                                uuid: String,
                                                showTime: Int,
                                                hideTime: Int,
                                                adId: String,
                                                showStartSystemTime: Long,
                                                countDownOverSystemTime: Long,
                                            ) {
                                                IntentUtils.startPage(
                                                    AppActivityLifecycleCallback.SINGLETON.getCurrentActivity(),
                                                    VirusActivity::class.java,
                                                    8001,
                                                    0,
                                                    0,
                                                )
                                                KvStore.get("byteww_llqql_default").putBoolean(
                                                    "is_unlock_virus",
                                                    true
                                                )
                                                ResultFactory.forKey("key_main_virus_unlock")
                                                    .send(null)
                                            }

                                            override fun onAdFlyweightShow() {

                                            }

                                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                            }
                                        },
                                    )

                                }
                            }
                        )
                    return
                }
                val intent = IntentUtils.createPageIntent(
                    builder.context,
                    VirusActivity::class.java,
                    111,
                    427,
                    0
                )
                IntentUtils.startFunction(
                    builder.context,
                    intent,
                    60004
                )
            }
        }

        dialog.setBuilder(builder).show(fragmentManager, "MainGuideCommonDialog")
    }

    /**
     * Returns true only when more than 300000 ms (five minutes) have passed since the shared
     * timestamp. A missing value reads as 0, so the first check passes. For example, 299999 ms
     * after the last show gives false, and 300001 ms gives true.
     */
    private fun canShowGuide(): Boolean {
        val lastTime = KvStore.get("byteww_llqql_main_guide_popup").getLong("main_guide_popup_last_time", 0L)

        if (System.currentTimeMillis() - lastTime > 300000L) {
            return true
        }
        return false
    }

    /**
     * This is the only writer of the shared timestamp. The stay and return paths call it, and the
     * enter path does not.
     */
    fun recordGuideShown() {
        KvStore.get("byteww_llqql_main_guide_popup").putLong("main_guide_popup_last_time", System.currentTimeMillis())
    }

    // Stored as "<day>-<count>"; the count only applies to the current day
    private fun getGuideShowCount(key: String): Int {
        // A missing key counts as 0. For "D-1", where D equals today, the result is 1. If the
        // stored day is not today, the result is 0, so counts reset daily without any cleanup.
        val data = KvStore.get("byteww_llqql_main_guide_popup").getString(key, null) ?: return 0
        val split = data.split("-")
        if (DayClock.today() == split[0].toLong()) {
            return split[1].toInt()
        }
        return 0
    }

    /**
     * Read-then-write increment. With one show stored for today it writes "today-2", which makes
     * the >= 2 checks stop further shows. With an older day stored it writes "today-1".
     */
    private fun recordGuideCount(key: String) {
        val count = getGuideShowCount(key)
        KvStore.get("byteww_llqql_main_guide_popup").putString(key, DayClock.today().toString() + "-" + (count + 1))
    }

    /**
     * Colours and bolds only the first occurrence of the keyword, with an end-exclusive span. If
     * the keyword is not found, the plain text comes back unchanged. The declared return type is
     * nullable, but a non-null value is always returned.
     */
    private fun highlightKeyword(
        theText: String,
        keyword: String,
        textColor: Int,
    ): CharSequence? {
        val displayText = theText
        val index: Int = displayText.indexOf(keyword)
        var finalStr: CharSequence = displayText
        if (index != -1) {
            val endIndex = index + keyword.length
            val spannable = SpannableStringBuilder(displayText)
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            finalStr = spannable
        }
        return finalStr
    }

    /**
     * Parses the stored JSON array as List<Integer> with the Moshi adapter. For example, "[11,16]"
     * gives [11, 16]. An empty value or any parse exception gives null.
     */
    private fun getLastGuideList(): List<Int>? {
        val array =
            GuidePrefs.preferences().getString("main_style2_last_guide_list", "")
        if (TextUtils.isEmpty(array)) {
            return null
        } else {
            try {
                val type = Types.newParameterizedType(
                    MutableList::class.java,
                    Int::class.javaObjectType
                )
                return GsonProvider.gson.adapter<List<Int>>(type).fromJson(array)
            } catch (e : Exception) {
                return null
            }
        }
    }

    /**
     * Gives false within 360000 ms (six minutes) of the last battery show. Otherwise a level below
     * 50 stores the current time and gives true. For example, level 49 gives true and level 50
     * gives false, and the level is logged either way.
     */
    private fun shouldShowBatteryGuide(): Boolean {
        val lastTime =
            KvStore.get("byteww_llqql_main_guide_popup").getLong("main_guide_popup_battery_last_show_time", 0L)
        if (System.currentTimeMillis() - lastTime < 360000L) {
            return false
        } else {
            val battLevel: Int =
                PackageUtils.getBatteryLevel(ContextGetter.get())
            Logger2.logger.forTag("Battery-Test").d("battery  level   ---->    $battLevel")
            if (battLevel < 50) {
                KvStore.get("byteww_llqql_main_guide_popup")
                    .putLong("main_guide_popup_battery_last_show_time", System.currentTimeMillis())
                return true
            }
            return false
        }
    }

    /**
     * Uses the same six-minute cooldown, then gives true when the current SSID differs from the
     * last value stored by showEnterGuide or from the default when nothing is stored. On true it
     * also stamps the wifi show time.
     */
    private fun shouldShowWifiGuide(): Boolean {
        val lastTime =
            KvStore.get("byteww_llqql_main_guide_popup").getLong("main_guide_popup_wifi_last_show_time", 0L)
        if (System.currentTimeMillis() - lastTime < 360000L) {
            return false
        } else {
            val currentWifi = NetworkUtils.getWifiSsid()
            val lastWifi =
                KvStore.get("byteww_llqql_main_guide_popup").getString("last_used_wifi_ssid", "")
            if (currentWifi != lastWifi) {
                KvStore.get("byteww_llqql_main_guide_popup")
                    .putLong("main_guide_popup_wifi_last_show_time", System.currentTimeMillis())
                return true
            }
        }
        return false
    }

    /**
     * Uses the same six-minute cooldown. A null info counts as size 0, and only sizes above 100 *
     * 1024 * 1024 = 104857600 give true and stamp the clean show time.
     */
    private fun shouldShowCleanPopup(info: ScanProgressEvent?): Boolean {
        val lastTime =
            KvStore.get("byteww_llqql_main_guide_popup").getLong("main_guide_popup_clean_last_show_time", 0L)
        if (System.currentTimeMillis() - lastTime < 360000) {
            return false
        }
        if ((info?.garbageSize ?: 0L) > 100 * 1024 * 1024) {
            KvStore.get("byteww_llqql_main_guide_popup")
                .putLong("main_guide_popup_clean_last_show_time", System.currentTimeMillis())
            return true
        }
        return false
    }

    /**
     * Gives true when the stored "action_delay_time_SPEED" time is not on the same day as now. A
     * missing value reads as 0. This class only reads this key and never writes it.
     */
    private fun shouldShowSpeedGuide(): Boolean {
        val lastTime =
            KvStore.get("byteww_llqql_delay_time").getLong("action_delay_time_SPEED", 0L)
        return !DayClock.isSameDay(System.currentTimeMillis(), lastTime)
    }
}
