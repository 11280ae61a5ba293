/*
 * Reminder for the battery-optimisation code that asks the platform directly rather than a cached
 * status. isHave queries PowerManager, and getAuth opens the system request to exempt this
 * package. Its cover is shown without fill; it is the only reminder here that overrides
 * getReminderCoverFill.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;

public class IgnoringBatteryOptimizationsReminder extends AbsReminder {
    private PowerManager powerManager;

    public IgnoringBatteryOptimizationsReminder(FragmentActivity activity) {
        super(AuthCode.BATTERY_OPTIMIZATIONS, activity);
        // Looked up once here and reused by every isHave call.
        powerManager = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_battery;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_battery;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.battery_optimizations_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.battery_optimizations_reminder_content);
    }

    @Override
    public boolean getReminderCoverFill() {
        return false;
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.battery_optimizations_auth_name);
    }

    @Override
    public boolean isHave() {
        // The battery-optimisation query exists only from API 23, so older devices are treated as
        // already exempt.
        if (Build.VERSION.SDK_INT < 23)
            return true;
        return powerManager.isIgnoringBatteryOptimizations(mActivity.getPackageName());
    }

    @Override
    public void getAuth() {
        super.getAuth();
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package URI tells the settings request which app to exempt.
        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        // When no activity handles the action, nothing opens, but the get and confirm counters
        // have already been raised.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        }
    }
}
