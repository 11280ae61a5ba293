package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app-cache pass beside the rule scan (option 32): each installed app's cache folder on each storage root
 * (Android/data/<package>/cache) that no folder rule covers becomes a type-32 entry, advised to clean unless the
 * user keeps the app. ScanController runs it on a thread of its own and waits for done.
 */
public class JobHandle extends BaseTask {
    public final PatternMatcher patternMatcher;
    public final List<String> rootPaths;
    public CacheCleaner storage;
    public TrashConfig trashConfig;
    public volatile boolean done = false;

    public JobHandle(Context context, PatternMatcher patternMatcher, ArrayList<String> rootPaths) {
        super(context);
        this.patternMatcher = patternMatcher;
        this.rootPaths = rootPaths != null ? rootPaths : new ArrayList<String>();
    }

    public void setup(CacheCleaner storage, TrashConfig trashConfig) {
        this.storage = storage;
        this.trashConfig = trashConfig;
    }

    public void scanWith(int scanMode, int[] options, CleanListener listener) {
        configure(scanMode, options, listener);
    }

    public void execute() {
        prepare();
        try {
            List<String> packages = new ArrayList<>(storage.ruleSet.installed.keySet());
            int i = 0;
            for (String pkg : packages) {
                if (isCancelled()) {
                    break;
                }
                String relative = "Android/data/" + pkg + "/cache";
                if (patternMatcher.lookup(relative.toLowerCase(Locale.US)) == null && !storage.containsName(pkg)
                        && !trashConfig.isAppTrash(pkg)) {
                    measure(pkg, relative);
                }
                notifyProgress(++i, packages.size(), pkg);
            }
            finish(isCancelled() ? 0 : 1);
        } finally {
            done = true;
        }
    }

    private void measure(String pkg, String relative) {
        CacheEntry entry = new CacheEntry();
        entry.type = 32;
        entry.level = 1;
        entry.path = relative;
        entry.packageName = pkg;
        entry.alias = pkg;
        entry.description = AppLabels.getLabel(pkg, context.getPackageManager());
        entry.files = new ArrayList<>();
        for (String root : rootPaths) {
            File dir = new File(root, relative);
            long[] totals = new long[2];
            sum(dir, totals, 0);
            if (totals[0] > 0) {
                entry.files.add(dir.getAbsolutePath());
                entry.fileCount += totals[0];
                entry.size += totals[1];
            }
        }
        if (entry.size > 0) {
            taskListener.onEntry(entry);
        }
    }

    private void sum(File file, long[] totals, int depth) {
        File[] children = depth < 20 ? file.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isFile()) {
                totals[0]++;
                totals[1] += child.length();
            } else {
                sum(child, totals, depth + 1);
            }
        }
    }
}
