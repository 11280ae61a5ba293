package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The media pages' configuration (the status source, none unless the app sets one) and the junk scan's folders. */
public final class AppConfig {
    public static StatusSource statusSource;

    private static AppConfig instance;
    /** folders (relative to a storage root) that the user keeps out of the junk scan */
    public final List<String> whitelist = new ArrayList<>();

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public List<String> getWhitelist() {
        return whitelist;
    }

    /** Folders of a storage root that the disk scan leaves: the system's own. */
    public List<String> getSystemDirs() {
        return Arrays.asList(".android_secure", "LOST.DIR");
    }

    /** The apps' folders, which the junk file scanner's rules cover. */
    public List<String> getDataDirs() {
        return Arrays.asList("Android/data", "Android/obb", "Android/media");
    }
}
