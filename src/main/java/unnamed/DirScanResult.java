package unnamed;

/** What JunkFileScanner.scanDirectoryTree found under one folder of one storage root. */
public class DirScanResult {
    /** whether a file passed its extension class's size threshold, and that class (ExtensionClassifier) */
    public boolean large;
    public int dirType;
    public long fileCount;
    public long sizeBytes;
}
