package com.velvavio.server.ctsgora.authguide.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.AppContext;
import unnamed.AuthGuidePrefs;

/**
 * The permission guide's request page (started by AuthGuideManager). Runtime permissions
 * ("perm_string_array") are asked for at once and the result goes out as
 * ACTION_REQUEST_AUTH_RESULT; the overlay (66) and write-settings (71) codes open their settings
 * page and, on return, send action_spec_auth_request_result for AuthGuideReceiver to check. Either
 * way the guide is then told to go on with its queue.
 */
public class RequestPermissionActivity extends Activity {
    private static final int SETTINGS_REQUEST = 1;

    private int authCode;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        authCode = intent.getIntExtra("auth_code", 0);
        requestCode = intent.getIntExtra("request_code", 0);
        String[] permissions = intent.getStringArrayExtra("perm_string_array");
        String[] groups = intent.getStringArrayExtra("perm_group_array");
        if (authCode != 0) {
            AuthGuidePrefs.setLastAuthCode(authCode);
        }
        if (authCode == 66 || authCode == 71) {
            String action = authCode == 66 ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_MANAGE_WRITE_SETTINGS;
            try {
                startActivityForResult(new Intent(action, Uri.parse("package:" + getPackageName())), SETTINGS_REQUEST);
            } catch (Exception e) {
                finishRequest(new Intent("action_spec_auth_request_result").putExtra("auth_code", authCode));
            }
            return;
        }
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finishRequest(null);
            return;
        }
        if (groups != null) {
            for (String group : groups) {
                AuthGuidePrefs.setTimeForKey(group);
            }
        }
        requestPermissions(permissions, requestCode);
    }

    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        if (request == SETTINGS_REQUEST) {
            finishRequest(new Intent("action_spec_auth_request_result").putExtra("auth_code", authCode));
        }
    }

    @Override
    public void onRequestPermissionsResult(int request, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(request, permissions, grantResults);
        Intent result = new Intent("ACTION_REQUEST_AUTH_RESULT");
        result.putExtra("auth_code", authCode);
        result.putExtra("request_code", request);
        result.putExtra("permissions", permissions);
        result.putExtra("grant_results", grantResults);
        result.putExtra("auth_code_record_array", getIntent().getIntArrayExtra("auth_code_record_array"));
        boolean granted = grantResults.length > 0;
        for (int grant : grantResults) {
            granted &= grant == PackageManager.PERMISSION_GRANTED;
        }
        result.putExtra("auth_is_granted", granted);
        finishRequest(result);
    }

    private void finishRequest(Intent result) {
        if (result != null) {
            AppContext.broadcastSender.sendBroadcastIntent(this, result);
        }
        AppContext.broadcastSender.sendBroadcastIntent(this, new Intent("action_start_request_auth_in_queue"));
        finish();
    }
}
