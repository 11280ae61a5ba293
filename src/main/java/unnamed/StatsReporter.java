package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The clean SDK's key-value statistics: a count and a total under a key, sent to the statistics server at the SDK's
 * config address (ConfigSyncer.getBaseUrl(), this machine unless the system property cleansdk.config.url says
 * otherwise) as GET stats?key=&count=&total=. A failed report is dropped.
 */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void report(String key, int count, long total) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ConfigSyncer.getBaseUrl() + "stats?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&count=" + count + "&total=" + total).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
