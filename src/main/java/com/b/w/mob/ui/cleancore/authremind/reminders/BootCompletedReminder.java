/*
 * Reminder for the boot-completed code. It reads its held state from status 11 in the auth
 * settings cache and, on confirm, starts the auth guide for that same id. GroupReminder checks the
 * same status 11 as one of its four items.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.AuthSettingsProvider;

public class BootCompletedReminder extends AbsReminder {
    public BootCompletedReminder(FragmentActivity activity) {
        super(AuthCode.BOOT_COMPLETED, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_boot_notify;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_boot_group;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.boot_completed_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.boot_completed_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.boot_completed_auth_name);
    }

    @Override
    public boolean isHave() {
        // Only a status of exactly 1 counts as held; any other value gives false.
        return AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(11)
                == 1;
    }

    @Override
    public void getAuth() {
        // The base counter is raised before the guide is started.
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(11);
    }
}
