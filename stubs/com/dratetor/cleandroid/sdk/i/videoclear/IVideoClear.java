// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.videoclear.IVideoClear, written from its
// caller VideoScanner2 (the SDK's video-clear module): the hook through which the app deletes a file the
// module itself can't.
package com.dratetor.cleandroid.sdk.i.videoclear;

public interface IVideoClear {
    interface ISystemDelete {
        /** Deletes the file by the app's own means; true when it is gone. */
        boolean deleteFile(String path);
    }
}
