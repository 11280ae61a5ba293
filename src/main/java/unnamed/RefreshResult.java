package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** One pass of AppListManager's refresh: its inputs (copies taken on the main thread) and the lists it yields. */
public class RefreshResult {
    /** The system apps (ranked by the preinstall cloud data). */
    public List<AppEntry> appList;
    /** The installed user apps; the grouped ones leave it, so it ends holding the ungrouped apps. */
    public List<AppEntry> appInfoList;
    public List<AppGroupResult> groupResults;
    /** The apps little used, longest unused first. */
    public List<AppEntry> unusedApps;
    /** Each listed app by its package name. */
    public Map<String, AppEntry> packageIndex;
    public List<PreinstallCloudData> preinstallList;
    public List<UnusedAppEntry> unusedEntries;
    public List<AppGroupConfig> groupConfigList;
    public Set<String> packageNames;
}
