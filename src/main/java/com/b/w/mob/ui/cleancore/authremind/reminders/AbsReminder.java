/*
 * Base for reminders that each ask the user for one permission through a shared dialog. A subclass
 * supplies the cover image, the texts and whether the permission is held; showReminder builds the
 * dialog, which calls back onConfirm or onCancel on this object. Each show and each action raises
 * a counter in the reminder cache, keyed by the code from getCode plus a suffix, so reminders with
 * different codes keep separate counts.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import unnamed.AuthCode;
import unnamed.CacheProvider2;
import unnamed.OnRemindCancelListener;
import unnamed.ReminderActionListener;
import unnamed.ReminderDialogFragment;

public abstract class AbsReminder implements ReminderActionListener {

    protected final FragmentActivity mActivity;

    protected final AuthCode mAuthCode;

    /**
     * Built on the first showReminder and reused afterwards, so the texts and cover are read once
     * per instance.
     */
    protected ReminderDialogFragment authReminderDialog;

    protected OnRemindCancelListener onAuthRemindCancelListener;

    public AbsReminder(@NonNull AuthCode authCode, FragmentActivity activity) {
        this.mActivity = activity;
        this.mAuthCode = authCode;
    }

    @DrawableRes
    public abstract int getReminderCoverRes();

    @DrawableRes
    public abstract int getReminderListRes();

    public abstract String getReminderTitle();

    public abstract String getReminderContent();

    public abstract String getAuthName();

    public abstract boolean isHave();

    public boolean getReminderCoverFill() {
        return true;
    }

    /**
     * 是否正在展示中
     */
    public final boolean isReminderShowing() {
        // The fragment can exist without a Dialog, so each step is null-checked before isShowing
        // is called.
        return authReminderDialog != null && (authReminderDialog.getDialog() != null) && authReminderDialog.getDialog().isShowing();
    }

    @Override
    public void onConfirm() {
        // Runs getAuth first, which most subclasses override to open a guide or screen, and then
        // counts the confirm. A missing key reads as 0, so the first confirm stores 1.
        getAuth();
        CacheProvider2.getCache("byteww_llqql_auth_reminder").putInt(mAuthCode.getCode().concat("_auth_reminder_confirm_time"), CacheProvider2.getCache("byteww_llqql_auth_reminder").getInt(mAuthCode.getCode().concat("_auth_reminder_confirm_time"), 0) + 1);
    }

    @Override
    public void onCancel() {
        CacheProvider2.getCache("byteww_llqql_auth_reminder").putInt(mAuthCode.getCode().concat("_auth_reminder_cancel_time"), CacheProvider2.getCache("byteww_llqql_auth_reminder").getInt(mAuthCode.getCode().concat("_auth_reminder_cancel_time"), 0) + 1);
        if (onAuthRemindCancelListener != null)
            onAuthRemindCancelListener.onCancel();
    }

    public void getAuth() {
        // Every subclass override calls this first, so the get counter rises even when the screen
        // opened next never appears.
        CacheProvider2.getCache("byteww_llqql_auth_reminder").putInt(mAuthCode.getCode().concat("_auth_reminder_get_time"), CacheProvider2.getCache("byteww_llqql_auth_reminder").getInt(mAuthCode.getCode().concat("_auth_reminder_get_time"), 0) + 1);
    }

    public String getCode() {
        return mAuthCode.getCode();
    }

    public void setOnAuthRemindCancelListener(OnRemindCancelListener onAuthRemindCancelListener) {
        this.onAuthRemindCancelListener = onAuthRemindCancelListener;
    }

    public final void showReminder() {
        if (authReminderDialog == null)
            authReminderDialog = ReminderDialogFragment.newInstance(getReminderCoverRes(), getReminderTitle(), getReminderContent(), getReminderCoverFill()).setActionListener(this);
        authReminderDialog.show(mActivity.getSupportFragmentManager(), "AuthReminderDialog");
        // Counted as soon as the show is requested, whether the dialog was just built or reused.
        CacheProvider2.getCache("byteww_llqql_auth_reminder").putLong(mAuthCode.getCode().concat("_auth_reminder_last_time"), System.currentTimeMillis());
        CacheProvider2.getCache("byteww_llqql_auth_reminder").putInt(mAuthCode.getCode().concat("_auth_reminder_show_time"), CacheProvider2.getCache("byteww_llqql_auth_reminder").getInt(mAuthCode.getCode().concat("_auth_reminder_show_time"), 0) + 1);
    }
}
