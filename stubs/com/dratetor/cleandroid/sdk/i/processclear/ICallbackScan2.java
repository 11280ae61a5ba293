// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan2, written
// from its callers: a process scan's progress, as the app's process managers report it.
package com.dratetor.cleandroid.sdk.i.processclear;

public interface ICallbackScan2 {
    void onStart();

    void onProgressUpdate(int progress, int max);

    void onFoundJunk(long totalSize, long cleanableSize, AppPackageInfo info);

    void onFinished(int code);
}
