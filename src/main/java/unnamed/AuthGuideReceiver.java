/*
 * Receives auth-related broadcasts and sends each one to a handler chosen by its action string.
 * Screen and connectivity events go to the registered AuthCallback as dispatch codes 50 and 80.
 * Permission-result broadcasts update the stored statuses through AuthGuidePrefs and may be
 * broadcast again per code. Queue and request actions are passed on to AuthGuideManager. Debug and
 * test actions only log, change stored state, or write reports under the test folder. register
 * must run before any broadcast arrives, because onReceive calls equals on screenOnAction, which
 * register assigns.
 */
package unnamed;

import static unnamed.Logger2.forTag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;

import com.tencent.mm.ui.core.utils.ContextGetter;

import java.io.File;
import java.util.Map;

/**
 * Routes screen, auth-result, queue and debug broadcasts to the callback, AuthPrefs or
 * AuthGuideManager. Each debug action does nothing unless AppContext.debugEnabled is set.
 */
public class AuthGuideReceiver extends BroadcastReceiver {

    /**
     * Set by register and used for the screen and connectivity dispatches; all other actions never
     * touch it.
     */
    public AuthCallback callback = null;
    public String testFolderPath;
    /**
     * Both action strings are null until register chooses between the system screen actions and
     * the package-prefixed custom ones.
     */
    public String screenOnAction;
    public String screenOffAction;

    public AuthGuideReceiver() {
        // Test reports go to the external storage root plus "authguideTest", and the folder is
        // created on demand before each report.
        testFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath().concat(File.separator).concat("authguideTest");
    }

    public void register(AuthCallback callback) {
        // When AppContext.useSystemActions is false, a package named p listens for
        // "p.action.SCREEN__ON" instead of Intent.ACTION_SCREEN_ON.
        screenOnAction                  = AppContext.useSystemActions ? Intent.ACTION_SCREEN_ON : ContextGetter.INSTANCE.get().getPackageName() + ".action.SCREEN__ON";
        screenOffAction                 = AppContext.useSystemActions ? Intent.ACTION_SCREEN_OFF : ContextGetter.INSTANCE.get().getPackageName() + "action.SCREEN__OFF";
        this.callback                   = callback;
        IntentFilter intentFilter       = new IntentFilter();
        intentFilter.addAction(screenOnAction);
        intentFilter.addAction(screenOffAction);
        intentFilter.addAction("action_debug_query_all_auth_status");
        intentFilter.addAction("action_debug_guide_auth");
        intentFilter.addAction("action_debug_print_auth_pref");
        intentFilter.addAction("action_debug_set_auth_status");
        intentFilter.addAction("action_check_rom_adapted");
        intentFilter.addAction("action_check_auth_status");
        intentFilter.addAction("action_start_guide_auth");
        intentFilter.addAction("action_debug_request_auth");
        intentFilter.addAction("action_debug_request_auth_for_ui");
        intentFilter.addAction("action_debug_is_request_supported");
        intentFilter.addAction("action_debug_is_activity_jump_supported");
        intentFilter.addAction("action_main_page_authguide_request_default_auth");
        intentFilter.addAction("action_authguide_request_essential_auth");
        intentFilter.addAction("action_start_request_auth_in_queue");
        intentFilter.addAction("action_spec_auth_request_result");
        intentFilter.addAction("ACTION_REQUEST_AUTH_RESULT");
        // Registration goes through AppContext.broadcastSender, so which intents reach onReceive
        // depends on that sender, not on a direct Context registration.
        AppContext.broadcastSender.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        // Screen on and screen off both use dispatch code 50 and differ only in the bScreenOn
        // flag. A failure inside the callback is logged and goes no further.
        if (screenOnAction.equals(action)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putBoolean("bScreenOn", true);
                callback.dispatch(50, bundle);
            } catch (Exception ex) {
                forTag(AppContext.logTag).e(ex);
            }
        } else if (screenOffAction.equals(action)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putBoolean("bScreenOn", false);
                callback.dispatch(50, bundle);
            } catch (Exception ex) {
                forTag(AppContext.logTag).e(ex);
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // The connectivity intent's extras are handed over unchanged as dispatch code 80.
            callback.dispatch(80, intent.getExtras());
        } else if ("ACTION_REQUEST_AUTH_RESULT".equals(action)) {
            forTag(AppContext.logTag).d("ACTION_REQUEST_AUTH_RESULT");
            try {
                // Missing extras fall back to auth_code 0 and granted false, so a bare intent
                // updates nothing unless it carries permissions.
                int authCode                    = intent.getIntExtra("auth_code", 0);
                boolean authGranted             = intent.getBooleanExtra("auth_is_granted", false);
                String[] permissions            = intent.getStringArrayExtra("permissions");
                int requestCode                 = intent.getIntExtra("request_code", 0);
                int[] grantResults              = intent.getIntArrayExtra("grant_results");
                int[] authCodeRecordList        = intent.getIntArrayExtra("auth_code_record_array");
                if (permissions != null && permissions.length > 1) { //批量申请权限结果
                    forTag(AppContext.logTag).d("init request auth on result and update auth status");
                    // The index moves on once per permission, whether or not that name matched, so
                    // grantResults is read in step with permissions. Example: permissions [A, B]
                    // with results [GRANTED, DENIED] stores 1 for A's code and 2 for B's.
                    int grantResultIndex = 0;
                    for (String permission : permissions) {
                        // permissionCodeToName maps code to name, so the code is found by scanning
                        // every entry. If several codes share one name, each of them gets the same
                        // status.
                        for (Map.Entry<Integer, String> entry : RomPermissionChecker.permissionCodeToName.entrySet()) {
                            if (permission != null && permission.equals(entry.getValue())) {
                                int auth = entry.getKey();
                                // Only PERMISSION_GRANTED stores 1, and every other result stores
                                // 2.
                                int status = grantResults[grantResultIndex] == PackageManager.PERMISSION_GRANTED ? 1 : 2;
                                AuthGuidePrefs.setAuthStatus(auth, status);
                            }
                        }
                        grantResultIndex++;
                    }
                    if (authCodeRecordList != null) {
                        // Each recorded code is checked again against the live permission state
                        // and announced on its own as a single-code ACTION_REQUEST_AUTH_RESULT. If
                        // that broadcast comes back here, it has no permissions extra, so only the
                        // single-code branch below runs for it.
                        for (Integer bits : authCodeRecordList) {
                            Intent result = new Intent("ACTION_REQUEST_AUTH_RESULT");
                            result.putExtra("auth_code", bits.intValue());
                            String permission = RomPermissionChecker.permissionCodeToName.get(bits);
                            // A code with no permission name in the map is skipped silently, and
                            // nothing is broadcast for it.
                            if (permission != null) {
                                boolean is_granted = PermissionUtils.hasPermission(AppContext.context, permission);
                                result.putExtra("auth_is_granted", is_granted);
                                AppContext.broadcastSender.sendBroadcastIntent(AppContext.context, result);
                            }
                        }
                    }
                    forTag(AppContext.logTag).d("authCodeRecordList end");
                }
                // Runs for a one-permission result or for any nonzero auth_code, so a batch result
                // that also carries an auth_code takes both branches. Example: auth_code 66 with
                // auth_is_granted false stores status 2 for code 66.
                if ((permissions != null && permissions.length == 1) || authCode != 0) {
                    int status = authGranted ? 1 : 2;
                    AuthGuidePrefs.setAuthStatus(authCode, status);
                }
            } catch (Exception ex) {
                forTag(AppContext.logTag).e(ex);
            }
        } else if ("action_start_request_auth_in_queue".equals(action)) {
            forTag(AppContext.logTag).d("case ACTION_START_REQUEST_AUTH_IN_QUEUE");
            // The queue handler is static and may not exist yet. In that case the request is
            // dropped, and otherwise message 1 starts the queue.
            Handler queueHandler = AuthGuideManager.queueHandler;
            if (queueHandler != null)
                queueHandler.sendEmptyMessage(1);
        } else if ("action_spec_auth_request_result".equals(action)) {
            forTag(AppContext.logTag).d("case ACTION_SPEC_AUTH_REQUEST_RESULT");
            int authCode = intent.getIntExtra("auth_code", 0);
            Intent result = new Intent("ACTION_REQUEST_AUTH_RESULT");
            result.putExtra("auth_code", authCode);
            // Only codes 66 (overlay) and 71 (write settings) get an answer. For any other code
            // the reply intent is built but never sent.
            if (authCode == 66) {
                boolean is_granted = PermissionChecker.isOverlayGranted(AppContext.context);
                result.putExtra("auth_is_granted", is_granted);
                AppContext.broadcastSender.sendBroadcastIntent(AppContext.context, result);
            } else if (authCode == 71) {
                boolean is_granted = PermissionChecker.isWriteSettingsGranted(AppContext.context);
                result.putExtra("auth_is_granted", is_granted);
                AppContext.broadcastSender.sendBroadcastIntent(AppContext.context, result);
            }
        } else if ("action_main_page_authguide_request_default_auth".equals(action)) {
            forTag(AppContext.logTag).d("case ACTION_REQUEST_DEFAULT_AUTH");
            // The batch request and the single request below are static calls on AuthGuideManager
            // and need no instance from this receiver.
            AuthGuideManager.requestPermissionsBatch();
        } else if ("action_authguide_request_essential_auth".equals(action)) {
            forTag(AppContext.logTag).d("case ACTION_REQUEST_ESSENTIAL_AUTH");
            AuthGuideManager.requestSinglePermission();
        } else if ("action_debug_query_all_auth_status".equals(action)) {
            if (AppContext.debugEnabled) {
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    forTag(AppContext.logTag).d("v--------------------ACTION_DEBUG_QUERY_ALL_AUTH_STATUS--------------------v");
                    // Codes 1 to 83 inclusive are queried, and 6 is reported whenever no query
                    // runs. That covers a missing ROM adapter, code 66 or 71 when its special
                    // permission is unavailable, and code 66 or 71 below Android M.
                    for (int i = 1; i <= 83; i++) {
                        int status = 6;
                        if (AuthGuideManager.getRomAdapter() != null &&
                                (i != 66 || PermissionChecker.isOverlayPermissionAvailable()) &&
                                (i != 71 || PermissionChecker.isWriteSettingsAvailable())) {
                            // Codes 66 and 71 use queryAuthStatusFast, and every other code uses
                            // queryAuthStatus.
                            if (i == 66 || i == 71) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    status = manager.queryAuthStatusFast(i);
                                else
                                    status = 6;
                            } else {
                                status = manager.queryAuthStatus(i);
                            }
                        }
                        if (AppContext.debugEnabled) forTag(AppContext.logTag).d("auth " + i + " status " + status);
                    }
                    forTag(AppContext.logTag).d("A--------------------ACTION_DEBUG_QUERY_ALL_AUTH_STATUS--------------------A");
                } else {
                    forTag(AppContext.logTag).d("guider null");
                }
            }
        } else if ("action_debug_query_all_auth_status_2".equals(action)) {
            if (AppContext.debugEnabled) {
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    forTag(AppContext.logTag).d("v--------------------ACTION_DEBUG_QUERY_ALL_AUTH_STATUS_2--------------------v");
                    for (int i = 1; i <= 83; i++) {
                        // This variant calls queryAuthStatusFast for every code and skips the
                        // adapter, availability and SDK checks used by the action above.
                        int status = manager.queryAuthStatusFast(i);
                        if (AppContext.debugEnabled) forTag(AppContext.logTag).d("auth " + i + " status " + status);
                    }
                    forTag(AppContext.logTag).d("A--------------------ACTION_DEBUG_QUERY_ALL_AUTH_STATUS_2--------------------A");
                } else {
                    forTag(AppContext.logTag).d("guider null");
                }
            }
        } else if ("action_debug_guide_auth".equals(action)) {
            if (AppContext.debugEnabled) {
                int authCode = intent.getIntExtra("auth_code", 0);
                RomPermissionChecker romAdapter = AuthGuideManager.getRomAdapter();
                if (romAdapter != null) {
                    forTag(AppContext.logTag).d("start guide auth " + authCode);
                    // The guide is recorded before it starts. Per-code and any-code last-guide
                    // times share one timestamp, and the per-code and total counts each rise by
                    // one, for example from 2 to 3.
                    long now = System.currentTimeMillis();
                    AuthGuidePrefs.setAuthLastGuide(authCode, now);
                    AuthGuidePrefs.setAnyAuthLastGuide(now);
                    int authGuideCount = AuthGuidePrefs.getAuthGuideCount(authCode);
                    AuthGuidePrefs.setAuthGuideCount(authCode, ++authGuideCount);
                    int authTotalGuideCount = AuthGuidePrefs.getAuthTotalGuideCount();
                    AuthGuidePrefs.setAuthTotalGuideCount(++authTotalGuideCount);
                    // Overlay and write-settings codes go through the manager's UI request path,
                    // and all other codes go through the ROM adapter's rule check.
                    if (authCode == 71 || authCode == 66)
                        AuthGuideManager.getInstance().requestAuthForUI(authCode);
                    else
                        romAdapter.checkRomRule(authCode);
                } else {
                    forTag(AppContext.logTag).d("current rom null and will not guide");
                }
            }
        } else if ("action_debug_print_auth_pref".equals(action)) {
            if (AppContext.debugEnabled) {
                forTag(AppContext.logTag).d("v--------------------ACTION_DEBUG_PRINT_AUTH_PREF--------------------v");
                // Climbs one directory above getFilesDir, then into shared_prefs, to reach
                // auth_guide_config_sdk.xml. The whole file is logged as text decoded with the
                // platform default charset.
                String filePath = AppContext.context.getApplicationContext().getFilesDir().getParentFile().getAbsolutePath()
                        + File.separator + "shared_prefs" + File.separator + "auth_guide_config_sdk.xml";
                forTag(AppContext.logTag).d("xml path " + filePath);
                byte[] bytes = RomUtils.readFileBytes(new File(filePath));
                // An empty or missing file shows up as an empty log line only if readFileBytes
                // returns an empty array instead of null.
                String content = new String(bytes);
                forTag(AppContext.logTag).d(content);
                forTag(AppContext.logTag).d("A--------------------ACTION_DEBUG_PRINT_AUTH_PREF--------------------A");
            }
        } else if ("action_debug_set_auth_status".equals(action)) {
            if (AppContext.debugEnabled) {
                int authCode = intent.getIntExtra("auth_code", 0);
                boolean status = intent.getBooleanExtra("auth_status", false);
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    try {
                        // setAuthStatus declares RemoteException, and a failure is only logged, so
                        // the status stays as it was.
                        manager.setAuthStatus(authCode, status);
                        forTag(AppContext.logTag).d("set auth " + authCode + " status " + status);
                    } catch (RemoteException ex) {
                        forTag(AppContext.logTag).e(ex);
                    }
                } else {
                    forTag(AppContext.logTag).d("guider null");
                }
            }
        } else if ("action_debug_request_auth".equals(action)) {
            if (AppContext.debugEnabled) {
                forTag(AppContext.logTag).d("case ACTION_DEBUG_REQUEST_AUTH");
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    int authCode = intent.getIntExtra("auth_code", 0);
                    boolean result = manager.requestAuth(authCode);
                    forTag(AppContext.logTag).d("requestAuth " + result);
                }
            }
        } else if ("action_debug_request_auth_for_ui".equals(action)) {
            if (AppContext.debugEnabled) {
                forTag(AppContext.logTag).d("case ACTION_DEBUG_REQUEST_AUTH_FOR_UI");
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    int authCode = intent.getIntExtra("auth_code", 0);
                    boolean result = manager.requestAuthForUI(authCode);
                    forTag(AppContext.logTag).d("requestAuthForUI " + result);
                }
            }
        } else if ("action_debug_is_request_supported".equals(action)) {
            if (AppContext.debugEnabled) {
                AuthGuideManager manager = AuthGuideManager.getInstance();
                if (manager != null) {
                    int authCode = intent.getIntExtra("auth_code", 0);
                    // The manager instance only controls whether this runs. The answer comes from
                    // the static isRequestAuthSupported2, and it is both logged and shown through
                    // LogConfig.showMessage.
                    boolean result = AuthGuideManager.isRequestAuthSupported2(authCode);
                    forTag(AppContext.logTag).d("isRequestAuthSupported " + result);
                    LogConfig.showMessage("\u662f\u5426\u5e94\u8be5\u5f39\u6846:" + result);
                }
            }
        } else if ("action_debug_is_activity_jump_supported".equals(action)) {
            if (AppContext.debugEnabled) {
                AuthGuideManager.getInstance();
            }
        } else {
            // The test actions read extra_timestamp and extra_auth_code, not the auth_code key
            // used above. A zero timestamp is logged but still passed to the report. Actions not
            // matched below read these values and then do nothing.
            long timestamp = intent.getLongExtra("extra_timestamp", 0);
            if (timestamp == 0) forTag(AppContext.logTag).d("timestamp is 0");
            int authCode = intent.getIntExtra("extra_auth_code", 0);
            if ("action_check_rom_adapted".equals(action)) {
                if (AppContext.debugEnabled) {
                    try {
                        boolean isRomAdapted = AuthGuideManager.getInstance().isRomAdapted();
                        // The report stores 1 for adapted and 0 for not adapted, together with a
                        // readable description.
                        int result = isRomAdapted ? 1 : 0;
                        String desc = isRomAdapted ? "rom adapted" : "rom not adapted";
                        boolean isFolderOk = TestReporter.ensureFolder(testFolderPath);
                        if (!isFolderOk) forTag(AppContext.logTag).d("create authguide test folder error");
                        if (isFolderOk) TestReporter.report(action, timestamp, authCode, result, desc);
                    } catch (Exception ex) {
                        forTag(AppContext.logTag).e(ex);
                    }
                }
            } else if ("action_check_auth_status".equals(action)) {
                if (AppContext.debugEnabled) {
                    try {
                        int result = AuthGuideManager.getInstance().queryAuthStatus(authCode);
                        String desc = "";
                        // Only statuses -1, 0 and 6 get a description. Any other status is
                        // reported with an empty desc.
                        switch (result) {
                            case -1:
                                desc = "error -1";
                                break;
                            case 0:
                                desc = "error 0";
                                break;
                            case 6:
                                desc = "auth not adapted";
                                break;
                        }
                        // A report is written only if the test folder already exists or can be
                        // created. Otherwise only the folder error is logged.
                        boolean isFolderOk = TestReporter.ensureFolder(testFolderPath);
                        if (!isFolderOk) forTag(AppContext.logTag).d("create authguide test folder error");
                        if (isFolderOk) TestReporter.report(action, timestamp, authCode, result, desc);
                    } catch (Exception ex) {
                        forTag(AppContext.logTag).e(ex);
                    }
                }
            } else if ("action_start_guide_auth".equals(action)) {
                if (AppContext.debugEnabled) {
                    try {
                        boolean result = AuthGuideManager.getInstance().startAuthGuide(authCode);
                        String desc = result ? "guide success" : "guide fail";
                        boolean isFolderOk = TestReporter.ensureFolder(testFolderPath);
                        if (!isFolderOk) forTag(AppContext.logTag).d("create authguide test folder error");
                        // The boolean guide result is reported as 1 or 0, the same way as the
                        // ROM-adapted check.
                        if (isFolderOk) TestReporter.report(action, timestamp, authCode, result ? 1 : 0, desc);
                    } catch (Exception ex) {
                        forTag(AppContext.logTag).e(ex);
                    }
                }
            }
        }
    }
}
