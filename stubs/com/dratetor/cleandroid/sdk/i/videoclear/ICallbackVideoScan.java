// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.videoclear.ICallbackVideoScan, written from
// its caller VideoScanner2: told when a video scan is done.
package com.dratetor.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoScan {
    /** The scan is done (result 1); its categories are then in VideoScanner2.getResultCategories. */
    void onFinished(int result);
}
