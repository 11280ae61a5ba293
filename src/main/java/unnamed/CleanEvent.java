package unnamed;

/**
 * Posted under "KEY_EB_REFRESH" when a WeChat detail page deleted files: their kind and size.
 */
public class CleanEvent {
    public String fileType;
    public long size;

    public CleanEvent(String fileType, long size) {
        this.fileType = fileType;
        this.size = size;
    }
}
