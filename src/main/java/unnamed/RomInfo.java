package unnamed;

import android.os.Build;

/** A phone maker's Android build (ROM): its name and version. */
public class RomInfo {
    public final String name;

    public RomInfo(String name) {
        this.name = name;
    }

    /** The ROM's version from its system property; "" when unknown. */
    public String readVersion() {
        return "";
    }

    public String getDisplayVersion() {
        return Build.DISPLAY;
    }
}
