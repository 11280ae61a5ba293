package unnamed;

import java.util.List;

/**
 * The clean SDK's push request (ConfigProvider): the broadcast actions CacheClearReceiver handles, its mode (0: not
 * while a proxy is set) and the names of the broadcast's extras.
 */
public class CleanRequest {
    public int mode;
    public List<String> actions;
    public String packageKey;
    public String nameKey;
    public String typeKey;
    public String sizeKey;
    public String titleKey;
    public String iconKey;
    public String intKey;

    public int getMode() {
        return mode;
    }

    public List<String> getActions() {
        return actions;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getSizeKey() {
        return sizeKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getIconKey() {
        return iconKey;
    }

    public String getIntKey() {
        return intKey;
    }
}
