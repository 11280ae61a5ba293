// Part of the clean SDK stand-in (see ClearSDKUtils): the IProcessCleaner the SDK hands out, over
// the tree's engine unnamed.ProcessCleaner. Scans and clears run on their own thread and report
// there.
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan;
import com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppGlobals;
import unnamed.ProcessCleaner;

class ProcessCleanerImpl implements IProcessCleaner {
    private Context context;
    private ProcessCleaner cleaner;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cleaner = new ProcessCleaner(this.context);
    }

    @Override
    public void setOption(String name, String value) {
        AppGlobals.config.setOption(name, value);
    }

    @Override
    public void scan(final int type, final ICallbackScan callback) {
        new Thread(() -> cleaner.loadRunningApps(context, type, cleaner.new CallbackDispatcher(null, callback)),
                "ProcessScan").start();
    }

    @Override
    public void clearByPid(final List<String> pids, final int type, final ICallbackClear callback) {
        new Thread(() -> cleaner.cleanPackages(new ArrayList<>(pids), false, type, callback), "ProcessClear").start();
    }

    @Override
    public void clearByPkg(final List<String> packages, final int type, final ICallbackClear callback) {
        new Thread(() -> cleaner.cleanByList(packages, false, type, callback), "ProcessClear").start();
    }

    @Override
    public void cancelClear() {
        cleaner.requestStop();
    }

    @Override
    public void destroy() {
        cleaner.cancel();
    }
}
