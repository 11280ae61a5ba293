package unnamed;

/**
 * A junk scan's progress as TrashCleanViewModel posts it: the size found so far (garbageSize), the
 * size shown (showNumber, which eases towards the selected size), the folder being scanned and
 * whether the scan still runs.
 */
public class ScanProgressEvent {
    public long garbageSize;
    public long showNumber;
    public String path;
    public boolean scanning;

    public ScanProgressEvent() {
    }

    public ScanProgressEvent(long garbageSize, long showNumber, String path) {
        this.garbageSize = garbageSize;
        this.showNumber = showNumber;
        this.path = path;
    }
}
