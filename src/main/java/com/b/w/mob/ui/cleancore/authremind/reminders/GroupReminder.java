/*
 * Reminder that bundles several permissions. isHave counts how many of four checks fail, and
 * getAuth opens AuthGroupActivity instead of a single guide. The checks are statuses 11, 12 and 66
 * from the auth settings cache, plus PermissionChecker2.checkPermission; BootCompletedReminder,
 * SystemWindowReminder and NotifyReminder each use one of these alone. Status 12 is read from the
 * settings cache here, while PowerProtectReminder looks only at its own get counter.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.authremind.AuthGroupActivity;

import unnamed.AuthCode;
import unnamed.AuthSettingsProvider;
import unnamed.PermissionChecker2;

public class GroupReminder extends AbsReminder {

    public GroupReminder(FragmentActivity activity) {
        super(AuthCode.GROUP, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_group;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_boot_group;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.group_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.group_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.group_auth_name);
    }

    @Override
    public void getAuth() {
        super.getAuth();
        try {
            // 加载并初始化 AuthGroupActivity 类
            Class.forName(AuthGroupActivity.class.getName());
            mActivity.startActivity(new Intent(mActivity, AuthGroupActivity.class));
        } catch (ClassNotFoundException e) {

            e.printStackTrace();
        }
    }

    @Override
    public boolean isHave() {
        // Each check adds one when its value is anything other than 1.
        int count = 0;
        //自启动
        if (AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(11)
                != 1)
            count += 1;
        //通知
        if (PermissionChecker2.checkPermission() != 1)
            count += 1;
        //电源保护
        if (AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(12) != 1)
            count += 1;
        //悬浮窗
        if (AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(66) != 1)
            count += 1;
        // Held while at most one is missing. For example, notification and status 66 missing
        // gives 2, which is false, so the group is asked for. A single missing one gives true.
        return count <= 1;
    }
}
