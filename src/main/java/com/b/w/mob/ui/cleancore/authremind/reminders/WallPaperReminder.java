/*
 * Reminder for the wallpaper code. isHave is always false, and getAuth passes a chain of early
 * returns before offering a live wallpaper. It needs write-storage permission already granted and
 * WallpaperHelper allowing a show today. When no live wallpaper is set, it logs an event, asks
 * WallpaperHelper to set one and stores the time in the user-state cache. Either way it then binds
 * a WallPaperServiceConnection to the activity's lifecycle.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.wallpaper.WallPaperServiceConnection;
import com.tencent.mm.ui.core.action.ActionTrack;

import unnamed.AuthCode;
import unnamed.CacheProvider2;
import unnamed.WallpaperHelper;

public class WallPaperReminder extends AbsReminder {
    public WallPaperReminder(AuthCode authCode, FragmentActivity activity) {
        super(AuthCode.WALL_PAPER, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_wallpaper;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_notify_wallpaper;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.wallpaper_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.wallpaper_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.wallpaper_auth_name);
    }

    @Override
    public boolean isHave() {
        return false;
    }

    @Override
    public void getAuth() {
        super.getAuth();

        // 检查写存储权限
        int permission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without the permission nothing else runs, though the base has already raised the get
        // counter.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (!WallpaperHelper.shouldShowWallpaperToday()) {
            return;
        }

        Context context = mActivity.getApplicationContext();
        if (!WallpaperHelper.isLiveWallpaperSet(context)) {
            ActionTrack.INSTANCE.trackEvent("wallpaper_guide_show", null);
            WallpaperHelper.setLiveWallpaper(mActivity);

            // Stored in epoch milliseconds under a fixed key that has no reminder-code prefix, so
            // it stays separate from the per-code counters.
            CacheProvider2.getCache("byteww_llqql_user_st").putLong("wall_paper_show_time", System.currentTimeMillis());
        }
        WallPaperServiceConnection sr = new WallPaperServiceConnection(mActivity);
        sr.observeLifecycle(mActivity);
    }
}
