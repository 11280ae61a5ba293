/*
 * Plain mutable holder for an app's display, sorting and selection data, with no behavior of its
 * own.
 */
package unnamed;

public class CacheOptions {

    public String packageName;
    public String label;
    public long size;

    public boolean running;
    public boolean hidden;
    public boolean system;
    public boolean selected;

    public int priority;
    public int sortOrder;
    public long timestamp;

    public String category;
    public String title;

}
