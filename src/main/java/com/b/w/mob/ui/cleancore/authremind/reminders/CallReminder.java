/*
 * Reminder for the call code with fixed texts and images. isHave always returns false, and getAuth
 * adds nothing to the base, so confirming only raises the get and confirm counters in the reminder
 * cache without opening any screen.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;

public class CallReminder extends AbsReminder {

    public CallReminder(FragmentActivity activity) {
        super(AuthCode.CALL, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_call;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_call;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.call_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.call_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.call_auth_name);
    }

    @Override
    public void getAuth() {
        super.getAuth();
    }

    @Override
    public boolean isHave() {
        return false;
    }
}
