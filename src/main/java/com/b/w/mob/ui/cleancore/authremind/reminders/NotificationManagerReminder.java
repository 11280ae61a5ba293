/*
 * Reminder for the notification-manager code. It reads its held state from status 27 and starts
 * guide 27 on confirm. Besides the optional base cancel listener, it keeps its own click listener,
 * fixed at construction, which hears both confirm and cancel after the base work is done.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;
import unnamed.AuthGuideManager;
import unnamed.AuthSettingsProvider;

public class NotificationManagerReminder extends AbsReminder {

    /**
     * Null when the one-argument constructor is used; each callback checks it before use.
     */
    private OnNotificationManagerReminderClickListener clickListener;

    public NotificationManagerReminder(FragmentActivity activity) {
        this(activity, null);
    }

    public NotificationManagerReminder(FragmentActivity activity, OnNotificationManagerReminderClickListener listener) {
        super(AuthCode.NOTIFICATION_MANAGER, activity);
        this.clickListener = listener;
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_usage_notification;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_notification_manager;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.notification_manager_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.notification_manager_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.notification_manager_auth_name);
    }

    @Override
    public boolean isHave() {
        return AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(27)
                == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        AuthGuideManager.getInstance().startAuthGuide(27);
    }

    @Override
    public void onCancel() {
        // The base runs first, so the cancel counter and any OnRemindCancelListener fire before
        // this listener.
        super.onCancel();
        if (this.clickListener != null)
            this.clickListener.onCancel();
    }

    @Override
    public void onConfirm() {
        // The base runs first; through getAuth it starts guide 27 and raises the counters before
        // this listener is called.
        super.onConfirm();
        if (this.clickListener != null)
            this.clickListener.onConfirm();
    }

    public interface OnNotificationManagerReminderClickListener {
        void onConfirm();

        void onCancel();
    }
}
