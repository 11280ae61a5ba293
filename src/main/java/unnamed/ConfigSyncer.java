package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a remote config file of the clean SDK into its local path. The config server's base
 * address is the system property cleansdk.config.url, else this machine
 * (http://127.0.0.1:8080/cleansdk/).
 */
public final class ConfigSyncer {
    private ConfigSyncer() {
    }

    public static String getBaseUrl() {
        return System.getProperty("cleansdk.config.url", "http://127.0.0.1:8080/cleansdk/");
    }

    /** The file name, here and on the server, of the copy of rule file name that key names (BuildFlags.primaryKey/fallbackKey). */
    public static String resolveFile(String name, String key) {
        return key + "_" + name;
    }

    /** Whether the app's files folder holds the file. */
    public static boolean fileExists(Context context, String name) {
        return new File(context.getFilesDir(), name).isFile();
    }

    /** True when the server gave the file and it was written under the lock. */
    public static boolean syncConfig(Context context, String name, String path, FileLocker locker, boolean shared, int timeoutMillis) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getBaseUrl() + name).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            if (connection.getResponseCode() != 200) {
                return false;
            }
            byte[] body;
            try (InputStream in = connection.getInputStream()) {
                body = HttpClientHelper.readFully(in);
            }
            if (body == null || !locker.lock(context, shared, timeoutMillis)) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(new File(path))) {
                out.write(body);
                return true;
            } finally {
                locker.unlock();
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
