/*
 * Reminder for the system-window code. It reads status 66 from the auth settings cache and starts
 * auth guide 66 on confirm; GroupReminder counts the same status among its four checks.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.AuthSettingsProvider;

public class SystemWindowReminder extends AbsReminder {
    public SystemWindowReminder(FragmentActivity activity) {
        super(AuthCode.SYSTEM_WINDOW, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_system_window;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_system_window;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.system_window_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.system_window_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.system_window_auth_name);
    }

    @Override
    public boolean isHave() {
        // Only a status of exactly 1 means held.
        return AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(66)
                == 1;
    }

    @Override
    public void getAuth() {
        // The base counter rises before the guide starts, so a guide that never appears still
        // counts as a get.
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(66);
    }
}
