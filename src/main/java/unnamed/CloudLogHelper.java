package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The junk scan's cloud log: folders under an app's rule that no rule covers (cloud paths) and
 * folders whose scan took over a second (trash paths), sent to the config server
 * (ConfigSyncer.getBaseUrl(), this machine) so its rules can grow. A scan collects them at most once a day.
 */
public final class CloudLogHelper {
    private static final long INTERVAL_MILLIS = 24L * 60 * 60 * 1000;
    private static final Set<String> cloudLogPaths = new LinkedHashSet<>();
    private static final Set<String> trashPaths = new LinkedHashSet<>();
    /** Set by the scan's start from shouldScanCloudLog. */
    public static boolean scanEnabled = false;

    private CloudLogHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("clear_sdk_cloud_log", Context.MODE_PRIVATE);
    }

    /** True when no cloud log was sent during the last day. */
    public static boolean shouldScanCloudLog(Context context) {
        return System.currentTimeMillis() - prefs(context).getLong("last_upload", 0) > INTERVAL_MILLIS;
    }

    public static synchronized void clearCloudLogPaths() {
        cloudLogPaths.clear();
    }

    public static synchronized void clearTrashPaths() {
        trashPaths.clear();
    }

    public static synchronized void addPaths(Context context, List<String> paths) {
        if (paths != null) {
            cloudLogPaths.addAll(paths);
        }
    }

    public static synchronized void addTrashPath(Context context, String path) {
        trashPaths.add(path);
    }

    /** The folders right under path in each root: an app folder that no child rule splits up. */
    public static synchronized void collectDirectories(List<String> rootPaths, String path) {
        if (!scanEnabled || rootPaths == null || path == null) {
            return;
        }
        for (String root : rootPaths) {
            File[] dirs = new File(root, path).listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    cloudLogPaths.add(path + File.separator + dir.getName());
                }
            }
        }
    }

    public static void uploadCloudLogs(Context context) {
        upload(context, "cloudlog", cloudLogPaths);
    }

    public static void uploadTrashLogs(Context context) {
        upload(context, "trashlog", trashPaths);
    }

    /** Posts the paths, one a line; they are dropped once sent, and the day counts from then. */
    private static void upload(Context context, String name, Set<String> paths) {
        List<String> lines;
        synchronized (CloudLogHelper.class) {
            if (paths.isEmpty()) {
                return;
            }
            lines = new ArrayList<>(paths);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ConfigSyncer.getBaseUrl() + name).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() == 200) {
                synchronized (CloudLogHelper.class) {
                    paths.removeAll(lines);
                }
                prefs(context).edit().putLong("last_upload", System.currentTimeMillis()).apply();
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
