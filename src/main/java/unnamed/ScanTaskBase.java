package unnamed;

import android.content.Context;

/**
 * JunkFileScanner's base: the junk engine's scan task, BaseTask, under the name JunkFileScanner gives it
 * (ScanController configures it as it does its other tasks). What JunkFileScanner calls reportProgress,
 * listener.onItemFound, scanOption and cancelScan are BaseTask's notifyProgress, taskListener.onEntry, scanMode
 * (the dataType 11, 12 or 13 of IClear.setScanParams) and cancel.
 */
public class ScanTaskBase extends BaseTask {
    public ScanTaskBase(Context context) {
        super(context);
    }
}
