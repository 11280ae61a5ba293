package unnamed;

/**
 * A junk-scan progress report: the garbage size found (or selected) so far in bytes, the number the
 * scan screen counts up to, the path being scanned and whether the scan still runs. The scan view
 * model posts it; GarbageCleanActivity shows it and the home guide reads the size.
 */
public class ScanInfo {
    public long size;
    public long showNumber;
    public String path;
    public boolean scanning;

    public ScanInfo() {
    }

    public ScanInfo(long size, long showNumber, String path) {
        this.size = size;
        this.showNumber = showNumber;
        this.path = path;
    }
}
