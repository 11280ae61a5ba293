package unnamed;

/** A package on the user's white list, as WhitelistDatabase stores it. */
public class WhitelistRecord {
    public String packageName;
    public int flag;
}
