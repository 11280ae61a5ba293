package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A group of AppGroupConfig with the installed apps it took, largest first. */
public class AppGroupResult extends AppGroupConfig {
    public final List<AppEntry> apps = new ArrayList<AppEntry>();
}
