package unnamed;

/** The cloud's word on a preinstalled app: its text, label, kind ("0", "1" or "2": priority 10, 0 or 40) and group. */
public class PreinstallCloudData {
    public String packageName;
    public String desc;
    public String label;
    public String type;
    public int groupId;
}
