package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the installed user apps as AppEntry items on a worker thread and tells its owner's handler (message
 * what as given to init; arg1 1: loading started, 4: loading done, 3: an app was removed, obj its package name).
 */
public class AppInfoCollector {
    public static final int MESSAGE_CODE_START_GET_ENTRIES = 1;
    public static final int MESSAGE_CODE_ENTRIES_ITEM_CHANGED = 3;
    public static final int MESSAGE_CODE_LOADING_TASK_DONE = 4;

    public final Context context;
    public Handler handler;
    public int what;
    /** Whether a removed app is dropped from the entries and reported. */
    public volatile boolean enabled = true;
    private List<AppEntry> entries;
    private boolean loading;

    public AppInfoCollector(Context context) {
        this.context = context;
    }

    public void init(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!enabled || intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    return;
                }
                String packageName = intent.getData().getSchemeSpecificPart();
                synchronized (AppInfoCollector.this) {
                    if (entries != null) {
                        for (int i = entries.size() - 1; i >= 0; i--) {
                            if (entries.get(i).packageInfo.packageName.equals(packageName)) {
                                entries.remove(i);
                            }
                        }
                    }
                }
                handler.sendMessage(handler.obtainMessage(what, MESSAGE_CODE_ENTRIES_ITEM_CHANGED, 0, packageName));
            }
        }, filter);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A copy of the entries loaded; before the first load ends, an empty list, and the load starts. */
    public synchronized List<AppEntry> getEntries() {
        if (entries == null && !loading) {
            loading = true;
            handler.sendMessage(handler.obtainMessage(what, MESSAGE_CODE_START_GET_ENTRIES, 0));
            new Thread(new Runnable() {
                public void run() {
                    List<AppEntry> loaded = load();
                    synchronized (AppInfoCollector.this) {
                        entries = loaded;
                        loading = false;
                    }
                    handler.sendMessage(handler.obtainMessage(what, MESSAGE_CODE_LOADING_TASK_DONE, 0));
                }
            }).start();
        }
        return entries == null ? new ArrayList<AppEntry>() : new ArrayList<AppEntry>(entries);
    }

    /** The next getEntries loads anew. */
    public synchronized void reset() {
        if (!loading) {
            entries = null;
        }
    }

    /** Which installed apps this collector lists: the user apps, this one aside. */
    protected boolean accept(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !context.getPackageName().equals(info.packageName);
    }

    private List<AppEntry> load() {
        List<AppEntry> result = new ArrayList<AppEntry>();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            if (info == null || !accept(info)) {
                continue;
            }
            AppEntry entry = new AppEntry(info);
            entry.packageInfo = packageInfo;
            entry.label = String.valueOf(info.loadLabel(pm));
            entry.isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            entry.packageStats = PackageStatsCache.getCachedStats(info.packageName);
            entry.size = info.sourceDir != null ? new File(info.sourceDir).length() : 0;
            result.add(entry);
        }
        return result;
    }
}
