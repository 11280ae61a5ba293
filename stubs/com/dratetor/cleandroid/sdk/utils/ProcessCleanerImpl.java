// Part of the clean SDK stand-in (see ClearSDKUtils): the process cleaner over ActivityManager.
// A scan lists the running app processes (other than this app's), grouped by package, with their
// memory (PSS, KB); a clear asks ActivityManager to end a package's background processes, or ends a
// process by id. Each runs on its own thread.
package com.dratetor.cleandroid.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Process;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan;
import com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ProcessCleanerImpl implements IProcessCleaner {
    private Context context;
    private final Map<String, String> options = new ConcurrentHashMap<>();
    private volatile boolean cancelled;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void setOption(String name, String value) {
        options.put(name, value);
    }

    @Override
    public void scan(final int type, final ICallbackScan callback) {
        new Thread(() -> {
            if (callback != null) callback.onStart();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager pm = context.getPackageManager();
            Map<String, List<Integer>> byPackage = new LinkedHashMap<>();
            List<ActivityManager.RunningAppProcessInfo> running = am != null ? am.getRunningAppProcesses() : null;
            if (running != null) {
                for (ActivityManager.RunningAppProcessInfo p : running) {
                    if (p.pkgList == null) continue;
                    for (String pkg : p.pkgList) {
                        if (pkg.equals(context.getPackageName())) continue;
                        List<Integer> pids = byPackage.get(pkg);
                        if (pids == null) byPackage.put(pkg, pids = new ArrayList<>());
                        pids.add(p.pid);
                    }
                }
            }
            int i = 0;
            for (Map.Entry<String, List<Integer>> e : byPackage.entrySet()) {
                AppPackageInfo info = new AppPackageInfo();
                info.packageName = e.getKey();
                info.type = type;
                int[] pids = new int[e.getValue().size()];
                for (int k = 0; k < pids.length; k++) pids[k] = e.getValue().get(k);
                try {
                    for (Debug.MemoryInfo mi : am.getProcessMemoryInfo(pids)) info.usedMemory += mi.getTotalPss();
                } catch (Exception ignored) {
                }
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(info.packageName, 0);
                    info.flag = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? 1 : 0;
                } catch (PackageManager.NameNotFoundException ex) {
                    info.flag = 0;
                }
                info.isDefaultChoosen = (byte) (info.flag == 1 ? 0 : 1);
                if (callback != null) {
                    callback.onProgress(++i, byPackage.size(), info.packageName);
                    callback.onFoundItem(info);
                }
            }
            if (callback != null) callback.onFinished(0);
        }, "ProcessScan").start();
    }

    @Override
    public void clearByPid(final List<String> pids, int type, final ICallbackClear callback) {
        cancelled = false;
        new Thread(() -> {
            if (callback != null) callback.onStart();
            int i = 0;
            for (String pid : pids) {
                if (cancelled) break;
                try {
                    int id = Integer.parseInt(pid);
                    if (id != Process.myPid()) Process.killProcess(id);
                } catch (NumberFormatException ignored) {
                }
                if (callback != null) callback.onProgress(++i, pids.size(), pid, -1);
            }
            if (callback != null) callback.onFinished(cancelled ? 1 : 0);
        }, "ProcessClear").start();
    }

    @Override
    public void clearByPkg(final List<String> packages, int type, final ICallbackClear callback) {
        cancelled = false;
        new Thread(() -> {
            if (callback != null) callback.onStart();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int i = 0;
            for (String pkg : packages) {
                if (cancelled) break;
                try {
                    if (am != null) am.killBackgroundProcesses(pkg);
                } catch (SecurityException ignored) {
                }
                if (callback != null) callback.onProgress(++i, packages.size(), pkg, -1);
            }
            if (callback != null) callback.onFinished(cancelled ? 1 : 0);
        }, "ProcessClear").start();
    }

    @Override
    public void cancelClear() {
        cancelled = true;
    }

    @Override
    public void destroy() {
        cancelled = true;
    }
}
