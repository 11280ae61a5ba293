package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A group of AppGroupConfig with the installed apps it took, largest first. */
public class AppGroupResult {
    public String name;
    public int groupId;
    public String title;
    public String summary;
    public String description;
    public String tip;
    public List<String> packageNames;
    public final List<AppEntry> apps = new ArrayList<AppEntry>();
}
