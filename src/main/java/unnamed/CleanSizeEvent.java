package unnamed;

/**
 * The size (bytes) a junk clean is about to free, as the clean page shows it.
 */
public class CleanSizeEvent {
    public long size;

    public CleanSizeEvent(long size) {
        this.size = size;
    }
}
