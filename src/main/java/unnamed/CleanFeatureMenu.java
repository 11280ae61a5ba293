/*
 * Builds the cleanup and optimisation feature items for a menu and starts each feature's screen
 * when its item is clicked. Static and instance arrays are index-aligned: slot i of featureCodes,
 * titleStringIds, iconResIds, requestCodes, clickHandlers and the other arrays all describe one
 * feature. featureTitleByCode links a numeric feature code to the string resource stored in
 * featureCodes, and that resource is how a code finds its slot. buildAllItems and buildItems turn
 * codes into CleanItemInfo objects whose click handlers call the launch methods, which pass the
 * stored sourceId and the slot's request code. The code-16 and code-35 entries may first show an
 * ad, then save an unlock flag that buildItems later reads to decide the item's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.b.w.mob.ui.antivirus.VirusActivity;
import com.b.w.mob.ui.apkclean.ApkCleanActivity;
import com.b.w.mob.ui.appmanager.AppManageActivity;
import com.b.w.mob.ui.batteryopt.BatteryOptActivity;
import com.ralrobex.mob.ui.batterysave.BatterySaveActivity;
import com.b.w.mob.ui.cooldown.CoolingActivity;
import com.b.w.mob.ui.dusting.DustingActivity;
import com.b.w.mob.ui.home.R;
import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;
import com.b.w.mob.ui.notificationclean.luckymoney.LuckyMoneyActivity;
import com.b.w.mob.ui.phoneclean.GarbageCleanActivity;
import com.b.w.mob.ui.phonespeedup.SpeedUpActivity;
import com.b.w.mob.ui.videoclean.VideoCleanActivity;
import com.b.w.mob.ui.wechatclean.WechatCleanActivity;
import com.b.w.mob.ui.wifiopt.SpeedTestActivity;
import com.b.w.mob.ui.wifiopt.WiFiHWOptActivity;
import com.b.w.mob.ui.wifiopt.WifiActivity;
import com.b.w.mob.ui.wifiopt.SettingsReader;
import com.tencent.mm.ui.core.AppActivityLifecycleCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the Context used for every launch, the sourceId passed to each page, and the GuideManager
 * that findItem searches. The static tables are shared by all instances, while the code arrays and
 * click handlers belong to each instance because the handlers call instance methods.
 */
public class CleanFeatureMenu {

    /**
     * Thirteen title string resources, the same as altTitleResIds except the first entry
     * (cleanStringRes1 here, cleanStringRes14 there). Each one is a value in featureTitleByCode,
     * so it can be mapped back to a feature code.
     */
    public static final int[] titleResIds = {
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes1,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes2,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes3,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes4,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes5,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes6,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes7,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes8,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes9,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes10,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes11,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes12,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes13,
    };
    /**
     * Menu order used by buildAllItems. The reverse lookup through featureTitleByCode turns these
     * into codes 11, 16, 15, 12, 33, 32, 35, 31, 14, 18, 19, 17, 34, so the default list has
     * thirteen items and leaves out codes 13, 3330, 3340 and 3350.
     */
    public static final int[] altTitleResIds = {
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes14,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes2,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes3,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes4,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes5,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes6,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes7,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes8,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes9,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes10,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes11,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes12,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes13,
    };
    /**
     * The key is the feature code that findItem, getId and the launch methods compare against. The
     * value is a string resource id that appears exactly once in featureCodes, which is how a code
     * reaches its slot in the parallel arrays.
     */
    public static final Map<Integer, Integer> featureTitleByCode = new HashMap<>();

    // 功能编号 -> 功能名称字符串
    static {
        // All seventeen values are distinct, so findKeyByValue and buildAllItems find a single key
        // whatever the HashMap iteration order is. Adding a code whose resource is already mapped
        // would make those reverse lookups depend on iteration order.
        featureTitleByCode.put(11, com.b.w.mob.ui.cleancore.R.string.cleanStringRes14);
        featureTitleByCode.put(16, com.b.w.mob.ui.cleancore.R.string.cleanStringRes2);
        featureTitleByCode.put(13, com.b.w.mob.ui.cleancore.R.string.cleanStringRes1);
        featureTitleByCode.put(15, com.b.w.mob.ui.cleancore.R.string.cleanStringRes3);
        featureTitleByCode.put(33, com.b.w.mob.ui.cleancore.R.string.cleanStringRes5);
        featureTitleByCode.put(12, com.b.w.mob.ui.cleancore.R.string.cleanStringRes4);
        featureTitleByCode.put(32, com.b.w.mob.ui.cleancore.R.string.cleanStringRes6);
        featureTitleByCode.put(31, com.b.w.mob.ui.cleancore.R.string.cleanStringRes8);
        featureTitleByCode.put(14, com.b.w.mob.ui.cleancore.R.string.cleanStringRes9);
        featureTitleByCode.put(18, com.b.w.mob.ui.cleancore.R.string.cleanStringRes10);
        featureTitleByCode.put(19, com.b.w.mob.ui.cleancore.R.string.cleanStringRes11);
        featureTitleByCode.put(17, com.b.w.mob.ui.cleancore.R.string.cleanStringRes12);
        featureTitleByCode.put(34, com.b.w.mob.ui.cleancore.R.string.cleanStringRes13);
        featureTitleByCode.put(35, com.b.w.mob.ui.cleancore.R.string.cleanStringRes7);
        featureTitleByCode.put(3330, com.b.w.mob.ui.cleancore.R.string.cleanStringRes15);
        featureTitleByCode.put(3340, com.b.w.mob.ui.cleancore.R.string.cleanStringRes16);
        featureTitleByCode.put(3350, com.b.w.mob.ui.cleancore.R.string.cleanStringRes17);
    }

    /**
     * Preference keys per slot, returned by getTitle. Slot 2 holds "last_use_time_wx", the same
     * key that onWechatCleanClick writes into the "byteww_llqql_delay_time" cache.
     */
    public static final String[] delayPrefKeys = {
            "action_delay_time_VIRUS",
            "action_delay_time_SPEED",
            "last_use_time_wx",
            "delay_time_wifi_opt",
            "action_delay_time_COOL",
            "delay_time_battery_saving",
            "delay_time_battery_opt",
            "action_delay_time_NOTIFY",
            "last_use_time_apk",
            "last_use_time_video",
            "last_use_time_app_mgr",
            "last_use_time_dusting",
            "last_use_time_lucky_money",
            "action_delay_time_clean",
            "last_use_time_wifi_hw_opt",
            "last_use_time_wifi_safe",
            "last_use_time_speed_test"
    };

    /**
     * Drawables per slot in featureCodes order. Slot i of iconResIds, selectedIconResIds,
     * backgroundResIds and badgeResIds all go onto the same item in buildItems, so each array must
     * keep seventeen entries in that order.
     */
    public static final int[] iconResIds = {
            R.drawable.iconVirus,
            R.drawable.iconSpeedUp,
            R.drawable.iconWechat,
            R.drawable.iconWifi,
            R.drawable.iconCooling,
            R.drawable.iconBatterySave,
            R.drawable.iconBatteryOpt,
            R.drawable.iconNotify,
            R.drawable.iconApk,
            R.drawable.iconVideo,
            R.drawable.iconAppManage,
            R.drawable.iconDusting,
            R.drawable.iconLuckyMoney,
            R.drawable.iconClean,
            R.drawable.iconWifiHwOpt,
            R.drawable.iconWifiSafe,
            R.drawable.iconSpeedTest,};
    /**
     * Slot 12 and slots 14 to 16 reuse the same drawable as iconResIds, so those items look the
     * same when selected.
     */
    public static final int[] selectedIconResIds = {
            R.drawable.iconVirusSelected,
            R.drawable.iconSpeedUpSelected,
            R.drawable.iconWechatSelected,
            R.drawable.iconWifiSelected,
            R.drawable.iconCoolingSelected,
            R.drawable.iconBatterySaveSelected,
            R.drawable.iconBatteryOptSelected,
            R.drawable.iconNotifySelected,
            R.drawable.iconApkSelected,
            R.drawable.iconVideoSelected,
            R.drawable.iconAppManageSelected,
            R.drawable.iconDustingSelected,
            R.drawable.iconLuckyMoney,
            R.drawable.iconCleanSelected,
            R.drawable.iconWifiHwOpt,
            R.drawable.iconWifiSafe,
            R.drawable.iconSpeedTest,};
    public static final int[] backgroundResIds = {
            R.drawable.bgVirus,
            R.drawable.iconSpeedUp,
            R.drawable.bgWechat,
            R.drawable.bgWifi,
            R.drawable.bgCooling,
            R.drawable.bgBatterySave,
            R.drawable.bgBatteryOpt,
            R.drawable.bgNotify,
            R.drawable.bgApk,
            R.drawable.bgVideo,
            R.drawable.bgAppManage,
            R.drawable.bgDusting,
            R.drawable.bgLuckyMoney,
            R.drawable.iconClean,
            R.drawable.iconWifiHwOpt,
            R.drawable.iconWifiSafe,
            R.drawable.iconSpeedTest,
    };
    /**
     * Slots 6 through 12 hold 0, which is not a valid Android resource id. buildItems hands these
     * values to setBadgeResId as they are.
     */
    public static final int[] badgeResIds = {
            R.drawable.badgeVirus,
            R.drawable.iconSpeedUpSelected,
            R.drawable.badgeWechat,
            R.drawable.badgeWifi,
            R.drawable.badgeCooling,
            R.drawable.badgeBatterySave,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            R.drawable.badgeClean,
            R.drawable.iconWifiHwOpt,
            R.drawable.iconWifiSafe,
            R.drawable.iconSpeedTest,
    };
    /**
     * Only slot 12, the code-35 slot, names a file; every other slot is an empty string.
     */
    public static final String[] unlockFileNames = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "lucky_money.zip",
            "",
            "",
            "",
            "",
    };
    /**
     * Although it holds string resource ids, this array sets the slot order: slot i describes the
     * feature whose featureTitleByCode value equals featureCodes[i], e.g. cleanStringRes2 in slot
     * 0 belongs to code 16 and cleanStringRes1 in slot 1 to code 13. It is Integer[] so that
     * Arrays.asList in buildItems gives a List<Integer> that indexOf can search.
     */
    public static final Integer[] featureCodes = {
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes2,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes1,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes3,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes5,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes4,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes6,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes8,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes9,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes10,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes11,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes12,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes13,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes7,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes14,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes15,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes16,
            com.b.w.mob.ui.cleancore.R.string.cleanStringRes17,
    };
    /**
     * Title string per slot, passed to the CleanItemInfo constructor in buildItems.
     */
    public static final int[] titleStringIds = {
            R.string.homeStringRes10,
            R.string.homeStringRes4,
            R.string.homeStringRes31,
            R.string.homeStringRes16,
            R.string.homeStringRes3,
            R.string.homeStringRes14,
            R.string.homeStringRes22,
            R.string.homeStringRes1,
            R.string.homeStringRes13,
            R.string.homeStringRes32,
            R.string.homeStringRes28,
            R.string.homeStringRes15,
            R.string.homeStringRes5,
            R.string.homeStringRes6,
            R.string.homeStringRes29,
            R.string.homeStringRes2,
            R.string.homeStringRes25,
    };

    /**
     * Description string per slot, set with setDescriptionStringId.
     */
    public static final int[] descriptionStringIds = {
            R.string.homeStringRes26,
            R.string.homeStringRes12,
            R.string.homeStringRes17,
            R.string.homeStringRes33,
            R.string.homeStringRes23,
            R.string.homeStringRes8,
            R.string.homeStringRes34,
            R.string.homeStringRes20,
            R.string.homeStringRes30,
            R.string.homeStringRes35,
            R.string.homeStringRes11,
            R.string.homeStringRes24,
            R.string.homeStringRes9,
            R.string.homeStringRes7,
            R.string.homeStringRes21,
            R.string.homeStringRes27,
            R.string.homeStringRes19,
    };
    /**
     * Button text per slot; slots 12 and 14 to 16 are empty strings.
     */
    public static final String[] titleTexts = {
            "智能查杀",
            "一键加速",
            "一键清理",
            "去优化",
            "立即降温",
            "一键省电",
            "一键优化",
            "立即清理",
            "立即清理",
            "去管理",
            "立即清理",
            "一键清理",
            "",
            "一键清理",
            "",
            "",
            "",
    };
    
    /**
     * Passed as the source argument to every page launch except the launches after an ad closes,
     * which pass 8001 or 8002 instead.
     */
    public int sourceId;
    public Context context;
    /**
     * Same as requestCodes except slot 13 (1100 instead of 1112) and slots 14 to 16 (3330, 3340,
     * 3350 instead of 3301, 3302, 3303), which equal those slots' feature codes. buildItems stores
     * it with setAlternateRequestCode.
     */
    public int[] alternateRequestCodes = {
            1600, 1300, 1500, 3300,
            1200, 3200, 3100, 1400,
            1800, 1900, 1700, 3400,
            3500, 1100,3330,3340,3350
    };
    /**
     * Result code per slot, stored on the item. Wherever a launch method calls startFunction it
     * passes the same value, e.g. 60004 for slot 0 in onVirusClick and 60001 for slot 13 in
     * startGarbageClean. Slots 14 to 16 hold 0, and their launch methods do not use startFunction.
     */
    public int[] activityResultCodes = {
            60004, 60002, 60010, 60008, 60003, 60006, 60005, 6007,
            60011, 60012, 60013, 60009, 60014, 60001,0,0,0
    };

    /**
     * Request code per slot, matching what the launch methods pass: 1600 for slot 0, 1112 for slot
     * 13, and 3301 to 3303 for slots 14 to 16. buildItems replaces the code-33 item's value with
     * 3310.
     */
    public int[] requestCodes = {
            1600, 1300, 1500, 3300,
            1200, 3200, 3100, 1400,
            1800, 1900, 1700, 3400,
            3500, 1112,3301,3302,3303
    };
    /**
     * Supplies the live items that findItem searches; findItem returns null when this field or its
     * list is null.
     */
    public GuideManager itemProvider;
    /**
     * Seventeen handlers in slot order. buildItems attaches clickHandlers[idx], so moving an entry
     * changes which screen an item opens; e.g. slot 13 starts the garbage clean and slot 16 calls
     * onWifiOptClick.
     */
    public View.OnClickListener[] clickHandlers = new View.OnClickListener[]{
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onVirusClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onSpeedUpClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onWechatCleanClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onWifiClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onCoolingClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onBatterySaveClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onBatteryOptClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onNotifyCleanClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onApkCleanClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onVideoCleanClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onAppManageClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onDustingClick();
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onLuckyMoneyClick();
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    startGarbageClean();
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onWifiHwOptClick(view);
                }
            },
            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onWifiSafeClick(view);
                }
            },

            new BackClickListener() {
                @Override
                public void onViewClick(View view) {
                    onWifiOptClick(view);
                }
            },
    };

    /**
     * Stores the references without checks. itemProvider may be null, which findItem handles;
     * context must be a PageActivity for the methods that cast it.
     */
    public CleanFeatureMenu(Context context, int sourceId, GuideManager itemProvider) {
        this.context = context;
        this.sourceId = sourceId;
        this.itemProvider = itemProvider;
    }

    /**
     * Slot 13 handler. It builds the page intent with request code 1112, adds extra
     * "intent_key_clean_type" = 1003, and starts it through startFunction with result code 60001,
     * so context must be a PageActivity.
     */
    public final void startGarbageClean() {
        Intent intent = IntentUtils.createPageIntent(context, GarbageCleanActivity.class, sourceId, 1112, 301);
        intent.putExtra("intent_key_clean_type", 1003);
        IntentUtils.startFunction((PageActivity) context, intent, 60001);
    }

    /**
     * Checks whether the package "com.tencent.mm" is installed. If it is, the cleaning page opens
     * with request code 1500. If not, the page is skipped: the method marks the "w_c" feed as
     * cleaned, shows the finish screen directly and records the current time.
     */
    public final void onWechatCleanClick(View view) {
        boolean wechatInstalled = PackageUtils.containsPackage(context, "com.tencent.mm");
        if (wechatInstalled) {
            IntentUtils.startPage(context, WechatCleanActivity.class, sourceId, 1500, 301);
        } else {
            CleanFinishNavigator.INSTANCE.notifyFeedCleaned("w_c");
            CleanFinishNavigator.INSTANCE.startCleanFinishSimple((PageActivity) context, 1500, 1500, 302, "", "", "", "", "已优化", "试试别的炫酷功能吧", true);
            // This key is slot 2 of delayPrefKeys, so getTitle(15) returns the same key that is
            // stamped here.
            CacheProvider2.getCache("byteww_llqql_delay_time").putLong("last_use_time_wx", System.currentTimeMillis());
        }
    }

    /**
     * These three launch through startPage with -1 as the last argument instead of 301, and none
     * of them casts context.
     */
    public final void onApkCleanClick(View view) {
        IntentUtils.startPage(context, ApkCleanActivity.class, sourceId, 1800, -1);
    }

    public final void onVideoCleanClick(View view) {
        IntentUtils.startPage(context, VideoCleanActivity.class, sourceId, 1900, -1);
    }

    public final void onAppManageClick(View view) {
        IntentUtils.startPage(context, AppManageActivity.class, sourceId, 1700, -1);
    }
    /**
     * The three network entries (slots 14 to 16) use each activity's own start helper with request
     * codes 3301, 3302 and 3303, matching requestCodes.
     */
    public final void onWifiHwOptClick(View view) {
        WiFiHWOptActivity.Companion.start(context, sourceId, 3301);
    }
    public final void onWifiSafeClick(View view) {
        SettingsReader.Launcher.start(context, sourceId, 3302);
    }
    public final void onWifiOptClick(View view) {
        SpeedTestActivity.Companion.start(context, sourceId, 3303);
    }

    /**
     * Code-35 entry (slot 12). When findItem returns an item and isEnabled is true, an ad for slot
     * 1030 is loaded first; otherwise LuckyMoneyActivity opens at once with request code 3500. A
     * null provider or a missing item therefore skips the ad.
     */
    public final void onLuckyMoneyClick() {
        CleanItemInfo item = findItem(35);
        boolean needsUnlock = item != null && item.isEnabled();
        // 未解锁时先播放广告，广告关闭后解锁并打开页面
        if (needsUnlock) {
            AdSlotManager adController = AdSlotManager.getInstance();
            // The load runs in ProcessLifecycleOwner's lifecycle scope, which lasts as long as the
            // process and is not tied to this Context. For that reason, showing the ad and
            // starting the page both use the current activity from the lifecycle callback
            // singleton.
            adController.loadAd(1030, 0, 0, new AdListener() {
                // If the load fails, or later the show fails, no page opens and no unlock flag is
                // written.
                @Override
                public void onADFailed() {
                }

                @Override
                public void onADFallOut(@NonNull AdFlyweight flyweight) {
                    // The ad is shown in the first child of the current activity's
                    // android.R.id.content view, not in a view owned by this menu.
                    flyweight.show(AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity(), (ViewGroup) ((ViewGroup) AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity().findViewById(android.R.id.content)).getChildAt(0), new AdFlyweightListener() {
                        @Override
                        public void onAdFlyweightShowFailure(@NonNull AdErrorInfo error) {
                        }

                        @Override
                        public void onAdFlyweightShow() {
                        }

                        @Override
                        public void onAdFlyweightClose(@NonNull String reason, int priceU, int iDownTextCount, @NonNull String downTextId, long lastPlayPos, long duration) {
                            // On close, the code opens the page with source 8002, then saves
                            // "is_unlock_lucky_money" so buildItems stops adding the "看视频解锁" tag,
                            // then posts a null payload on "key_main_lucky_money_unlock".
                            IntentUtils.startPage(AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity(), LuckyMoneyActivity.class, 8002, 0, 0);
                            CacheProvider2.getCache("byteww_llqql_default").putBoolean("is_unlock_lucky_money", true);
                            EventChannels.getChannel("key_main_lucky_money_unlock").post(null);
                        }

                        @Override
                        public void onAdFlyweightClick() {
                        }

                    });
                }
            }, LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()));
        } else {
            // When no ad is needed, plain startActivity is used instead of startFunction, so no
            // result code is involved and context is not cast.
            Intent intent = IntentUtils.createPageIntent(context, LuckyMoneyActivity.class, sourceId, 3500, -1);
            context.startActivity(intent);
        }
    }

    /**
     * Slot 11 (code 34). It starts with startActivity directly, so no result code is involved.
     */
    public final void onDustingClick() {
        Intent intent = IntentUtils.createPageIntent(context, DustingActivity.class, sourceId, 3400, 301);
        context.startActivity(intent);
    }

    /**
     * Slot 3 (code 33). It passes request code 3300 here, although buildItems stores 3310 on the
     * code-33 item.
     */
    public final void onWifiClick(View view) {
        Intent intent = IntentUtils.createPageIntent(context, WifiActivity.class, sourceId, 3300, 301);
        IntentUtils.startFunction((PageActivity) context, intent, 60008);
    }

    /**
     * Cooling, battery saving, battery optimisation and speed-up all build the intent with their
     * slot's request code and start it through startFunction with their slot's result code, so
     * each requires context to be a PageActivity.
     */
    public final void onCoolingClick(View view) {
        Intent intent = IntentUtils.createPageIntent(context, CoolingActivity.class, sourceId, 1200, 301);
        IntentUtils.startFunction((PageActivity) context, intent, 60003);
    }

    public final void onBatterySaveClick(View view) {
        Intent intent = IntentUtils.createPageIntent(context, BatterySaveActivity.class, sourceId, 3200, 301);
        IntentUtils.startFunction((PageActivity) context, intent, 60006);
    }

    public final void onBatteryOptClick(View view) {
        Intent intent = IntentUtils.createPageIntent(context, BatteryOptActivity.class, sourceId, 3100, 301);
        IntentUtils.startFunction((PageActivity) context, intent, 60005);
    }

    public final void onSpeedUpClick(View view) {
        Intent intent3 = IntentUtils.createPageIntent(context, SpeedUpActivity.class, sourceId, 1300, 301);
        IntentUtils.startFunction((PageActivity) context, intent3, 60002);
    }

    /**
     * Uses -1 as the last argument and result code 6007, the value in slot 7 of
     * activityResultCodes.
     */
    public final void onNotifyCleanClick(View view) {
        Intent intent = IntentUtils.createPageIntent(context, NotifyCleanActivity.class, sourceId, 1400, -1);
        IntentUtils.startFunction((PageActivity) context, intent, 6007);
    }

    /**
     * Same ad check as onLuckyMoneyClick, but for code 16 (slot 0). After the ad closes it opens
     * VirusActivity with source 8001, saves "is_unlock_virus" and posts on
     * "key_main_virus_unlock".
     */
    public final void onVirusClick(View view) {

        CleanItemInfo item = findItem(16);
        boolean needsUnlock = item != null && item.isEnabled();
        // 未解锁时先播放广告，广告关闭后解锁并打开页面
        if (needsUnlock) {
            AdSlotManager adController = AdSlotManager.getInstance();
            adController.loadAd(1030, 0, 0, new AdListener() {
                @Override
                public void onADFailed() {

                }

                @Override
                public void onADFallOut(@NonNull AdFlyweight flyweight) {
                    flyweight.show(AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity(), (ViewGroup) ((ViewGroup) AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity().findViewById(android.R.id.content)).getChildAt(0), new AdFlyweightListener() {
                        @Override
                        public void onAdFlyweightShowFailure(@NonNull AdErrorInfo error) {
                        }

                        @Override
                        public void onAdFlyweightShow() {
                        }

                        @Override
                        public void onAdFlyweightClose(@NonNull String reason, int priceU, int iDownTextCount, @NonNull String downTextId, long lastPlayPos, long duration) {
                            IntentUtils.startPage(AppActivityLifecycleCallback.Companion.getSINGLETON().getCurrentActivity(), VirusActivity.class, 8001, 0, 0);

                            // Once this flag is true, buildItems no longer tags the code-16 item
                            // with "有风险".
                            CacheProvider2.getCache("byteww_llqql_default").putBoolean("is_unlock_virus", true);
                            EventChannels.getChannel("key_main_virus_unlock").post(null);
                        }

                        @Override
                        public void onAdFlyweightClick() {
                        }

                    });
                }
            }, LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()));
        } else {
            // When no ad is needed, it launches with request code 1600 and result code 60004, the
            // slot-0 values.
            Intent intent = IntentUtils.createPageIntent(context, VirusActivity.class, sourceId, 1600, 301);
            IntentUtils.startFunction((PageActivity) context, intent, 60004);
        }
    }

    /**
     * Searches itemProvider.getAllItems in order and returns the first item whose id equals code.
     * It returns null when the provider, its list or a match is missing, and both ad-gated callers
     * then open the page directly.
     */
    public final CleanItemInfo findItem(int code){
        if (itemProvider == null) {
            return null;
        }
        List<CleanItemInfo> list = itemProvider.getAllItems();
        if (list == null) {
            return null;
        }
        for (CleanItemInfo item : list) {
            if (item.getId()==code) {
                return item;
            }
        }
        return null;

    }
    /**
     * Maps a feature code to its slot: it looks up the code's string resource, then scans
     * featureCodes for that resource and returns 0 if the scan finds nothing. Example: 35 gives
     * cleanStringRes7, found at slot 12.
     */
    public int indexOfId(int id) {
        int index = featureTitleByCode.get(id);
        for (int i = 0; i < featureCodes.length; i++) {
            if (featureCodes[i] == index) return i;
        }
        return 0;
    }
    /**
     * Reverse of featureTitleByCode: returns the first code whose resource equals value, or 0 when
     * none matches. Example: cleanStringRes2 gives 16.
     */
    public final int findKeyByValue( int value) {
        for (Map.Entry<Integer, Integer> entry : featureTitleByCode.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * Returns the delay preference key for a code rather than a display title. Example: 16 goes to
     * slot 0 and returns "action_delay_time_VIRUS"; 35 goes to slot 12 and returns
     * "last_use_time_lucky_money".
     */
    public String getTitle(int id) {
        return delayPrefKeys[indexOfId(id)];
    }

    /**
     * Builds one item per input code, in input order, so a repeated code gives a repeated item.
     * Each code goes from code to resource to slot, and every per-slot array is read at that slot.
     */
    public List<CleanItemInfo> buildItems(int[] list) {
        List<CleanItemInfo> rs = new ArrayList<>();
        List<Integer> featureCodeList = Arrays.asList(featureCodes);
        for (int i = 0; i < list.length; i++) {
            // Example: list[i] = 35 gives cleanStringRes7, found at slot 12, so the item gets
            // iconLuckyMoney, the onLuckyMoneyClick handler and request code 3500.
            int idx = featureCodeList.indexOf(featureTitleByCode.get(list[i]));
            // findKeyByValue(featureCodes[idx]) returns the same code that was passed in, because
            // the values in featureTitleByCode are distinct.
            CleanItemInfo item = new CleanItemInfo(findKeyByValue(featureCodes[idx]), featureCodes[idx].intValue(),
                    titleStringIds[idx], iconResIds[idx]);
            item.setSelectedIconResId(selectedIconResIds[idx]);
            item.setDescriptionStringId(descriptionStringIds[idx]);
            item.setBackgroundResId(backgroundResIds[idx]);
            item.setBadgeResId(badgeResIds[idx]);
            item.setTitleText(titleTexts[idx]);
            item.setClickHandler(clickHandlers[idx]);
            item.setActivityResultCode(activityResultCodes[idx]);
            item.setAlternateRequestCode(alternateRequestCodes[idx]);
            // The item with id 33 (slot 3) gets 3310 instead of requestCodes[3] = 3300; every
            // other item takes its slot's value.
            if (item.getId() == 33) {
                item.setRequestCode(3310);
            } else item.setRequestCode(requestCodes[idx]);
            item.setIconStyle(1002);
            // The unlock flags are read while the list is built, so a list built before an ad
            // closes keeps its tag until buildItems runs again.
            if (item.getId() == 16) {
                boolean unlocked = CacheProvider2.getCache("byteww_llqql_default").getBoolean("is_unlock_virus", false);
                if (!unlocked) {
                    item.setTagType(1);
                    item.setTagText("有风险");
                }
            }
            if (item.getId() == 35) {
                boolean unlocked = CacheProvider2.getCache("byteww_llqql_default").getBoolean("is_unlock_lucky_money", false);
                if (!unlocked) {
                    item.setTagType(1);
                    item.setTagText("看视频解锁");
                }
            }
            rs.add(item);
        }
        return rs;
    }

    /**
     * Builds the default menu: each altTitleResIds resource is mapped back to its feature code,
     * then buildItems does the rest.
     */
    public List<CleanItemInfo> buildAllItems() {

        // 由名称字符串反查功能编号
        int[] ids = new int[altTitleResIds.length];
        // Every altTitleResIds value is in featureTitleByCode, so each slot of ids gets a code;
        // e.g. cleanStringRes14 gives 11. The break keeps the first match.
        for (int i = 0; i < altTitleResIds.length; i++) {
            int type = altTitleResIds[i];
            for (Map.Entry<Integer, Integer> entry : featureTitleByCode.entrySet()) {
                if (entry.getValue() == type) {
                    ids[i] = entry.getKey();
                    break;
                }
            }
        }
        // The result follows altTitleResIds order, so the first item is code 11, which uses slot
        // 13 and startGarbageClean.
        List<CleanItemInfo> rs = buildItems(ids);

        return rs;
    }
}
