package unnamed;

/** An entry a scan data source adds beside the rule database's (typeId "20"/"21": a group of app folders). */
public class ResultItem extends CacheEntry {
    public String typeId;
}
