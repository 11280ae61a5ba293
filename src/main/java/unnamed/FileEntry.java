/*
 * Mutable record of a path and its modification time, tied to a CacheMode owner. The copy
 * constructor duplicates all three fields and shares the same owner object.
 */
package unnamed;

public class FileEntry {
    public CacheMode parent;
    public String path;
    /**
     * -1 marks a time not yet known; only direct writes to the public field change it.
     */
    public long lastModified = -1;

    public FileEntry(CacheMode callParent) {
        this.parent = callParent;
    }

    public FileEntry(FileEntry copy) {
        this.path = copy.path;
        this.lastModified = copy.lastModified;
        this.parent = copy.parent;
    }

    public CacheMode getParent() {
        return this.parent;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLastModified() {
        return this.lastModified;
    }
}
