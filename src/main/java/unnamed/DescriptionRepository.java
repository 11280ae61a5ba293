package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Words about known apps that the process list shows beside them, read from the asset
 * process_desc.txt (lines "package;major;minor;remarks") when the app ships one.
 */
public class DescriptionRepository {
    private static DescriptionRepository instance;
    private final Context context;
    private final Map<String, DescriptionEntry> entries = new HashMap<>();

    public DescriptionRepository(Context context) {
        this.context = context.getApplicationContext();
        refresh();
    }

    public static synchronized DescriptionRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DescriptionRepository(context);
        }
        return instance;
    }

    public synchronized DescriptionEntry find(String packageName) {
        return entries.get(packageName);
    }

    public synchronized void refresh() {
        entries.clear();
        try (InputStream in = context.getAssets().open("process_desc.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] part = line.split(";", -1);
                if (part.length == 4) {
                    entries.put(part[0], new DescriptionEntry(part[1], part[2], part[3]));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static class DescriptionEntry {
        private final String majorDesc;
        private final String minorDesc;
        private final String remarks;

        public DescriptionEntry(String majorDesc, String minorDesc, String remarks) {
            this.majorDesc = majorDesc;
            this.minorDesc = minorDesc;
            this.remarks = remarks;
        }

        public String getMajorDesc() {
            return majorDesc;
        }

        public String getMinorDesc() {
            return minorDesc;
        }

        public String getRemarks(Context context) {
            return remarks;
        }
    }
}
