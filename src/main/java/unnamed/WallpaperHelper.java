package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.mm.ui.core.AppActivityLifecycleCallback;
import com.tencent.mm.ui.core.utils.ZeroTimeKt;

import java.util.List;

/**
 * Helpers to check, request and rate-limit the live wallpaper backed by LiveWallpaperService.
 */
public class WallpaperHelper {

    public static boolean isLiveWallpaperSet(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if (wallpaperManager != null) {
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                ComponentName componentName = wallpaperInfo.getComponent();
                if (componentName != null) {
                    // Compares only the class name, not the package. A static image wallpaper
                    // gives null info, so the result is false.
                    return componentName.getClassName().equals(LiveWallpaperService.class.getName());
                }
            }
        }
        return false;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // An Activity context can start another activity without adding a task flag.
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                return false;
            }
        } else {
            // Outside an Activity a new task is required; try a PendingIntent first, then a direct start
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_IMMUTABLE is required on Android 12+ when targeting it. Request code 0 means
            // equal intents share one PendingIntent.
            int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags);
            try {
                pendingIntent.send();
                return true;
            } catch (Throwable e) {
                // If the PendingIntent cannot be sent, a direct start is tried once more.
                try {
                    context.startActivity(intent);
                    return true;
                } catch (Throwable e1) {
                    return false;
                }
            }
        }
    }


    public static boolean shouldShowWallpaperToday() {
        // Missing time defaults to 0, so a wallpaper never shown counts as shown on another day.
        return ZeroTimeKt.getDayZeroTime(CacheProvider2.getCache("byteww_llqql_user_st").getLong("wall_paper_show_time", 0)) != ZeroTimeKt.getDayZeroTime(System.currentTimeMillis()) && isAndroid10OrLater();
    }

    public static void setLiveWallpaper(Context context) {
        Logger5.log("wallpaperservice setWallPaper");
        // Does nothing if our service is already the live wallpaper.
        if (!isLiveWallpaperSet(context)) {
            WallpaperThumbnailCache.getInstance().isLoaded = true;
            try {
                WallpaperThumbnailCache.getInstance().loadWallpaperThumbnail(context);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context.getPackageName(),
                        LiveWallpaperService.class.getName()));
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (RomUtils.isOppoColorOs()) {
                    // On these ROMs, the second matching activity is set explicitly when more than
                    // one resolves.
                    if (list.size() > 1) {
                        ResolveInfo resolveInfo = list.get(1);
                        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    }
                }
                AppActivityLifecycleCallback.Companion.setOtherPageNeedBackground(false);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isAndroid10OrLater() {
        // 获取Android版本号
        int androidVersionCode = android.os.Build.VERSION.SDK_INT;
        // Android 10的版本号是29
        return androidVersionCode >= android.os.Build.VERSION_CODES.Q;
    }

}
