// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner, written
// from its callers; ClearSDKUtils.getProcessCleanerImpl gives the one implementation (over
// unnamed.ProcessCleaner). Scans and clears run on their own thread and report through the callbacks.
package com.dratetor.cleandroid.sdk.i.processclear;

import android.content.Context;

import java.util.List;

public interface IProcessCleaner {
    void init(Context context);

    void setOption(String name, String value);

    void scan(int type, ICallbackScan callback);

    void clearByPid(List<String> pids, int type, ICallbackClear callback);

    void clearByPkg(List<String> packages, int type, ICallbackClear callback);

    void cancelClear();

    void destroy();
}
