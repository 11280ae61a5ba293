package unnamed;

import android.content.Context;

/**
 * Base of the junk engine's scan tasks (ScanController, DiskScanner, AppCacheCleaner2): the context,
 * log tag and cancel flag of ContextStore, the scan mode and the junk kinds to scan (options, null
 * for all) that configure gives, and the listener the task reports to.
 */
public class BaseTask extends ContextStore {
    public int scanMode;
    public int[] options;
    public CleanListener taskListener;
    /** the storage roots the scan covers */
    public final ResultHolder resultHolder;

    public BaseTask(Context context) {
        super(context);
        this.resultHolder = new ResultHolder(context);
    }

    public void configure(int scanMode, int[] options, CleanListener listener) {
        this.scanMode = scanMode;
        this.options = options;
        this.taskListener = listener;
    }

    /** Reads the options before a run; they are the ones configure gave unless a subclass reads others. */
    public void loadOptions() {
    }

    /** Clears the cancel flag before a new run. */
    public void reset() {
        cancelled = false;
    }

    public void prepare() {
        onPrepare();
        if (taskListener != null) {
            taskListener.onStart();
        }
    }

    public void notifyProgress(int progress, int total, String currentItem) {
        if (taskListener != null) {
            taskListener.onProgress(progress, total, currentItem);
        }
    }

    /** result: 1 when the run ended uncancelled, 0 otherwise */
    public void finish(int result) {
        onFinish(result);
        if (taskListener != null) {
            taskListener.onFinished(result);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    /** Stops the task for good: it does no further work. */
    public void release() {
        cancelled = true;
    }
}
