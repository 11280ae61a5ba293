package unnamed;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Lightweight package statistics cache.
 */
public class PackageStatsCache {
    /**
     * Cache lifetime in milliseconds.
     */
    private static final long EXPIRATION_MS = 600_000L; // 10 minutes
    /**
     * Package statistics cache keyed by package name.
     */
    public static final Map<String, CacheEntry> cache = new HashMap<>();

    /**
     * Cache entry holder for package statistics.
     */
    public static class CacheEntry {
        /**
         * Wall-clock milliseconds at insertion, compared against EXPIRATION_MS.
         */
        public long timestamp;
        public PackageStats stats;
    }

    /**
     * Persists package stats using the cache.
     *
     * @param stats package statistics to store (ignored if null)
     */
    public static void storeStats(PackageStats stats) {
        cacheStats(stats);
    }

    /**
     * Stores stats in the in-memory cache using the internal entry structure.
     *
     * @param stats package statistics to store (ignored if null)
     */
    public static synchronized void cacheStats(PackageStats stats) {
        if (stats == null) {
            return;
        }
        CacheEntry entry = new CacheEntry();
        entry.timestamp = System.currentTimeMillis();
        entry.stats = stats;
        // Keyed by stats.packageName, so a newer result replaces the older entry for that package.
        cache.put(stats.packageName, entry);
    }

    /**
     * Computes total size using PackageStats fields.
     * External sizes count only when all of them could be read.
     *
     * @param stats package statistics to read
     * @return total app size in bytes
     */
    public static long computeTotalSize(PackageStats stats) {
        if (stats == null) {
            return 0L;
        }
        long externalSize = 0L;
        try {
            // The sum is assigned only after all four fields are read, so any failure keeps the
            // external size at zero. With code 10, data 5 and externals 1, 2, 3, 4, the result is
            // 25. If one external field is missing, the result is 15.
            Class<?> clazz = Class.forName("android.content.pm.PackageStats");
            Field field = clazz.getDeclaredField("externalCodeSize");
            field.setAccessible(true);
            long sum = field.getLong(stats);
            field = clazz.getDeclaredField("externalObbSize");
            field.setAccessible(true);
            sum += field.getLong(stats);
            field = clazz.getDeclaredField("externalDataSize");
            field.setAccessible(true);
            sum += field.getLong(stats);
            field = clazz.getDeclaredField("externalMediaSize");
            field.setAccessible(true);
            sum += field.getLong(stats);
            externalSize = sum;
        } catch (Throwable ignored) {
        }
        long internalSize = stats.codeSize + stats.dataSize;
        return externalSize + internalSize;
    }

    /**
     * Returns cached package statistics when still valid.
     *
     * @param packageName target package name
     * @return cached stats, or null when absent or expired
     */
    public static synchronized PackageStats getCachedStats(String packageName) {
        CacheEntry entry = cache.get(packageName);
        if (entry == null) {
            return null;
        }
        // An entry exactly 600000 ms old still counts as valid.
        if (System.currentTimeMillis() - entry.timestamp <= EXPIRATION_MS) {
            return entry.stats;
        }
        // The expired entry stays in the map with its stats cleared, so lookups keep returning
        // null until it is stored again.
        entry.stats = null;
        return null;
    }

    /**
     * Returns cached stats when available, otherwise triggers a PackageManager
     * stats request and forwards the result to the provided observer.
     *
     * @param context      application context
     * @param packageName  target package name
     * @param downLoadHome observer to receive results
     * @return true when request dispatch succeeds
     */
    public static synchronized boolean requestPackageStats(Context context,
            String packageName, IPackageStatsObserver.Stub downLoadHome) {
        try {
            PackageStats stats = getCachedStats(packageName);
            if (stats == null) {
                try {
                    // The wrapper caches successful results before forwarding them to the caller's
                    // observer.
                    IPackageStatsObserver.Stub relay = new StatsObserverWrapper(downLoadHome);
                    PackageManager pm = context.getPackageManager();
                    Method method = PackageManager.class.getMethod("getPackageSizeInfo",
                            String.class, IPackageStatsObserver.class);
                    method.invoke(pm, packageName, relay);
                } catch (Throwable parseFail) {
                    // Failing to dispatch is reported to the observer as a failed, null result. If
                    // that call throws, the method returns false.
                    downLoadHome.onGetStatsCompleted(null, false);
                }
            } else {
                downLoadHome.onGetStatsCompleted(stats, true);
            }
            // True means a cached result was delivered, a request was dispatched, or a dispatch
            // failure was reported.
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Observer wrapper that persists stats before notifying upstream.
     */
    public static class StatsObserverWrapper extends IPackageStatsObserver.Stub {

        public IPackageStatsObserver.Stub delegate;

        /**
         * Creates an observer wrapper with a delegate.
         *
         * @param delegate upstream observer to notify
         */
        public StatsObserverWrapper(IPackageStatsObserver.Stub delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
            // Only successful results are cached, but failures are still forwarded.
            if (succeeded) {
                storeStats(stats);
            }
            if (delegate != null) {
                // Exceptions from the delegate are swallowed so they do not escape this callback.
                try {
                    delegate.onGetStatsCompleted(stats, succeeded);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
