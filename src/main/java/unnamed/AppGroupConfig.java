package unnamed;

import java.util.List;

/** A group of same-kind apps (e.g. several browsers) as the cloud data gives it: its texts and the packages it takes. */
public class AppGroupConfig {
    public String name;
    public int groupId;
    public String title;
    public String summary;
    public String description;
    public String tip;
    public List<String> packageNames;
    /** A disabled group gets a result but takes no apps. */
    public boolean enabled;
}
