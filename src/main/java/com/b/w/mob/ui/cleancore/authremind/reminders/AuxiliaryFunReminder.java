/*
 * Reminder for the auxiliary-function code. isHave is always false, so the permission is never
 * reported as held. getAuth only forwards to the base, so confirming raises the get and confirm
 * counters in the reminder cache and opens nothing.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;

public class AuxiliaryFunReminder extends AbsReminder {
    public AuxiliaryFunReminder(FragmentActivity activity) {
        super(AuthCode.AUXILIARY_FUN, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_auxiliary_fun;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_auxiliary_usage;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.auxiliary_fun_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.auxiliary_fun_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.auxiliary_fun_auth_name);
    }

    @Override
    public boolean isHave() {
        return false;
    }

    @Override
    public void getAuth() {
        super.getAuth();
    }
}
