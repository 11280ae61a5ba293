package unnamed;

/** Hears from ScanController when the app cache scan is under way and the file scans are about to start. */
public interface TaskListener {
    void onReady();
}
