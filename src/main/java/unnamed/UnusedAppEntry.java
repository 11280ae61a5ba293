package unnamed;

/** An app the usage records show unused since time (ms). */
public class UnusedAppEntry {
    public String packageName;
    public long time;
}
