/*
 * Launches activities and feature screens, dropping launch exceptions unless debugEnabled is set.
 * startGuidedFunction checks a per-action timestamp through isDelayExpired. If the action was used
 * recently, it skips the feature and opens the clean-finish page with codes picked by action id.
 * Otherwise it tags the intent with the guide flag and launches it. The page helpers build intents
 * carrying the prePage, transactionType and referAction extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.ui.core.BaseActivity;

public class IntentUtils {
    /**
     * When true, any exception from a launch is rethrown as a SecurityException carrying its
     * message; otherwise the exception is silently dropped.
     */
    public static boolean debugEnabled;

    public static void startGuidedFunction(BaseActivity activity, Intent intent, int actionId, boolean isGuidedScan) {
        // A delay that has not expired means the action ran within the window, so the result page
        // is shown instead of the function itself.
        if (!isDelayExpired(actionId)) {
            int syncType, pageType;
            String feedName;
            switch (actionId) {
                case 60006:
                    syncType = 3200;
                    pageType = 3299;
                    feedName = "b_s";
                    break;
                case 60009:
                    syncType = 3400;
                    pageType = 3499;
                    feedName = "dusting";
                    break;
                case 60010:
                    syncType = 1500;
                    pageType = 1599;
                    feedName = "w_c";
                    break;
                case 60008:
                    syncType = 3300;
                    pageType = 3399;
                    feedName = "w_o";
                    break;
                case 60005:
                    syncType = 3100;
                    pageType = 3199;
                    feedName = "b_o";
                    break;
                case 60004:
                    syncType = 1600;
                    pageType = 1699;
                    feedName = "a_v";
                    break;
                case 60002:
                    syncType = 1300;
                    pageType = 1399;
                    feedName = "p_s_u";
                    break;
                case 60003:
                    syncType = 1200;
                    pageType = 1299;
                    feedName = "c_d";
                    break;
                case 60001:
                    syncType = 1100;
                    pageType = 1199;
                    feedName = "p_c";
                    break;
                case 6007:
                    syncType = 1400;
                    pageType = 1499;
                    feedName = "n_c";
                    break;
                // Unlisted ids get sync type 111, page type 0 and a null feed name.
                default:
                    syncType = 111;
                    pageType = 0;
                    feedName = null;
                    break;
            }
            CleanFinishNavigator.INSTANCE.notifyFeedCleaned(feedName);
            // The last argument is true only for an unguided call with page type 1399 (action
            // 60002), when the cached is_first_speed_without_guide flag is true or unset and no
            // live wallpaper is set; every other case passes false.
            CleanFinishNavigator.INSTANCE.startCleanFinishDefaults(activity, syncType, actionId, 302, "", "", "", "", "已优化", "试试别的炫酷功能吧", true, (isGuidedScan || pageType != 1399 || !CacheProvider2.getCache("byteww_llqql_function_st").getBoolean("is_first_speed_without_guide", true) || WallpaperHelper.isLiveWallpaperSet(activity)) ? false : true);
        } else {
            // Expired or unkeyed actions launch the function itself, with the guided flag stored
            // as an extra.
            intent.putExtra("function_is_guide", isGuidedScan);
            startActivity(activity, intent);
        }
    }

    // True when the function has no delay key or was last used more than ten minutes ago.
    public static boolean isDelayExpired(int actionId) {
        String timeKey = "";
        switch (actionId) {
            case 60001:
                timeKey = "action_delay_time_clean";
                break;
            case 60002:
                timeKey = "action_delay_time_SPEED";
                break;
            case 60003:
                timeKey = "action_delay_time_COOL";
                break;
            case 60004:
                timeKey = "action_delay_time_VIRUS";
                break;
            case 60005:
                timeKey = "delay_time_battery_opt";
                break;
            case 60006:
                timeKey = "delay_time_battery_saving";
                break;
            case 60008:
                timeKey = "delay_time_wifi_opt";
                break;
            case 60009:
                timeKey = "last_use_time_dusting";
                break;
            case 60010:
                timeKey = "last_use_time_wx";
                break;
            case 60011:
                timeKey = "last_use_time_apk";
                break;
            case 60012:
                timeKey = "last_use_time_video";
                break;
            case 60013:
                timeKey = "last_use_time_app_mgr";
                break;
            case 60014:
                timeKey = "last_use_time_lucky_money";
                break;
        }
        // Ids without a mapped key are never delayed.
        if (TextUtils.isEmpty(timeKey)) {
            return true;
        }
        // A missing timestamp defaults to -1, so the elapsed time is now + 1, which exceeds the
        // window, and the action counts as expired.
        return System.currentTimeMillis() - CacheProvider2.getCache("byteww_llqql_delay_time").getLong(timeKey, -1) > 600000L;
    }

    public static void applyViewState(View view, int gone, int visibility) {}

    /**
     * A null context makes this a no-op; the target must be a PageActivity subclass.
     */
    public static void startPage(Context context, Class<? extends PageActivity> activity, int prePage, int referAction, int transactionType) {
        if (context != null) {
            Intent intent = new Intent(context, activity);
            intent.putExtra("prePage", prePage);
            intent.putExtra("transactionType", transactionType);
            intent.putExtra("referAction", referAction);
            startActivity(context, intent);
        }
    }

    /**
     * Sets the same extras as startPage, but only returns the intent without launching it and does
     * not check the context for null.
     */
    public static final Intent createPageIntent(Context context, Class<? extends BaseActivity> activity, int prePage, int referAction, int transactionType) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("prePage", prePage);
        intent.putExtra("transactionType", transactionType);
        intent.putExtra("referAction", referAction);
        return intent;
    }

    /**
     * Null activities are ignored. The launch runs inside a try, so a failing start does not
     * propagate unless debugging is on.
     */
    public static void startActivity(Activity activity, Intent intent) {
        if (activity != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                if (debugEnabled) {
                    throw new SecurityException("Utils.startActivity: got Exception:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Follows the same rule for dropping exceptions as startActivity, but the rethrown message
     * uses the exception's toString.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        if (activity != null) {
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                if (debugEnabled) {
                    throw new SecurityException("Utils.startActivityForResult: got Exception:" + e.toString());
                }
            }
        }
    }

    /**
     * Shorthand for startGuidedFunction with the guide flag off.
     */
    public static void startFunction(BaseActivity activity, Intent intent, int id) {
        startGuidedFunction(activity, intent, id, false);
    }

    /**
     * Context overload for launches made outside an activity; null contexts are ignored.
     */
    public static void startActivity(Context context, Intent i) {
        if (context != null) {
            try {
                context.startActivity(i);
            } catch (Exception e) {
                if (debugEnabled) {
                    throw new SecurityException("Utils.startActivity: got Exception:" + e.getMessage());
                }
            }
        }
    }

}
