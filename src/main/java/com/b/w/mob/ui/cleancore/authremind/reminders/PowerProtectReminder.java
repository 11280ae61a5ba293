/*
 * Reminder for the power-protect code that reads no system or settings status to decide if it is
 * held. isHave is true once the get counter for its own code in the reminder cache is non-zero.
 * Confirming starts auth guide 12 and, through the base getAuth, raises that counter.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.CacheProvider2;

public class PowerProtectReminder extends AbsReminder {
    public PowerProtectReminder(FragmentActivity activity) {
        super(AuthCode.POWER_PROTECT, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_power_protect;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_power_protect;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.power_protect_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.power_protect_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.power_protect_auth_name);
    }

    @Override
    public boolean isHave() {
        // Before any getAuth the counter reads its default 0, giving false. After the first
        // confirm it is 1, and this stays true from then on.
        return CacheProvider2.getCache("byteww_llqql_auth_reminder").getInt(mAuthCode.getCode().concat("_auth_reminder_get_time"), 0) != 0;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(12);
    }
}
