// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan: what
// IProcessCleaner.scan reports (code 0 = done, 1 = cancelled).
package com.dratetor.cleandroid.sdk.i.processclear;

public interface ICallbackScan {
    void onStart();

    void onProgress(int scanned, int total, String item);

    void onFoundItem(AppPackageInfo info);

    void onFinished(int code);
}
