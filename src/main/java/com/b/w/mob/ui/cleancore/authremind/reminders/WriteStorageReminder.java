package com.b.w.mob.ui.cleancore.authremind.reminders;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

import unnamed.AuthCode;

/**
 * Storage write permission, which the junk scan needs. Confirming asks for it with request code
 * 10101, whose grant PageActivity posts as KEY_GET_STORAGE_PERMISSION.
 */
public class WriteStorageReminder extends AbsReminder {
    public WriteStorageReminder(FragmentActivity activity) {
        super(AuthCode.WRITE_STORAGE, activity);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.ic_reminder_cover_write_storage;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.ic_reminder_list_write_storage;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.write_storage_reminder_title);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.write_storage_reminder_content);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.write_storage_auth_name);
    }

    @Override
    public boolean isHave() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10101);
    }
}
