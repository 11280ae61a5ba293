// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear: what a
// process clear reports (memory in KB, -1 when unknown; code 0 = done, 1 = cancelled).
package com.dratetor.cleandroid.sdk.i.processclear;

public interface ICallbackClear {
    void onStart();

    void onProgress(int progress, int total, String item, int memory);

    void onFinished(int code);
}
