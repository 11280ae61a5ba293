package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;
import java.util.TreeSet;

/**
 * A remote config whitelist.<br/>
 */
public class RemoteConfig extends RemoteConfigBase {
    public final Context context;
    /**
     * Static, so every constructor call changes it; each instance syncs with its own name.
     */
    public static String configName;
    private final String ownConfigName;
    public final FileLocker locker = new FileLocker("o_c_p_l.locker");

    @Override
    public int getTimeoutMillis() {
        // Timeout passed to ConfigSyncer: 30 seconds.
        return 30000;
    }

    @Override
    public FileLocker getLocker() {
        return locker;
    }

    public TreeSet<String> whitelist = new TreeSet<String>();
    public TreeSet<String> blacklist = new TreeSet<String>();

    /**
     * Creates an object.
     *
     * @param context  the system context
     * @param fileName  the cached file name
     * @param localPath  the path of local
     */
    public RemoteConfig(Context context, String fileName, String localPath) {
        this.context = context;
        configName = fileName;
        ownConfigName = fileName;
        if (localPath == null) {
            localPath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
        }
        setFilePath(localPath);
    }

    /**
     * Returns whitelist of remote config.
     *
     * @return the whitelist
     */
    public TreeSet<String> getWhitelist() {
        return whitelist;
    }

    /**
     * Returns blacklist of remote config.
     *
     * @return the blacklist
     */
    public TreeSet<String> getBlacklist() {
        return blacklist;
    }

    /**
     * load whitelist and blacklist.
     *
     * @return true for success, false otherwise
     */
    public boolean loadRules() {
        try {
            // Lists are cleared first, so a failed load leaves them empty or holding only the
            // lines parsed before the failure.
            whitelist.clear();
            blacklist.clear();
            byte[] content = super.readBytes();
            if (content == null) { // no cache, sync first
                // Without cached content, one sync is attempted. If it fails, the local file is
                // deleted and loading fails.
                if (ConfigSyncer.syncConfig(context, ownConfigName, filePath, getLocker(), false, getTimeoutMillis())) {
                    content = super.readBytes();
                } else {
                    new File(filePath).delete(); // delete exist file
                    return false;
                }
            }
            if (content != null) {
                String dataLine = new String(content, "UTF-8");
                dataLine.replace("\r\n", "\n");
                String[] lines = dataLine.split("\\n");
                if (lines != null) {
                    for (String line : lines) {
                        // Trimming also drops a trailing carriage return from CRLF lines.
                        line = line.trim();
                        if (line.length() == 0 || line.startsWith("#")) {
                            continue;
                        }
                        // Each line must be "type;value" with exactly one ';'. Type 1 goes to the
                        // whitelist, type 2 to the blacklist, and other types are ignored. Values
                        // are stored lower-cased. Any other shape, including "1;" (split drops the
                        // trailing empty part), stops loading with false.
                        String[] part = line.split(";");
                        if (part != null && part.length == 2 && part[0] != null && part[1] != null) {
                            part[1] = part[1].toLowerCase(Locale.US);
                            if ("1".equals(part[0])) {
                                whitelist.add(part[1]);
                            } else if ("2".equals(part[0])) {
                                blacklist.add(part[1]);
                            }
                            continue;
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
