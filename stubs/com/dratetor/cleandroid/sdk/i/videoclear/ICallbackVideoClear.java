// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.videoclear.ICallbackVideoClear, written from
// its caller VideoScanner2: told on the main thread when a deletion starts and ends.
package com.dratetor.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoClear {
    void onStart();

    /** 1 when every chosen video was deleted, -1 otherwise. */
    void onFinished(int result);
}
