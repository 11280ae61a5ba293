package unnamed;

import java.io.File;

/** Where the clean SDK runs: the su binary of a rooted device, if it has one. */
public final class CleanEnvironment {
    private static final CleanEnvironment INSTANCE = new CleanEnvironment();
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"};

    public static CleanEnvironment getInstance() {
        return INSTANCE;
    }

    /** The path of su, or null on a device without root. */
    public String getShell() {
        for (String dir : SU_DIRS) {
            File su = new File(dir + "su");
            if (su.exists() && su.canExecute()) {
                return su.getPath();
            }
        }
        return null;
    }
}
