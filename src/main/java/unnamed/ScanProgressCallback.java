package unnamed;

/** What AppListManager.beginScan reports: the start, the steps done (its flag bits), and the end. */
public interface ScanProgressCallback {
    void onStart();

    void onProgress(int flags);

    /** A cancelled scan ends without a result. */
    boolean isCanceled();

    void onFinished(int from, boolean success);
}
