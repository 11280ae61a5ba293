/*
 * Reminder for the package-usage code. It is held when status 24 in the auth settings cache is 1,
 * and confirming starts auth guide 24. Like NotificationManagerReminder, it takes an optional
 * click listener at construction that is told of confirm and cancel after the base handling,
 * alongside the base cancel listener.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.AuthSettingsProvider;

/**
 * 使用情况访问reminder
 */
public class PackageUsageReminder extends AbsReminder {

    /**
     * Null with the one-argument constructor; both callbacks check it first.
     */
    private OnPackageUsageReminderClickListener clickListener;

    public PackageUsageReminder(FragmentActivity activity) {
        this(activity, null);
    }

    public PackageUsageReminder(FragmentActivity activity, OnPackageUsageReminderClickListener listener) {
        super(AuthCode.PACKAGE_USAGE, activity);
        this.clickListener = listener;
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_usage_notification;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_auxiliary_usage;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.package_usage_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.package_usage_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.package_usage_auth_name);
    }

    @Override
    public boolean isHave() {
        return AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(24) == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(24);
    }

    @Override
    public void onCancel() {
        // The cancel counter rises and the base cancel listener, if set, runs before this one.
        super.onCancel();
        if (this.clickListener != null)
            this.clickListener.onCancel();
    }

    @Override
    public void onConfirm() {
        // The base path calls getAuth, so guide 24 has been started and the counters raised before
        // this listener hears of the confirm.
        super.onConfirm();
        if (this.clickListener != null)
            this.clickListener.onConfirm();
    }

    public interface OnPackageUsageReminderClickListener {
        void onConfirm();

        void onCancel();
    }
}
