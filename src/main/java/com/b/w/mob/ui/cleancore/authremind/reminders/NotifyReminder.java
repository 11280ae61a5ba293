/*
 * Reminder for the notify code. Its held state comes from PermissionChecker2.checkPermission
 * returning 1 rather than from the auth settings cache, the same check GroupReminder counts. On
 * confirm it counts the request and starts auth guide 28.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.PermissionChecker2;

public class NotifyReminder extends AbsReminder {
    public NotifyReminder(FragmentActivity activity) {
        super(AuthCode.NOTIFY, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_boot_notify;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_notify_wallpaper;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.notify_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.notify_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.notify_auth_name);
    }

    @Override
    public boolean isHave() {
        // Any result other than 1 counts as not held.
        return PermissionChecker2.checkPermission() == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(28);
    }
}
