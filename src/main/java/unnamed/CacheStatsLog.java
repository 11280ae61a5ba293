package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The app cache sizes a scan found (AppCacheCleaner2), kept per package and written on flush to the
 * app's file appcache_stats, a "package size" line each.
 */
public class CacheStatsLog {
    public final Context context;
    public final Map<String, Long> sizes = new LinkedHashMap<>();

    public CacheStatsLog(Context context) {
        this.context = context;
    }

    /** The names to scan: each once, blank names left out. */
    public List<String> filterPackages(List<String> packages) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        if (packages != null) {
            for (String name : packages) {
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        return new ArrayList<>(names);
    }

    public synchronized void record(String packageName, long cacheSize) {
        sizes.put(packageName, cacheSize);
    }

    public synchronized void flush() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Long> e : sizes.entrySet()) {
            lines.add(e.getKey() + " " + e.getValue());
        }
        AppFileUtils.writeLines(new File(context.getFilesDir(), "appcache_stats").getPath(), lines);
    }
}
