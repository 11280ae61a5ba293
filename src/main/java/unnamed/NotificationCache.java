/*
 * Keeps notification entries in memory, grouped by package in cacheMap, and mirrors them to a
 * private file in the app's files directory as one '@'-separated line per entry. The single
 * instance reads that file in its constructor. put, removeItem, removeGroup and getAllItems change
 * the map under the write lock of rwLock and then rewrite the whole file through saveToDisk. An
 * add goes through addWithEviction, which may call removeOldest, and then addToMap, which trims
 * each package to ten entries and bumps pkgCounts. removeItem, clearGroup and clearCache add the
 * number of dropped entries to a running total in a CacheProvider2 store, while a second file of
 * package;count lines, guarded by fileLock, holds per-package counts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.service.notification.StatusBarNotification;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NotificationCache {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * cache to other threads.
     */
    public static volatile NotificationCache instance;
    public final Context appContext;
    /**
     * Limit on total cached entries; addWithEviction evicts one entry when getCacheSize equals
     * this value.
     */
    public int MAX_CACHE_SIZE = 200;

    public final CopyOnWriteArrayList<CopyOnWriteArrayList<NotifyEntity>> cacheLists = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<StateHolder> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument. The first call also reads the cache file, because the constructor does.
     */
    public static NotificationCache getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationCache.class) {
                if (instance == null)
                    instance = new NotificationCache(context);
            }
        }
        return instance;
    }

    /**
     * Shared list rebuilt by each getAllItems call; callers receive this same object, so its
     * contents change when getAllItems runs again.
     */
    public final CopyOnWriteArrayList<NotifyEntity> allItems = new CopyOnWriteArrayList<>();
    /**
     * The write lock covers map changes together with the file rewrite. It is reentrant, which
     * lets put reach getCacheSize and getAllItems while already holding it.
     */
    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * Maps a package name to that package's entries; addToMap keeps at most ten per package, while
     * loadCacheFromDisk adds without that limit.
     */
    public ConcurrentHashMap<String, CopyOnWriteArrayList<NotifyEntity>> cacheMap = null;


    /**
     * Built lazily on the first isUserPackage call and never refreshed for this instance.
     */
    public List<String> userPackages = null;
    /**
     * Per-package add counts, each capped at 10; incrementPkgCount stops changing them once their
     * sum equals MAX_CACHE_SIZE. This is a plain HashMap updated from addToMap.
     */
    public HashMap<String, AtomicInteger> pkgCounts = new HashMap<String, AtomicInteger>();


    /**
     * Guards the separate counts file; being reentrant, it lets incrementFileCount hold it while
     * loadFileCounts and saveFileCounts take it again.
     */
    public Lock fileLock = new ReentrantLock();

    public NotificationCache(Context context) {
        this.appContext = context;
        cacheMap = new ConcurrentHashMap<String, CopyOnWriteArrayList<NotifyEntity>>();
        // The map is filled from the file before the instance is returned, so the first
        // getInstance caller already sees persisted entries.
        loadCacheFromDisk();
    }


    /**
     * Parses the cache file into entries in file order; a missing file or a read error gives an
     * empty or partly filled list instead of an exception.
     */
    public final LinkedList<NotifyEntity> loadFromDisk() {
        LinkedList<NotifyEntity> cache = new LinkedList<NotifyEntity>();
        BufferedReader reader = null;
        try {
            final File file = new File(appContext.getFilesDir(), "n_b_l_c");
            if (!file.exists())
                return cache;
            final FileInputStream stream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(stream, Charset.defaultCharset()));
            String line;
            while ((line = reader.readLine()) != null) {
                // saveToDisk writes nine fields per line: package, time, title, text, ticker,
                // package name, key, tag, id. Lines that split into any other count are skipped.
                final String[] parts = line.split("@");
                if (parts.length != 9)
                    continue;
                NotifyEntity entity = new NotifyEntity();
                // A number that fails to parse drops only this line; reading continues with the
                // next one.
                try {
                    entity.setPkgName(parts[0]);
                    entity.setTime(Long.parseLong(parts[1]));
                    entity.setTitle(parts[2]);
                    entity.setText(parts[3]);
                    entity.setTicker(parts[4]);
                    entity.setPackageName(parts[5]);
                    entity.setKey(parts[6]);
                    entity.setTag(parts[7]);
                    entity.setId(Long.parseLong(parts[8]));
                    cache.add(entity);
                } catch (Exception ignored) {
                }

            }
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
        }
        return cache;
    }

    /**
     * Example: a package already at 10 is incremented to 11 and set back to 10, so no package
     * contributes more than 10 to the total.
     */
    public void incrementPkgCount(String pgName) {
        // Exact equality: once the sum reaches the limit, no count changes, including those of
        // packages not yet seen.
        if (getTotalPkgCount() == MAX_CACHE_SIZE)
            return;
        AtomicInteger count = pkgCounts.get(pgName);
        if (count == null)
            count = new AtomicInteger();
        count.incrementAndGet();
        if (count.get() > 10)
            count.set(10);
        pkgCounts.put(pgName, count);
    }

    /*
        push data to cache.
     */
    public void put(NotifyEntity entity) {
        Logger5.logInfo("put");
        try {
            // Holding the write lock across both the add and the file rewrite means read-locked
            // callers such as contains see the state either before or after the whole operation.
            rwLock.writeLock().lock();
            addWithEviction(entity);
            saveToDisk();
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /*
     * get all cache items
     */
    public List<NotifyEntity> getAllItems() {
        Iterator<Map.Entry<String, CopyOnWriteArrayList<NotifyEntity>>> iterator;
        try {
            // Drops the groups of packages that PackageUtils reports as not installed, rewriting
            // the file after each drop, then flattens the remaining groups into allItems in map
            // iteration order.
            rwLock.writeLock().lock();
            iterator = cacheMap.entrySet().iterator();
            while (iterator.hasNext()) {
                // The inner loop drains the iterator, so the body of the outer loop runs at most
                // once.
                for (; iterator.hasNext(); ) {
                    String pkgName = iterator.next().getKey();
                    if (!PackageUtils.isPackageInstalled(appContext, pkgName)) {
                        Logger5.logWarn("pkg " + pkgName + " has been uninstalled,remove it");
                        // Removing through the entry-set iterator deletes the mapping from
                        // cacheMap itself.
                        iterator.remove();
                        saveToDisk();
                    }
                }
            }
            allItems.clear();
            for (CopyOnWriteArrayList<NotifyEntity> list : cacheMap.values()) {
                if (list.size() > 0)
                    allItems.addAll(list);
            }
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            rwLock.writeLock().unlock();
        }
        return allItems;
    }

    /*
     * get cache size
     */
    public int getCacheSize() {
        int count = 0;
        try {
            rwLock.writeLock().lock();
            // Pruning runs first, so entries of uninstalled packages are removed and not counted.
            getAllItems();
            Iterator<CopyOnWriteArrayList<NotifyEntity>> iterator = cacheMap.values().iterator();
            for (; iterator.hasNext(); ) {
                count += iterator.next().size();
            }
        } finally {
            rwLock.writeLock().unlock();
        }
        return count;
    }

    /*
     * remove single notification
     */
    public void removeItem(String pkgName, long time, ResultCallback callback) {
        Logger5.logInfo("remove Single");
        int code = 0;
        try {
            // The callback gets 0 when an entry with exactly this time was removed, and -2 when
            // the package has no group or no entry has that time. Only the first matching entry is
            // removed.
            rwLock.writeLock().lock();
            final CopyOnWriteArrayList<NotifyEntity> localList = cacheMap.get(pkgName);
            if (localList == null) {
                if (callback != null) callback.onResult(-2);
                return;
            }
            // The iterator is a snapshot of the copy-on-write list, so removing from localList
            // inside the loop does not disturb it.
            final Iterator<NotifyEntity> iterator = localList.iterator();
            for (; ; ) {
                if (!iterator.hasNext()) {
                    code = -2;
                    break;
                }
                NotifyEntity item = iterator.next();
                if (item.getTime() == time) {
                    localList.remove(item);
                    // Each single removal adds one to a persistent total; clearGroup and
                    // clearCache add to the same key.
                    int current = CacheProvider2.getCache("byteww_llqql_function_st").getInt("k_c_n_total", 0);
                    CacheProvider2.getCache("byteww_llqql_function_st").putInt("k_c_n_total", current + 1);
                    code = 0;
                    break;
                }
            }

            // Drops the package key once its last entry is gone, so a later call for it ends at
            // the null check with -2.
            if (cacheMap.get(pkgName).isEmpty()) {
                cacheMap.remove(pkgName);
            }

            // The callback runs while the write lock is still held.
            if (callback != null) callback.onResult(code);

            if (code == 0)
                saveToDisk();

        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /*
     * remove a group of notification
     */
    public void removeGroup(String pkgName, ResultCallback callback) {
        Logger5.logInfo("remove group,key = " + pkgName);
        try {
            rwLock.writeLock().lock();
            // The file is rewritten only when clearGroup reports that a group was removed.
            int code = clearGroup(pkgName);
            if (code == 0)
                saveToDisk();
            if (callback != null) callback.onResult(code);
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /*
     * whether the target notification have been cached.
     */
    public boolean contains(NotifyEntity item) {
        try {
            rwLock.readLock().lock();
            final String pkgName = item.getPkgName();
            CopyOnWriteArrayList<NotifyEntity> list = cacheMap.get(pkgName);
            if (list == null)
                return false;
            // Membership is decided by NotifyEntity's equals.
            return list.contains(item);
        } catch (Exception e) {
            return false;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /*
     * whether the target notification have been cached.
     */
    public boolean containsNotification(StatusBarNotification item) {
        try {
            rwLock.readLock().lock();
            final String pkgName = item.getPackageName();
            CopyOnWriteArrayList<NotifyEntity> list = cacheMap.get(pkgName);
            // Matches by notification id only within the package's group. When the package has no
            // group, the iteration throws and the catch returns false.
            for (NotifyEntity entity : list) {
                if (entity.getId() == item.getId())
                    return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /*
     *  not user package will be excluded.
     */
    public boolean isUserPackage(String pkgName) {
        // When RomUtils.isMiui() holds, one fixed package name is rejected before the list is
        // consulted.
        if (RomUtils.isMiui() && "com.xiaomi.xmsf".equals(pkgName))
            return false;
        if (userPackages == null) {
            userPackages = new ArrayList<String>();
            // The list is made of the packages from getSystemApplications that are absent from
            // getLauncherPackages; the answer is membership in that list.
            final List<ApplicationInfo> systemApps = PackageUtils.getSystemApplications(appContext);
            final List<String> launcherApps = PackageUtils.getLauncherPackages(appContext);
            for (ApplicationInfo info : systemApps) {
                String pn = info.packageName;
                if (!launcherApps.contains(pn))
                    userPackages.add(pn);
            }
        }
        return userPackages.contains(pkgName);
    }

    /*
     * loading from disk and put all the data to mem-cache.
     */
    public final void loadCacheFromDisk() {
        try {
            rwLock.writeLock().lock();
            // Entries are grouped per package, and equal ones within a package are skipped.
            // pkgCounts is not updated, and the ten-per-package limit is not applied here.
            final LinkedList<NotifyEntity> list = loadFromDisk();
            for (NotifyEntity notification : list) {
                final String pkgName = notification.getPkgName();
                CopyOnWriteArrayList<NotifyEntity> subList = cacheMap.get(pkgName);
                if (subList == null)
                    subList = new CopyOnWriteArrayList<NotifyEntity>();
                if (!subList.contains(notification))
                    subList.add(notification);
                cacheMap.put(pkgName, subList);
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /*
     * write all mem-cache data to disk
     */
    public final void saveToDisk() {
        Logger5.logDebug("cacheToDisk");
        BufferedWriter writer = null;
        try {
            // MODE_PRIVATE truncates the file, so each call replaces it with the current map
            // contents. No lock is taken here; put, removeItem, removeGroup and getAllItems call
            // it under the write lock.
            final FileOutputStream stream = appContext.openFileOutput("n_b_l_c", Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(stream, Charset.defaultCharset()));
            Iterator<CopyOnWriteArrayList<NotifyEntity>> iterator = cacheMap.values().iterator();
            for (; iterator.hasNext(); ) {
                CopyOnWriteArrayList<NotifyEntity> list = iterator.next();
                for (NotifyEntity item : list) {
                    // '@' is stripped from the string fields, and line breaks in title, text and
                    // ticker become spaces, so each entry stays on one line that loadFromDisk
                    // splits into nine fields. The package field is written as is.
                    writer.write(item.getPkgName() + "@"
                            + item.getTime() + "@"
                            + item.getTitle().replace("@", "").replace('\n', ' ').replace('\r', ' ') + "@"
                            + item.getText().replace("@", "").replace('\n', ' ').replace('\r', ' ') + "@"
                            + item.getTicker().replace("@", "").replace('\n', ' ').replace('\r', ' ') + "@"
                            + item.getPackageName().replace("@", "") + "@"
                            + item.getKey().replace("@", "") + "@"
                            + item.getTag().replace("@", "") + "@"
                            + item.getId());
                    writer.newLine();
                    writer.flush();
                }
            }
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (Exception ignored) {
            }
        }
    }

    /*
     * remove cache data that belong to key.
     */
    public final int clearGroup(String key) {
        // Returns -2 when the map is empty or the key is absent, and 0 after removing the group.
        // Example: removing a group of 3 while the stored total is 5 leaves the total at 8.
        if (cacheMap == null || cacheMap.isEmpty())
            return -2;
        final CopyOnWriteArrayList<NotifyEntity> value = cacheMap.get(key);

        if (value != null) {
            int size = value.size();
            cacheMap.remove(key);
            final int newCount = CacheProvider2.getCache("byteww_llqql_function_st").getInt("k_c_n_total", 0);
            CacheProvider2.getCache("byteww_llqql_function_st").putInt("k_c_n_total", newCount + size);
            Logger5.logDebug("remove key : " + key);
        }

        if (value != null)
            return 0;
        Logger5.logWarn("inner cache don't contains key : " + key);
        return -2;
    }

    /*
     * clear all mem-cache
     */
    public void clearCache() {
        // getCacheSize takes the write lock and prunes uninstalled packages first, so their
        // entries are not in deleteCount. k_c_f_count is overwritten with this call's count, while
        // k_c_n_total accumulates. The clearing below runs outside the lock and leaves pkgCounts
        // unchanged.
        final int deleteCount = getCacheSize();
        CacheProvider2.getCache("byteww_llqql_function_st").putInt("k_c_f_count", deleteCount);
        final int newCount = CacheProvider2.getCache("byteww_llqql_function_st").getInt("k_c_n_total", 0);
        CacheProvider2.getCache("byteww_llqql_function_st").putInt("k_c_n_total", newCount + deleteCount);

        if (cacheMap != null) {
            cacheMap.clear();
            Logger5.logDebug("clear inner cache.");
        }
        clearDiskCache();
    }

    /*
     * delete local disk data.
     */
    public final void clearDiskCache() {
        Logger5.logDebug("clear local cache.");
        try {
            // Context.deleteFile reports a missing file through its boolean result, which is
            // ignored here.
            appContext.deleteFile("n_b_l_c");
        } catch (Exception e) {
            Logger5.logError(e.getMessage());
        }
    }

    public int getTotalPkgCount() {
        // Example: counts {a=10, b=3} give 13.
        int count = 0;
        if (pkgCounts.isEmpty())
            return count;
        for (Map.Entry<String, AtomicInteger> entry : pkgCounts.entrySet()) {
            count += entry.getValue().get();
        }
        return count;
    }

    /*
     * increase the stored count of a package in the counts file.
     */
    public void incrementFileCount(String pkgName) {
        // Load, change and save all happen under one hold of fileLock, so two concurrent
        // increments cannot both read the same old value. Example: a stored line pkg;2 becomes
        // pkg;3, and an absent package is stored as 1.
        fileLock.lock();
        try {
            final HashMap<String, Integer> counts = loadFileCounts();
            if (counts.containsKey(pkgName)) {
                counts.put(pkgName, counts.get(pkgName) + 1);
            } else
                counts.put(pkgName, 1);
            saveFileCounts(counts);
        } finally {
            fileLock.unlock();
        }
    }

    // load the per-package counts from the counts file.
    public final HashMap<String, Integer> loadFileCounts() {
        BufferedReader reader = null;
        HashMap<String, Integer> res = new HashMap<String, Integer>();
        try {
            fileLock.lock();
            File file = new File(appContext.getFilesDir(), "S_N_F_l");
            if (!file.exists())
                return res;
            FileInputStream fileInputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(fileInputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // A line without ';' or with a non-numeric count throws and ends the loop; the
                // counts parsed before it are still returned.
                String[] value = line.split(";");
                res.put(value[0], Integer.parseInt(value[1]));
            }
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException ignored) {
            }
            fileLock.unlock();
        }
        return res;
    }

    public final void saveFileCounts(HashMap<String, Integer> counts) {
        BufferedWriter writer = null;
        try {
            fileLock.lock();
            // The file is overwritten with exactly the given map.
            FileOutputStream stream = appContext.openFileOutput("S_N_F_l", Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(stream, Charset.defaultCharset()));
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                writer.write(entry.getKey() + ";" + entry.getValue());
                writer.newLine();
            }
            writer.flush();
        } catch (Exception e) {
            Logger5.logException(e);
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException ignored) {
            }
            fileLock.unlock();
        }
    }

    public final void addToMap(NotifyEntity entity) {
        // Callers reach this under the write lock, through put or through removeOldest.
        final String pkgName = entity.getPkgName();
        CopyOnWriteArrayList<NotifyEntity> list = cacheMap.get(pkgName);

        if (list == null)
            list = new CopyOnWriteArrayList<NotifyEntity>();

        // An equal entry is skipped and does not count toward pkgCounts.
        if (list.contains(entity)) {
            Logger5.logWarn("cache to map false,contains pkg " + pkgName + " already.");
            return;
        }

        // At ten or more entries, the group is rebuilt from the first nine in NotifyEntity's
        // natural ordering before the new entry is appended, so it ends at ten. Example: 12
        // entries are sorted, the first ten are copied, the tenth is removed, and the new one
        // makes ten. Arrays.sort needs NotifyEntity to be Comparable.
        if (list.size() >= 10) {
            final CopyOnWriteArrayList<NotifyEntity> temp = new CopyOnWriteArrayList<NotifyEntity>();
            final Object[] objects = list.toArray();
            Arrays.sort(objects);
            for (int i = 0; i < 10; i++)
                temp.add((NotifyEntity) objects[i]);
            temp.remove(9);
            list = temp;
        }
        list.add(entity);
        // Counted on every add, including re-adds made by removeOldest.
        incrementPkgCount(pkgName);
        // Needed for a new or rebuilt list; for an existing list changed in place, this rewrites
        // the same mapping.
        cacheMap.put(pkgName, list);
    }

    /*
     * remove the oldest cache data
     */
    public final void removeOldest() {
        Logger5.logDebug("removeOldest");
        // Flattens all groups, sorts them by natural ordering, drops the last element in that
        // order, then rebuilds cacheMap through addToMap. The rebuild reapplies the per-package
        // trim and the pkgCounts increment to every remaining entry.
        final CopyOnWriteArrayList<NotifyEntity> list = new CopyOnWriteArrayList<NotifyEntity>();
        for (CopyOnWriteArrayList<NotifyEntity> subList : cacheMap.values()) {
            list.addAll(subList);
        }
        final Object[] objects = list.toArray();
        Arrays.sort(objects);

        // Writes the sorted order back into the list so that the last index holds the last element
        // in that order.
        for (int i = 0; i < objects.length; i++)
            list.set(i, (NotifyEntity) objects[i]);

        // Only addWithEviction calls this, when the size equals MAX_CACHE_SIZE, so the list is not
        // empty here.
        final NotifyEntity entity = list.remove(list.size() - 1);
        Logger5.logDebug("remove the oldest " + entity.getPkgName() + ",time = " + entity.getTime());
        cacheMap.clear();

        for (NotifyEntity item : list) {
            addToMap(item);
        }
    }

    /*
     * try to put the new data to cache,
     * if the size reaches max size,then remove the oldest one.
     */
    public final void addWithEviction(NotifyEntity data) {
        Logger5.logDebug("cacheToMap");
        // getCacheSize prunes uninstalled packages first. Eviction happens only when the total
        // exactly equals the limit, and it removes one entry per add.
        if (getCacheSize() == MAX_CACHE_SIZE)
            removeOldest();
        addToMap(data);
    }



    //=======================================================================================================

    public static class StateHolder {
        public boolean active;
        public String key;
        public int count;
    }

    /**
     * Receives 0 on success and -2 when the package or entry was not found, from removeItem and
     * removeGroup.
     */
    public interface ResultCallback {
        void onResult(int errorCode);
    }

    /**
     * Immutable holder of two values, set once in the constructor.
     */
    public static class Pair2<F, S> {
        public final F first;
        public final S second;

        public Pair2(F first, S second) {
            this.first = first;
            this.second = second;
        }
    }
}
