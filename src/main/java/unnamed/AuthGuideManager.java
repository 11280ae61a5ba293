/*
 * Stores the app context and callbacks in AppContext, picks a ROM adapter and tracks
 * runtime-permission ("auth code") requests for codes 1 to 83. `initialize` must run first,
 * because the other methods read the static state it sets: `romAdapter`, `jumpEntries`,
 * `pendingAuthQueue` and `recordedAuthCodes`. A request either starts `RequestPermissionActivity`
 * at once or, when `AuthGuidePrefs.isRootProcessStatus()` is true, goes into `pendingAuthQueue`
 * under `queueLock`. A looper thread drains that queue on message 1 and turns it into one batched
 * launch. Codes 66 and 71 are special throughout: the overlay and write-settings checks decide
 * whether they are granted, not a mapped permission name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AuthGuideManager {

    /**
     * Bound to the main looper; `initialize` uses it only to run the root settings-page request 30
     * s later.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set from the `jumpItems` passed to `initialize` and may be null; `startAuthGuide` and
     * `isActivityJumpSupported2` skip the configured-jump path when it is null.
     */
    public static List<ConfigItem> jumpEntries;
    /**
     * Replaced with a new empty queue by each `initialize` call. `requestAuthByQueue` fills it
     * while holding `queueLock`, and the looper thread's handler drains it while holding the same
     * lock.
     */
    public static volatile Queue<Integer> pendingAuthQueue;
    public static Object authLock = new Object();
    /**
     * Codes waiting to be sent as the "auth_code_record_array" extra of the next batched launch.
     * Every shown access holds `queueLock`, because `ArrayList` does not synchronize itself.
     */
    public static ArrayList<Integer> recordedAuthCodes;
    /**
     * The one lock shared by `requestAuthByQueue`, `shouldQueueAuth` callers and the queue
     * handler; `getQueueLock` returns this same object.
     */
    public static Object queueLock = new Object();
    /**
     * Assigned on the `AuthLooperThread` after its looper is prepared, so it stays null for a
     * short time after `initialize` starts that thread.
     */
    public static Handler queueHandler;
    public static AuthGuideManager sharedInstance;
    public static AuthGuideManager instance;

    /**
     * Null until `initRomAdapter` runs; while it is null, most public methods return false or 6
     * without doing anything.
     */
    public static RomPermissionChecker romAdapter;

    /**
     * `initialize` gives this timer the same `AuthCallback` that it registers with `authRegistry`,
     * so both deliver to one receiver.
     */
    public AuthTimer authTimer = new AuthTimer();
    public AuthGuideReceiver authRegistry;
    public AuthCallback authReceiver;

    /**
     * All setup happens in `initialize`; most failures inside it are logged rather than thrown.
     */
    public AuthGuideManager(Context context, boolean debug, AuthListener authListener, BroadcastSender broadcastSender, UiJumpListener uiJumpListener, DataCallback dataCallback, List<ConfigItem> jumpItems) throws Exception {
        this.initialize(context, debug, authListener, broadcastSender, uiJumpListener, dataCallback, jumpItems);
    }

    /**
     * Steps run in order: context and package name first, because the label lookup, the default
     * callbacks and the ROM setup all read `AppContext`. Anything that throws after the looper
     * thread starts is logged, and the rest of setup is skipped.
     */
    public final void initialize(Context context, boolean debug, AuthListener authListener, BroadcastSender broadcastSender, UiJumpListener uiJumpListener, DataCallback dataCallback, List<ConfigItem> jumpItems) throws Exception {
        AppContext.debugEnabled = debug;
        AppContext.context = context;
        AppContext.packageName = context.getPackageName();

        try {
            PackageManager packageManager = AppContext.context.getPackageManager();
            // If the label lookup fails, the exception is logged and `appLabel` keeps its previous
            // value.
            AppContext.appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(AppContext.packageName, 0)).toString();
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
        }

        if (AppContext.debugEnabled) {
            Logger2.forTag(AppContext.logTag).d("package name " + AppContext.packageName + " label " + AppContext.appLabel);
        }

        // Each null callback is replaced with a default, so later code can call
        // `AppContext.authListener`, `broadcastSender`, `uiJumpListener` and `dataCallback`
        // without checking for null.
        AppContext.authListener = authListener == null ? new AuthListener() {
        } : authListener;
        AppContext.broadcastSender = broadcastSender == null ? new BroadcastSender() {
            @Override
            public void sendBroadcastIntent(Context target, Intent intent) {
                target.sendBroadcast(intent);
            }

            @Override
            public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                // Unregistering first keeps a receiver from being registered twice. The exception
                // thrown when it was not yet registered is ignored.
                try {
                    AppContext.context.unregisterReceiver(receiver);
                } catch (Exception e) {
                }
                try {
                    // `RECEIVER_EXPORTED` lets broadcasts from other apps reach the receiver; a
                    // failure to register is ignored, not reported.
                    ContextCompat.registerReceiver(AppContext.context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
                } catch (Exception e) {
                }

            }
        } : broadcastSender;
        // The default listener only logs; the details are logged only when debug is on.
        AppContext.uiJumpListener = uiJumpListener == null ? new UiJumpListener() {
            @Override
            public void onUiJump(int type, int authCode, String extra) {
                Logger2.forTag(AppContext.logTag).d("onUIJump() inside authguide sdkVersion");
                if (AppContext.debugEnabled) {
                    StringBuilder message = (new StringBuilder()).append("type ");
                    message.append(type);
                    message.append(" authCode");
                    message.append(authCode);
                    message.append(" extra ");
                    message.append(extra);
                    Logger2.forTag(AppContext.logTag).d(message.toString());
                }

            }
        } : uiJumpListener;
        // By default the root service counts as not running and remote calls return an empty
        // array, so the delayed settings-page request only logs.
        AppContext.dataCallback = dataCallback == null ? new DataCallback() {
            @Override
            public boolean isRootServiceRunning() {
                return false;
            }

            @Override
            public byte[] callRemote(String key, List<String> values, long time) {
                return new byte[0];
            }
        } : dataCallback;
        // `hasPackageName` is only ever set to true here; an empty package name leaves it as it
        // was.
        boolean emptyPackageName = "".equals(context.getPackageName());
        if (!emptyPackageName) {
            AppContext.hasPackageName = true;
        }

        // Both collections are replaced, so codes queued or recorded before a repeat `initialize`
        // call are dropped.
        pendingAuthQueue = new ConcurrentLinkedQueue<>();
        recordedAuthCodes = new ArrayList<>();

        try {
            // The handler is assigned on the new thread, not here, so this check only stops a new
            // thread once an earlier one has finished `Looper.prepare`.
            if (queueHandler == null) {
                new AuthLooperThread("ag-ag-1").start();
            }

            adjustSdkVersion();
            // One `AuthCallback` instance serves both the receiver registry and the timer.
            this.authReceiver = new AuthCallback();
            this.authRegistry = new AuthGuideReceiver();
            this.authRegistry.register(this.authReceiver);
            this.authTimer.setCallback(this.authReceiver);
            jumpEntries = jumpItems;
            // Must come before any read of `romAdapter`; the rest of setup runs only when the
            // adapter is non-null.
            initRomAdapter();
            RomPermissionChecker rom = romAdapter;
            if (rom != null) {
                rom.handleActions(jumpItems);
                // The Thread is passed only as a Runnable. postDelayed calls its run() on the
                // main looper, after 30,000 ms (30 s). The name ag-ag-2 never
                // becomes a running thread.
                this.mainHandler.postDelayed(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Logger2.forTag(AppContext.logTag).d("start to open auth as root");
                            if (AppContext.dataCallback.isRootServiceRunning()) {
                                getRom().requestSettingsPage();
                            } else {
                                Logger2.forTag(AppContext.logTag).d("root service is not running");
                            }
                        } catch (Exception e) {
                            Logger2.forTag(AppContext.logTag).e(e);
                        }

                    }
                }, "ag-ag-2"), 30000L);

                // Walks every valid code from 1 to 83. For a supported code, a live status of 6 is
                // always stored. Otherwise the stored value is refreshed only when it was 3 or 6.
                // Example: stored 6 and live 4 stores 4; stored 4 and live 5 keeps 4.
                // `checkStatus` runs for every code, supported or not, and its result is ignored.
                for (int authCode = 1; authCode <= 83; ++authCode) {
                    if (romAdapter.isSupported(authCode)) {
                        int lastStatus = AuthGuidePrefs.getAuthStatus(authCode);
                        if (romAdapter.queryStatus(authCode) == 6) {
                            AuthGuidePrefs.setAuthStatus(authCode, 6);
                        } else if (lastStatus == 3 || lastStatus == 6) {
                            AuthGuidePrefs.setAuthStatus(authCode, romAdapter.queryStatus(authCode));
                        }
                    }

                    romAdapter.checkStatus(authCode);
                }

                // The manufacturer is stored under the ROM-name pref and the brand under the
                // ROM-version pref.
                AuthGuidePrefs.setAuthguideRomName(romAdapter.getManufacturer());
                AuthGuidePrefs.setAuthguideRomVersion(romAdapter.getBrand());
            } else {
                Logger2.forTag(AppContext.logTag).d("root service is not running");
            }

        } catch (Exception e) {
            // Any exception from thread start, registration or the adapter ends setup here without
            // being thrown to the caller.
            Logger2.forTag(AppContext.logTag).e(e);
        }
    }

    /**
     * A stored version below 125 sets `isNewSdkVersion` and stores 125. Example: stored 120 sets
     * the flag and writes 125; on later runs 125 is not below 125, so the flag is not set here.
     */
    public final void adjustSdkVersion() {
        if (AuthGuidePrefs.getCurrentVersion() < 125) {
            AppContext.isNewSdkVersion = true;
            AuthGuidePrefs.setCurrentVersion(125);
        }

        if (AppContext.debugEnabled) {
            Logger2.forTag(AppContext.logTag).d("sdkVersion new version " + AppContext.isNewSdkVersion);
        }
    }

    /**
     * Replaces any previous adapter with whatever the provider creates, so a null result turns off
     * the adapter-dependent methods.
     */
    public static void initRomAdapter() {
        romAdapter = AuthSettingsProvider.getInstance().createRomAdapter();
    }

    /**
     * The `instanceof` checks run in order and the first match wins, so their order matters if one
     * adapter class extends another. A null adapter matches none, because `instanceof` is false
     * for null, and gets "Common", the same as an unmatched type.
     */
    public static String getRomName() {
        RomPermissionChecker rom = romAdapter;
        if (rom instanceof AmigoRom) {
            return "Amigo";
        }
        if (rom instanceof CommonRom) {
            return "Common";
        }
        if (rom instanceof EmuiSettingsAdapter) {
            return "EMUI";
        }
        if (rom instanceof RomPermissionManager) {
            return "Flyme";
        }
        if (rom instanceof KoobeeRom) {
            return "Koobee";
        }
        if (rom instanceof LetvRom) {
            return "Letv";
        }
        if (rom instanceof MiuiRom) {
            return "MIUI";
        }
        if (rom instanceof NokiaRom) {
            return "NOKIA";
        }
        if (rom instanceof OppoRomPermission) {
            return "OPPO";
        }
        if (rom instanceof QikuRom) {
            return "QIKU";
        }
        if (rom instanceof SamsungRom) {
            return "SamSung";
        }
        if (rom instanceof VivoRom) {
            return "VIVO";
        }
        if (rom instanceof HuaweiRomAdapter) {
            return "Harmony";
        }
        return "Common";
    }

    /**
     * On API 23 and above, gathers codes 6, 3 and 44 that `isRequestAuthSupported2` accepts and
     * that have both a mapped name and group. It stores the request time under each group's key,
     * then starts one activity with request_code 3. If no code qualifies, nothing is stored and
     * nothing starts. Exceptions, including a failed activity start, are logged.
     */
    public static void requestPermissionsBatch() {
        try {
            // 权限拆分组
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            List<String> permList = new ArrayList<String>();
            List<String> permGroupList = new ArrayList<String>();

            int[] codeGroup = new int[]{6, 3, 44};
                for (int authCode : codeGroup) {
                    if (isRequestAuthSupported2(authCode)) {
                        String perm = RomPermissionChecker.permissionCodeToName.get(authCode);
                        String permGroup = RomPermissionChecker.permissionCodeToGroup.get(authCode);
                        if (perm != null && permGroup != null) {
                            permList.add(RomPermissionChecker.permissionCodeToName.get(authCode));
                            permGroupList.add(RomPermissionChecker.permissionCodeToGroup.get(authCode));
                            // 记录上次申请时间，写在authguidePrefs中，对应的key为permGroup
                            AuthGuidePrefs.setTimeForKey(permGroup);
                        }
                    }
                }
                if(permList.size() == 0)
                    return;
                String[] permArray = new String[permList.size()];
                permList.toArray(permArray);
                Intent it = new Intent();
                // 启动一个新的task（任务），保证原activity可以在后台执行
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The target class name is the app's own package plus a fixed suffix, so that
                // activity must exist in the host app.
                it.setClassName(AppContext.packageName, AppContext.packageName + ".authguide.activity.RequestPermissionActivity");

                String[] permGroupArray = new String[permGroupList.size()];
                permGroupList.toArray(permGroupArray);
                it.putExtra("request_code", 3);
                it.putExtra("perm_string_array", permArray);
                it.putExtra("perm_group_array", permGroupArray);
                // `startAuthActivity` widens `permArray` to every permission in the same groups
                // before starting the activity.
                startAuthActivity(it);
            }
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
        }


    }

    /**
     * Works like `requestPermissionsBatch` but for code 44 only. It sets no request_code extra and
     * stores no request time, so this call does not change later first-request checks.
     */
    public static void requestSinglePermission(){
        try {
            // 权限拆分
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                List<String> permList = new ArrayList<String>();
                List<String> permGroupList = new ArrayList<String>();

                int[] codeGroup = new int[]{44};
                for (int authCode : codeGroup) {
                    if (isRequestAuthSupported2(authCode)) {
                        String perm = RomPermissionChecker.permissionCodeToName.get(authCode);
                        String permGroup = RomPermissionChecker.permissionCodeToGroup.get(authCode);
                        if (perm != null && permGroup != null) {
                            permList.add(RomPermissionChecker.permissionCodeToName.get(authCode));
                            permGroupList.add(RomPermissionChecker.permissionCodeToGroup.get(authCode));
                        }
                    }
                }
                if(permList.size() == 0)
                    return;
                String[] permArray = new String[permList.size()];
                permList.toArray(permArray);
                Intent it = new Intent();
                // 启动一个新的task（任务），保证原activity可以在后台执行

                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.setClassName(AppContext.packageName, AppContext.packageName + ".authguide.activity.RequestPermissionActivity");

                String[] permGroupArray = new String[permGroupList.size()];
                permGroupList.toArray(permGroupArray);
                it.putExtra("perm_string_array", permArray);
                it.putExtra("perm_group_array", permGroupArray);
                startAuthActivity(it);
            }
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
        }


    }

    /**
     * Both branches give back `romAdapter`, so the result is null exactly when no adapter is set.
     */
    public static RomPermissionChecker getRom(){
        if(romAdapter != null){
            return romAdapter;
        }
        return null;
    }

    public static RomPermissionChecker getRomAdapter(){
        return romAdapter;
    }

    public static AuthGuideManager getInstance() {
        return instance;
    }



    public interface AuthListener {
    }

    /**
     * `setAuthStatus` sends change broadcasts through this interface, and the default in
     * `initialize` forwards them to `sendBroadcast`.
     */
    public interface BroadcastSender {
        void sendBroadcastIntent(Context context, Intent intent);

        void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);
    }

    public interface UiJumpListener {
        void onUiJump(int type, int authCode, String extra);
    }

    /**
     * `isRootServiceRunning` decides whether the delayed call in `initialize` opens the settings
     * page. `callRemote` is not called anywhere in this class.
     */
    public interface DataCallback {
        boolean isRootServiceRunning();

        byte[] callRemote(String key, List<String> values, long time);
    }

    /**
     * Runs its own looper so the queue is drained off the main thread; its handler acts only on
     * `message.what == 1`.
     */
    public static class AuthLooperThread extends Thread {
        public AuthLooperThread(String name) {
            super(name);
        }

        @Override
        @SuppressLint({"HandlerLeak"})
        public void run() {
            // The no-argument `Handler` binds to the current thread's looper, so `prepare` must
            // come before it is created.
            Looper.prepare();
            AuthGuideManager.queueHandler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);

                    try {
                        if (message.what == 1) {
                            Logger2.forTag(AppContext.logTag).d("case REQUEST_CACHE_QUEUE_AUTH");
                            // The lock is held for the whole drain, so `requestAuthByQueue` cannot
                            // add codes halfway through.
                            synchronized (AuthGuideManager.getQueueLock()) {
                                List<Integer> authCodes = new ArrayList<>();
                                List<String> permList = new ArrayList<>();
                                List<String> permGroupList = new ArrayList<>();

                                // Ordinary codes are polled and kept only if their permission is
                                // mapped and not granted. Codes 66 and 71 are moved to the tail.
                                // Example: [66, 5, 71] becomes [5, 71, 66]; 5 is collected,
                                // leaving [71, 66]; 71 moves to give [66, 71]; two special codes
                                // stop the loop. The result requests 5 and leaves 66 and 71
                                // queued.
                                while (AuthGuideManager.pendingAuthQueue.size() != 0) {
                                    int authCode = AuthGuideManager.pendingAuthQueue.poll().intValue();
                                    if (authCode != 66 && authCode != 71) {
                                        Logger2.forTag(AppContext.logTag).d("poll auth " + authCode + " from queue");
                                        String perm = RomPermissionChecker.permissionCodeToName.get(authCode);
                                        String permGroup = RomPermissionChecker.permissionCodeToGroup.get(authCode);
                                        // A code with no mapped permission name is polled and
                                        // dropped, without a launch and without going back into
                                        // the queue.
                                        if (!TextUtils.isEmpty(perm)) {
                                            boolean granted = PermissionUtils.hasPermission(AppContext.context, perm);
                                            Logger2.forTag(AppContext.logTag).d("auth status " + granted);
                                            if (!granted) {
                                                authCodes.add(authCode);
                                                permList.add(perm);
                                                permGroupList.add(permGroup);
                                            }
                                        }
                                        continue;
                                    }

                                    // special auth codes go back into the queue
                                    AuthGuideManager.pendingAuthQueue.add(authCode);
                                    // The special code just re-added is the only element, so
                                    // nothing else is left to drain.
                                    if (AuthGuideManager.pendingAuthQueue.size() == 1) {
                                        Logger2.forTag(AppContext.logTag).d("1 spec auth and break");
                                        break;
                                    }

                                    // The all-special check matters only at size 2. Larger queues
                                    // still hold codes to poll, because `shouldQueueAuth` blocks
                                    // duplicates and there are only two special codes.
                                    if (AuthGuideManager.pendingAuthQueue.size() != 2) {
                                        continue;
                                    }

                                    Iterator<Integer> iterator = AuthGuideManager.pendingAuthQueue.iterator();
                                    int allSpecial = 1;
                                    while (iterator.hasNext()) {
                                        Integer queued = iterator.next();
                                        if (queued.intValue() != 66 && queued.intValue() != 71) {
                                            allSpecial = 0;
                                        }
                                    }

                                    if (allSpecial != 0) {
                                        Logger2.forTag(AppContext.logTag).d("2 spec auth and break");
                                        break;
                                    }
                                }

                                // Ordinary ungranted codes win: all of them go into one launch,
                                // and any special codes wait for a later message.
                                if (permList.size() != 0) {
                                    int size = permList.size();
                                    String[] permArray = new String[size];
                                    permList.toArray(permArray);
                                    String[] permGroupArray = new String[permGroupList.size()];
                                    permGroupList.toArray(permGroupArray);
                                    Intent intent = new Intent();
                                    // The new-task flag is required because the activity is
                                    // started from a Context that is not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setClassName(AppContext.packageName, AppContext.packageName + ".authguide.activity.RequestPermissionActivity");
                                    intent.putExtra("perm_string_array", permArray);
                                    intent.putExtra("perm_group_array", permGroupArray);
                                    // The recorded codes are copied and then cleared, so each one
                                    // goes out in exactly one batched launch. They are not
                                    // filtered by grant status.
                                    int[] recordArray = new int[AuthGuideManager.recordedAuthCodes.size()];
                                    Iterator<Integer> recordIterator = AuthGuideManager.recordedAuthCodes.iterator();

                                    for (int index = 0; recordIterator.hasNext(); ++index) {
                                        recordArray[index] = recordIterator.next().intValue();
                                    }

                                    intent.putExtra("auth_code_record_array", recordArray);
                                    AuthGuideManager.recordedAuthCodes.clear();
                                    StringBuilder sizeMessage = new StringBuilder();
                                    sizeMessage.append("perm_string_array size ");
                                    sizeMessage.append(size);
                                    Logger2.forTag(AppContext.logTag).d(sizeMessage.toString());
                                    AuthGuideManager.launchAuthActivity(intent);
                                } else if (AuthGuideManager.pendingAuthQueue.size() != 0) {
                                    int specCode = AuthGuideManager.pendingAuthQueue.poll().intValue();
                                    StringBuilder specMessage = new StringBuilder();
                                    specMessage.append("request spec auth ");
                                    specMessage.append(specCode);
                                    Logger2.forTag(AppContext.logTag).d(specMessage.toString());
                                    // An already granted special code is consumed without a
                                    // launch; `return` inside `synchronized` still releases the
                                    // lock.
                                    if (specCode == 66 && PermissionChecker.isOverlayGranted(AppContext.context)) {
                                        Logger2.forTag(AppContext.logTag).d("system alert on and return");
                                        return;
                                    }

                                    if (specCode == 71 && PermissionChecker.isWriteSettingsGranted(AppContext.context)) {
                                        Logger2.forTag(AppContext.logTag).d("write setting on and return");
                                        return;
                                    }

                                    String specPerm = RomPermissionChecker.permissionCodeToName.get(specCode);
                                    Intent specIntent = new Intent();
                                    specIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    specIntent.setClassName(AppContext.packageName, AppContext.packageName + ".authguide.activity.RequestPermissionActivity");
                                    // No "perm_group_string" is set here, so
                                    // `fillPermissionExtras` leaves this intent's array extras
                                    // unset.
                                    specIntent.putExtra("auth_code", specCode);
                                    specIntent.putExtra("request_code", 0);
                                    specIntent.putExtra("perm_string", specPerm);
                                    AuthGuideManager.launchAuthActivity(specIntent);
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are logged and the looper keeps running for later messages.
                        Logger2.forTag(AppContext.logTag).e(e);
                    }

                }
            };
            // Blocks this thread forever, dispatching messages to `queueHandler`.
            Looper.loop();
        }
    }

    /**
     * Skips the 24-hour per-group limit that `requestAuth` applies; otherwise it does the same
     * legality check and request path.
     */
    public boolean requestAuthForUI(int authCode) {
        Logger2.forTag(AppContext.logTag).d("requestAuthForUI");
        String permGroup = (String)RomPermissionChecker.permissionCodeToGroup.get(authCode);
        boolean legal = this.checkLegalAuthCode(authCode, permGroup);
        return legal && this.requestAuthByQueue(authCode, permGroup);
    }

    /**
     * Returns true when a request is started or handed to the queue path. It also returns true
     * when `shouldQueueAuth` declines the add, for example because the code is already queued. It
     * returns false for API below 23, no adapter, unsupported, already granted, prefs not ready,
     * or a later request the rationale check rejects.
     */
    public final boolean requestAuthByQueue(int authCode, String permGroup) {
        Logger2.forTag(AppContext.logTag).d("requestAuthByQueue");
        String perm = (String)RomPermissionChecker.permissionCodeToName.get(authCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && romAdapter != null) {
            if (!isRequestAuthSupported2(authCode)) {
                return false;
            }

            try {
                // The result is discarded; a `NullPointerException` from this call is taken to
                // mean prefs are not ready yet.
                AuthGuidePrefs.isRootProcessStatus();
            } catch (NullPointerException e) {
                Logger2.forTag(AppContext.logTag).d("pref not ready and return false");
                return false;
            }

            // Ordinary codes need both a permission name and a group; 66 and 71 may lack them.
            if ((TextUtils.isEmpty(perm) || TextUtils.isEmpty(permGroup)) && authCode != 66 && authCode != 71) {
                return false;
            }

            // For 66 and 71, the overlay or write-settings check replaces this result, though the
            // log line still shows the `hasPermission` value.
            boolean permGranted = PermissionUtils.hasPermission(AppContext.context, perm);
            boolean granted = permGranted;
            if (authCode == 66) {
                granted = PermissionChecker.isOverlayGranted(AppContext.context);
            } else if (authCode == 71) {
                granted = PermissionChecker.isWriteSettingsGranted(AppContext.context);
            }

            Logger2.forTag(AppContext.logTag).d("perm granted " + permGranted);
            boolean rootEnabled = AuthGuidePrefs.isRootProcessStatus();
            // A stored time of 0 for the group counts as "never requested" below and skips the
            // rationale check.
            long lastShowTime = AuthGuidePrefs.getLongPref(permGroup);
            Logger2.forTag(AppContext.logTag).d("last show " + lastShowTime);
            if (granted) {
                return false;
            }

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(AppContext.packageName, AppContext.packageName + ".authguide.activity.RequestPermissionActivity");
            intent.putExtra("auth_code", authCode);
            intent.putExtra("request_code", 0);
            intent.putExtra("perm_string", perm);
            intent.putExtra("perm_group_string", permGroup);
            // Special codes skip the time and rationale checks. When root status is set they only
            // go into the queue and are never added to `recordedAuthCodes`.
            if (authCode == 66 || authCode == 71) {
                if (rootEnabled) {
                    // `startAuthActivity` exceptions are not caught in this method and reach the
                    // caller.
                    synchronized(queueLock) {
                        if (shouldQueueAuth(authCode)) {
                            pendingAuthQueue.add(authCode);
                        }
                    }
                } else {
                    launchAuthActivity(intent);
                }

                return true;
            }

            boolean shouldShow = PermissionChecker.shouldShowRequestRationale(AppContext.context, perm);
            // First request for this group: it always goes ahead, and in root mode the code is
            // recorded once for the batched launch's record extra.
            if (lastShowTime == 0L) {
                if (rootEnabled) {
                    synchronized(queueLock) {
                        if (!recordedAuthCodes.contains(authCode)) {
                            recordedAuthCodes.add(authCode);
                        }

                        if (shouldQueueAuth(authCode)) {
                            pendingAuthQueue.add(authCode);
                        }
                    }
                } else {
                    launchAuthActivity(intent);
                }

                return true;
            }

            Logger2.forTag(AppContext.logTag).d("should show " + shouldShow);
            // After the first request, it goes ahead only if the rationale check returns true;
            // otherwise the method returns false and nothing is queued or started.
            if (shouldShow) {
                if (rootEnabled) {
                    synchronized(queueLock) {
                        if (!recordedAuthCodes.contains(authCode)) {
                            recordedAuthCodes.add(authCode);
                        }

                        if (shouldQueueAuth(authCode)) {
                            pendingAuthQueue.add(authCode);
                        }
                    }
                } else {
                    launchAuthActivity(intent);
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Callers hold `queueLock`. Any code already queued is rejected. An ordinary code is also
     * rejected when its group equals the group of the last auth code stored in prefs, or of any
     * queued code. Example: 12 is queued and 13 shares its group, so 13 is refused.
     * `requestAuthByQueue` checks the group of an ordinary code before calling, so the `get` on it
     * is non-null.
     */
    public static boolean shouldQueueAuth(int authCode) {
        if (pendingAuthQueue.contains(authCode)) {
            return false;
        }
        if (authCode != 66 && authCode != 71) {
            int lastAuthCode = AuthGuidePrefs.getLastAuthCode();
            Map<Integer, String> codeToGroup = RomPermissionChecker.permissionCodeToGroup;
            if (codeToGroup.get(authCode).equals(codeToGroup.get(lastAuthCode))) {
                return false;
            }

            for (Integer queued : pendingAuthQueue) {
                if (authCode != 66 && authCode != 71) {
                    if (RomPermissionChecker.permissionCodeToGroup.get(queued).equals(RomPermissionChecker.permissionCodeToGroup.get(authCode))) {
                        return false;
                    }

                    if (!isRequestAuthSupported2(authCode)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Starts the activity from `AppContext.context`, which is why callers set
     * `FLAG_ACTIVITY_NEW_TASK`. The launch and prompt are recorded only after `startActivity`
     * returns. The method returns true or throws.
     */
    public static boolean startAuthActivity(Intent intent) {
        Logger2.forTag(AppContext.logTag).d("startRequestPermissionActivity : factory");
        fillPermissionExtras(intent);
        AppContext.context.startActivity(intent);
        AuthGuidePrefs.recordLaunch();
        AuthGuidePrefs.recordPrompt();
        return true;
    }

    /**
     * Same as `startAuthActivity`.
     */
    public static boolean launchAuthActivity(Intent intent) {
        return startAuthActivity(intent);
    }

    /**
     * Needs API 23, an adapter, and for 66 or 71 the matching setting must be available.
     * `romAdapter.openSettings` must also return true. Special codes count as supported while not
     * granted. An ordinary code needs a mapped name and group and must not be granted. It is then
     * supported on its first request (stored group time 0), and after that only when the rationale
     * check says so.
     */
    public static boolean isRequestAuthSupported2(int authCode) {
        Logger2.forTag(AppContext.logTag).d("isRequestAuthSupported()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && romAdapter != null && (authCode != 66 || PermissionChecker.isOverlayPermissionAvailable()) && (authCode != 71 || PermissionChecker.isWriteSettingsAvailable())) {
            if (romAdapter.openSettings(authCode)) {
                if (authCode == 66) {
                    return !PermissionChecker.isOverlayGranted(AppContext.context);
                } else if (authCode == 71) {
                    return !PermissionChecker.isWriteSettingsGranted(AppContext.context);
                } else {
                    String perm = (String)RomPermissionChecker.permissionCodeToName.get(authCode);
                    String permGroup = (String)RomPermissionChecker.permissionCodeToGroup.get(authCode);
                    if (TextUtils.isEmpty(perm) || TextUtils.isEmpty(permGroup)) {
                        return false;
                    } else {
                        boolean granted = PermissionUtils.hasPermission(AppContext.context, perm);
                        Logger2.forTag(AppContext.logTag).d("perm granted " + granted);
                        if (granted) {
                            return false;
                        } else {
                            if (AuthGuidePrefs.getLongPref(permGroup) == 0L) {
                                return true;
                            } else {
                                boolean shouldShow = PermissionChecker.shouldShowRequestRationale(AppContext.context.getApplicationContext(), perm);
                                if (AppContext.debugEnabled) {
                                    StringBuilder message = new StringBuilder();
                                    message.append("should show result ");
                                    message.append(shouldShow);
                                    Logger2.forTag(AppContext.logTag).d(message.toString());
                                }

                                return shouldShow;
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The queue handler synchronizes on this object, the same lock `requestAuthByQueue` uses.
     */
    public static Object getQueueLock() {
        return queueLock;
    }

    /**
     * When both array extras are present and non-empty, only the permission array is widened and
     * the group array is kept, so their lengths can differ. Otherwise, a non-empty single
     * permission and group become one-element arrays, with the permission widened. With neither,
     * the intent is left unchanged. Example: "perm_string" X in group G, where G holds X and Y,
     * gives [X, Y] and [G].
     */
    public static void fillPermissionExtras(Intent intent) {
        String perm = intent.getStringExtra("perm_string");
        String permGroup = intent.getStringExtra("perm_group_string");
        String[] permArray = intent.getStringArrayExtra("perm_string_array");
        String[] permGroupArray = intent.getStringArrayExtra("perm_group_array");
        if (permArray != null && permArray.length != 0 && permGroupArray != null && permGroupArray.length != 0) {
            intent.putExtra("perm_string_array", expandPermissions(permArray));
        } else if (!TextUtils.isEmpty(perm) && !TextUtils.isEmpty(permGroup)) {
            intent.putExtra("perm_string_array", expandPermissions(new String[]{perm}));
            intent.putExtra("perm_group_array", new String[]{permGroup});
        }

    }

    /**
     * Returns every permission in `permissionNameToGroup` whose group matches a group of an input
     * permission. The order follows map iteration, not input order, and map keys keep it free of
     * duplicates. An input missing from the map adds null to the set, so it matches only entries
     * whose group is null.
     */
    public static String[] expandPermissions(String[] permissions) {
        Set groups = new HashSet();
        String[] permArray = permissions;
        int count = permissions.length;

        int index;
        for(index = 0; index < count; ++index) {
            String perm = permArray[index];
            StringBuilder message;
            if (AppContext.debugEnabled) {
                message = new StringBuilder();
                message.append("Rom.standardGroupMap.get(perm):");
                message.append((String)RomPermissionChecker.permissionNameToGroup.get(perm));
                Logger2.forTag(AppContext.logTag).d(message.toString());
            }

            groups.add(RomPermissionChecker.permissionNameToGroup.get(perm));
        }

        ArrayList permList = new ArrayList();
        Iterator iterator = RomPermissionChecker.permissionNameToGroup.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (groups.contains(entry.getValue())) {
                if (AppContext.debugEnabled) {
                    StringBuilder message = new StringBuilder();
                    message.append("permList:");
                    message.append((String)entry.getKey());
                    Logger2.forTag(AppContext.logTag).d(message.toString());
                }

                permList.add((String)entry.getKey());
            }
        }

        String[] result = new String[permList.size()];
        permList.toArray(result);
        return result;
    }

    /**
     * Starts the intent of the first item whose status code matches and whose map has `authCode`,
     * then reports jump type 2 with that item's extra. Items that do not match are skipped, and
     * false means none matched.
     */
    public final boolean startJumpActivity(int authCode, List<ConfigItem> jumpItems, int statusCode) {
        Iterator iterator = jumpItems.iterator();

        ConfigItem jumpItem;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            jumpItem = (ConfigItem)iterator.next();
        } while(jumpItem.getStatusCode() != statusCode || jumpItem.getIntentMap() == null || !jumpItem.getIntentMap().containsKey(authCode));

        AppContext.context.startActivity((Intent)jumpItem.getIntentMap().get(authCode));
        AppContext.uiJumpListener.onUiJump(2, authCode, jumpItem.getExtra());
        return true;
    }

    /**
     * Accepts codes 1 to 83 only. A configured jump, when one starts, ends the call without
     * updating any counters. Otherwise the guide time is stored for this code and for "any". The
     * per-code and total counts each go up by one (count 2 becomes 3), and the result comes from
     * `checkRomRule`.
     */
    public boolean startAuthGuide(int authCode) {
        Logger2.forTag(AppContext.logTag).d("startAuthGuide");
        RomPermissionChecker rom;
        if ((rom = romAdapter) != null && authCode >= 1 && authCode <= 83) {
            if (jumpEntries != null) {
                boolean started = this.startJumpActivity(authCode, jumpEntries, rom.getStatusCode());
                if (started) {
                    return true;
                }
            }

            long now = System.currentTimeMillis();
            AuthGuidePrefs.setAuthLastGuide(authCode, now);
            AuthGuidePrefs.setAnyAuthLastGuide(now);
            AuthGuidePrefs.setAuthGuideCount(authCode, AuthGuidePrefs.getAuthGuideCount(authCode) + 1);
            AuthGuidePrefs.setAuthTotalGuideCount(AuthGuidePrefs.getAuthTotalGuideCount() + 1);
            return romAdapter.checkRomRule(authCode);
        } else {
            return false;
        }
    }

    /**
     * Codes outside 1 to 83 are illegal. 66 and 71 are legal without a group; every other code
     * needs a non-empty group.
     */
    public boolean checkLegalAuthCode(int authCode, String permGroup) {
        Logger2.forTag(AppContext.logTag).d("checkLegalAuthCode");
        if (authCode >= 1 && authCode <= 83) {
            return authCode == 66 || authCode == 71 || !TextUtils.isEmpty(permGroup);
        } else {
            return false;
        }
    }

    /**
     * The first item whose status matches and whose intent map is non-null decides the result: 2
     * if its intent for `authCode` resolves to an activity, 1 if it does not. 3 means no entry was
     * found, and a matching item without that code stops the search with 3 without checking later
     * items.
     */
    public final int resolveActivityStatus(int authCode, List<ConfigItem> jumpItems, int statusCode) {
        for (ConfigItem jumpItem : jumpItems) {
            if (jumpItem.getStatusCode() == statusCode && jumpItem.getIntentMap() != null) {
                if (jumpItem.getIntentMap().containsKey(authCode)) {
                    Intent target = (Intent) jumpItem.getIntentMap().get(authCode);
                    return AppContext.context.getPackageManager().resolveActivity(target, 0) != null ? 2 : 1;
                }
                break;
            }
        }
        return 3;
    }

    /**
     * Dereferences `romAdapter` without a null check; `queryAuthStatus` checks it before calling.
     * Result 3, or null `jumpEntries`, falls back to `romAdapter.checkPermission`.
     */
    public boolean isActivityJumpSupported2(int authCode) {
        Logger2.forTag(AppContext.logTag).d("isActivityJumpSupported");
        if (jumpEntries != null) {
            int statusCode = AuthGuideManager.romAdapter.getStatusCode();
            int result = this.resolveActivityStatus(authCode, jumpEntries, statusCode);
            StringBuilder message = new StringBuilder();
            message.append(authCode);
            message.append(":isActivityJumpSupported():");
            message.append(result);
            Logger2.forTag(AppContext.logTag).d(message.toString());
            if (result == 1) {
                return true;
            }

            if (result == 2) {
                return false;
            }
        }

        return AuthGuideManager.romAdapter.checkPermission(authCode);
    }

    /**
     * Returns false without an adapter; otherwise the adapter's `isEnabled` decides.
     */
    public boolean isRomAdapted() throws RemoteException {
        Logger2.forTag(AppContext.logTag).d("isRomAdapted");
        return AuthGuideManager.romAdapter == null ? false : AuthGuideManager.romAdapter.isEnabled();
    }

    /**
     * Returns 6 for codes outside 1 to 83 or when there is no adapter, without storing anything. A
     * live status of 6 or a false jump check stores 6 for the code and returns it. Otherwise the
     * result of `checkStatus` is returned without being stored here.
     */
    public int queryAuthStatus(int authCode) {
        Logger2.forTag(AppContext.logTag).d("queryAuthStatus");
        RomPermissionChecker rom;
        if ((rom = romAdapter) != null && authCode >= 1 && authCode <= 83) {
            if (rom.queryStatus(authCode) == 6) {
                AuthGuidePrefs.setAuthStatus(authCode, 6);
                return 6;
            } else if (!this.isActivityJumpSupported2(authCode)) {
                AuthGuidePrefs.setAuthStatus(authCode, 6);
                Logger2.forTag(AppContext.logTag).d("" + authCode);
                return 6;
            } else {
                return romAdapter.checkStatus(authCode);
            }
        } else {
            return 6;
        }
    }

    /**
     * The same as `queryAuthStatus` but without the activity-jump check, so only a live status of
     * 6 is stored.
     */
    public int queryAuthStatusFast(int authCode) {
        Logger2.forTag(AppContext.logTag).d("queryAuthStatus2");
        RomPermissionChecker rom;
        if ((rom = romAdapter) != null && authCode >= 1 && authCode <= 83) {
            if (rom.queryStatus(authCode) == 6) {
                AuthGuidePrefs.setAuthStatus(authCode, 6);
                return 6;
            } else {
                return romAdapter.checkStatus(authCode);
            }
        } else {
            return 6;
        }
    }

    /**
     * True when the stored time and now differ by more than 86,400,000 ms (24 h) in either
     * direction. Example: stored 1,000,000 and now 90,000,000 gives 89,000,000, which is more than
     * the limit, so true. An empty key gives false.
     */
    public boolean isAuthExpired(String key) {
        return TextUtils.isEmpty(key) ? false : Math.abs(AuthGuidePrefs.getLongPref(key) - System.currentTimeMillis()) > 86400000L;
    }

    /**
     * Stores 4 when enabled and 5 when disabled. A change counts only when the stored value
     * differs, so a repeat call updates no times and sends no broadcast. Example: stored 5,
     * enabled true stores 4 and broadcasts status 4.
     */
    public void setAuthStatus(int authCode, boolean enabled) throws RemoteException {
        Logger2.forTag(AppContext.logTag).d("setAuthStatus");
        int lastStatus = AuthGuidePrefs.getAuthStatus(authCode);
        byte changed;
        if (enabled) {
            AuthGuidePrefs.setAuthStatus(authCode, 4);
            if (lastStatus == 4) {
                changed = 0;
            } else {
                changed = 1;
            }
        } else {
            AuthGuidePrefs.setAuthStatus(authCode, 5);
            if (lastStatus == 5) {
                changed = 0;
            } else {
                changed = 1;
            }
        }

        if (changed != 0) {
            Logger2.forTag(AppContext.logTag).d("set last change time and send local broadcast to all processes");
            long now = System.currentTimeMillis();
            AuthGuidePrefs.setAuthLastChange(authCode, now);
            AuthGuidePrefs.setAnyAuthLastChange(now);
            Intent intent = new Intent("AUTH_ON_CHANGE_ACTION");
            intent.putExtra("auth_code", authCode);
            // 判断当前权限是否开启
            intent.putExtra("auth_status", enabled ? 4 : 5);
            // Goes through `BroadcastSender`, so a sender passed to `initialize` decides how other
            // processes receive it; the default sends on the application context.
            AppContext.broadcastSender.sendBroadcastIntent(AppContext.context.getApplicationContext(), intent);
        }

        if (AppContext.debugEnabled) {
            StringBuilder message = new StringBuilder();
            message.append("reset timing for authCode：");
            message.append(authCode);
            Logger2.forTag(AppContext.logTag).d(message.toString());
        }

        // The timer for this code is reset on every call, whether or not the status changed.
        AuthTimer.resetTimer(authCode);
    }

    /**
     * Ordinary codes are rate-limited to one request per permission group per 24 h. The time is
     * stored after requestAuthByQueue runs, whatever it returns, so the limit applies even when
     * that call returns false. 66 and 71 are never rate-limited.
     */
    public boolean requestAuth(int authCode) {
        Logger2.forTag(AppContext.logTag).d("requestAuth");
        String permGroup = (String)RomPermissionChecker.permissionCodeToGroup.get(authCode);
        // An illegal code returns here, before any request time is stored.
        if (!this.checkLegalAuthCode(authCode, permGroup)) {
            return false;
        }
        if (authCode != 66 && authCode != 71) {
            if (!this.isAuthExpired(permGroup)) {
                return false;
            }
        }
        // For 66 and 71, legality is the only check before the request path.
        boolean requested = this.requestAuthByQueue(authCode, permGroup);
        if (authCode != 66 && authCode != 71) {
            AuthGuidePrefs.setTimeForKey(permGroup);
        }
        return requested;
    }
}
