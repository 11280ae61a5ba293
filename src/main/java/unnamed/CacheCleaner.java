/*
 * Loads cache-cleaning rules from a semicolon-separated file in the app's files directory, groups
 * them by numeric type, and builds per-type path lists that decide whether a scanned entry matches
 * a rule. The constructor only runs loadEntries, which fills entriesByType through putEntry;
 * loadLists must then run, because it reads those groups through getEntries and getPathsForType
 * into the path fields that matches and applyRules use. save merges edited entries back in,
 * rewrites the file, prunes disabled entries and records the file's modification time. getInstance
 * rebuilds the shared instance whenever that time differs from the one last recorded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CacheCleaner {

    /**
     * Shared instance, created and replaced only under the class lock in getInstance.
     */
    public static CacheCleaner instance;
    /**
     * Modification time of the rule file at the last load or save; static, so a rebuilt instance
     * overwrites it.
     */
    public static long lastModifiedStamp;
    public final Context context;
    /**
     * Keyed by normalizeType, so entries of types 33 and 324 sit in the 321 list; putEntry stores
     * a fresh copy of a list rather than changing the old one.
     */
    public SparseArray<List<CacheEntry>> entriesByType = null;
    public ApkInfoCache ruleSet;
    public List<String> prefixes = null;
    public List<String> names = null;
    /**
     * These path lists stay null until loadLists runs; after that each holds a list, possibly
     * empty, because getEntries never returns null.
     */
    public List<String> defaultPaths = null;
    public List<String> systemPaths = null;
    public List<String> blockedPrefixes = null;
    public List<String> blockedPaths = null;
    public List<String> packagePaths = null;
    public List<String> dataPaths = null;
    public List<String> cacheDirs = null;
    public List<String> fileTypes = null;
    public List<String> extraPaths = null;
    public List<String> exactNames = null;
    public List<String> wildcardPaths = null;
    public List<String> ignoredPaths = null;

    /**
     * Paths of exact entries recorded by getPathsForType for types 321 and 33; matches lets such a
     * path match only an entry that is itself exact.
     */
    public HashMap<String, CacheEntry> entriesByPath = null;

    public CacheCleaner(Context context) {
        this.context = context;
        loadEntries();
    }

    /**
     * A parent with children is evaluated through its children and is selected only when all of
     * them end up selected, e.g. 2 of 3 selected leaves it unselected; an entry without children
     * is evaluated directly.
     */
    public static void applyRules(CacheEntry cacheEntry, CacheCleaner cacheCleaner) {
        if (cacheEntry.children != null && cacheEntry.children.size() > 0) {
            ArrayList<CacheEntry> children = new ArrayList<>(cacheEntry.children);
            int childrenSelected = 0;
            for (CacheEntry entry : children) {
                entry.enabled = cacheCleaner.matches(entry);
                entry.refresh();
                if (entry.selected) {
                    childrenSelected++;
                }
            }
            cacheEntry.selected = childrenSelected == children.size();
        } else {
            cacheEntry.enabled = cacheCleaner.matches(cacheEntry);
            cacheEntry.refresh();
            // A type-33 leaf of size 0 is selected whatever refresh decided.
            if (33 == cacheEntry.type && cacheEntry.size == 0) {
                cacheEntry.selected = true;
            }
        }
    }

    /**
     * The context from the call that builds the instance is kept; a later call rebuilds it when
     * the file changed since the last load or save, and the rebuilt instance has not had loadLists
     * run.
     */
    public static CacheCleaner getInstance(Context context) {
        synchronized (CacheCleaner.class) {
            if (instance == null) {
                instance = new CacheCleaner(context);
            } else {
                File file = new File(context.getFilesDir(), "o_c_u_w");
                if (lastModifiedStamp != file.lastModified()) {
                    instance = new CacheCleaner(context);
                }
            }
            return instance;
        }
    }

    /**
     * Must follow loadEntries; all path lists are rebuilt from entriesByType on each call.
     */
    public synchronized void loadLists() {
        // Recreated first so the getPathsForType(33) call below can record exact entries into it;
        // the call with 32 records none.
        entriesByPath = new HashMap<>();

        defaultPaths = getPathsForType(32);
        systemPaths = getPathsForType(323);
        blockedPrefixes = getPathsForType(34);
        blockedPaths = getPathsForType(35);

        packagePaths = getPathsForType(33);
        // defaultPaths gets the type-33 paths appended and packagePaths then refers to that same
        // list, so both fields share one list of type-32 paths followed by type-33 paths.
        if (defaultPaths != null) {
            if (packagePaths != null) {
                defaultPaths.addAll(packagePaths);
            }
            packagePaths = defaultPaths;
        } else {
            defaultPaths = packagePaths;
        }

        dataPaths = getPathsForType(322);
        cacheDirs = getPathsForType(361);
        fileTypes = getPathsForType(362);
        extraPaths = getPathsForType(363);
        exactNames = getPathsForType(364);
        wildcardPaths = getPathsForType(365);
        ignoredPaths = getPathsForType(369);
        ruleSet = ApkInfoFactory.createCache(context);
    }

    /**
     * A missing file gives a stamp of 0 and no entries. Example line "321;p1+p2;some/dir;;1" gives
     * type 321, patterns [p1, p2], path "some/dir", empty extra, enabled.
     */
    public final synchronized void loadEntries() {
        File file = new File(context.getFilesDir(), "o_c_u_w");
        List<String> lines = AppFileUtils.readLinesOrNull(file.getAbsolutePath());
        // Recorded before parsing so getInstance compares later checks against this load.
        lastModifiedStamp = file.lastModified();
        if (lines != null) {
            // each line: type;patterns;path;extra;enabled[;label[;exact]]
            for (String line : lines) {
                if (!TextUtils.isEmpty(line)) {
                    // split drops trailing empty fields, so a line such as "32;;;;" becomes one
                    // field and is skipped by the length check.
                    String items[] = line.split(";");
                    if (items == null || items.length < 5) {
                        continue;
                    }
                    ArrayList<String> patterns = null;
                    // An empty field gives an empty list; a field of only '+' signs splits to
                    // nothing and leaves patterns null.
                    if (!TextUtils.isEmpty(items[1])) {
                        String[] patternStrings = items[1].split("\\+");
                        if (patternStrings != null && patternStrings.length > 0) {
                            patterns = new ArrayList<>(patternStrings.length);
                            for (String pattern : patternStrings) {
                                patterns.add(pattern);
                            }
                        }
                    } else {
                        patterns = new ArrayList<>();
                    }

                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.patterns = patterns;
                    cacheEntry.path = items[2];
                    cacheEntry.extra = items[3];
                    // A non-numeric field parses to -1, so enabled becomes false and a type of -1
                    // makes putEntry drop the entry.
                    cacheEntry.enabled = (parseIntOrDefault(items[4])) == 1;
                    int type = parseIntOrDefault(items[0]);
                    cacheEntry.type = type;
                    if (items.length >= 6) {
                        cacheEntry.label = items[5];
                    }
                    // exact match
                    if (items.length
                            >= 7) {
                        cacheEntry.exact = (parseIntOrDefault(items[6])) == 1;
                    }
                    // The sentinel as first pattern marks the entry exact and is removed, so it
                    // never counts as a package in availability checks.
                    if (cacheEntry.patterns != null && cacheEntry.patterns.size() > 0 &&
                            "~!other@#".equals(cacheEntry.patterns.get(0))) {
                        cacheEntry.exact = true;
                        cacheEntry.patterns.remove(0);
                    }
                    // With no label field, an entry with patterns takes its packageName as label.
                    if (TextUtils.isEmpty(cacheEntry.label)) {
                        if (cacheEntry.patterns != null && cacheEntry.patterns.size() > 0) {
                            cacheEntry.label = cacheEntry.packageName;
                        }
                    }
                    putEntry(type, cacheEntry);
                }
            }
        }
    }

    /**
     * Types 33 and 324 share storage with 321; getFilteredEntries and removeUnavailable separate
     * them again. normalizeType(324) is 321, normalizeType(32) stays 32.
     */
    public final int normalizeType(int type) {
        return type == 33 || type == 324 ? 321 : type;
    }

    public void addName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (names == null) {
                names = new ArrayList<>();
            }
            // Stored lowercased in Locale.US so containsName and removeName compare
            // case-insensitively; duplicates are kept.
            name = name.toLowerCase(Locale.US);
            names.add(name);
        }
    }

    /**
     * Never returns null, since getEntries never does; exact entries are recorded only for types
     * 321 and 33, and only once loadLists has created entriesByPath.
     */
    public final List<String> getPathsForType(int cacheType) {
        List<CacheEntry> entries = getEntries(cacheType);
        List<String> paths = null;
        if (entries != null) {
            paths = new ArrayList<>();
            for (CacheEntry entry : entries) {
                paths.add(entry.path);
                if ((321 == cacheType || 33 == cacheType) && entry.exact && entriesByPath != null) {
                    entriesByPath.put(entry.path, entry);
                }
            }
        }
        return paths != null ? new ArrayList<>(paths) : paths;
    }

    /**
     * Type 32 gathers eleven stored types, each filtered by getFilteredEntries; type-324 entries
     * whose first pattern is not installed are then dropped. An empty list replaces null.
     */
    public synchronized List<CacheEntry> getEntries(int type) {
        List<CacheEntry> filteredEntries;
        if (32 == type) {
            filteredEntries = new ArrayList<>();
            addEntriesOfType(filteredEntries, 32);
            addEntriesOfType(filteredEntries, 321);
            addEntriesOfType(filteredEntries, 323);
            addEntriesOfType(filteredEntries, 322);
            addEntriesOfType(filteredEntries, 36);
            addEntriesOfType(filteredEntries, 361);
            addEntriesOfType(filteredEntries, 362);
            addEntriesOfType(filteredEntries, 363);
            addEntriesOfType(filteredEntries, 364);
            addEntriesOfType(filteredEntries, 365);
            addEntriesOfType(filteredEntries, 369);
        } else {
            filteredEntries = getFilteredEntries(type);
        }
        if (filteredEntries != null && filteredEntries.size() > 0) {
            filteredEntries = removeUnavailable(filteredEntries);
        }
        return filteredEntries != null ? filteredEntries : new ArrayList<CacheEntry>(0);
    }

    public final boolean containsName(String name) {
        if (names != null && name != null) {
            name = name.toLowerCase(Locale.US);
            return names.contains(name);
        }
        return false;
    }

    /**
     * List.remove drops only the first matching occurrence.
     */
    public void removeName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (names != null) {
                name = name.toLowerCase(Locale.US);
                names.remove(name);
            }
        }
    }

    /**
     * Entries merge by path within a normalized bucket. If an entry with the same path exists, an
     * enabled newcomer just re-enables the old object and is not added; a disabled newcomer
     * removes the old one and is appended. Type -1 is ignored.
     */
    public final void putEntry(int type, CacheEntry entry) {
        if (type == -1) {
            return;
        }
        if (entriesByType == null) {
            entriesByType = new SparseArray<>();
        }
        List<CacheEntry> cacheEntries = entriesByType.get(normalizeType(type));
        if (cacheEntries == null) {
            cacheEntries = new ArrayList<>(8);
        } else {
            cacheEntries = new ArrayList<>(cacheEntries);
        }
        boolean added = false;
        for (Iterator<CacheEntry> i = cacheEntries.iterator(); i.hasNext(); ) {
            CacheEntry item = i.next();
            if (item.path != null && item.path.equals(entry.path)) {
                if (entry.enabled) {
                    item.enabled = true;
                    added = true;
                    break;
                } else {
                    i.remove();
                    break;
                }
            }
        }
        if (!added) {
            cacheEntries.add(entry);
        }
        entriesByType.put(normalizeType(type), cacheEntries);
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    public void addPrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            if (prefixes == null) {
                prefixes = new ArrayList<>();
            }
            prefix = prefix.toLowerCase(Locale.US);
            prefixes.add(prefix);
        }
    }

    /**
     * Availability means any pattern is an installed package, or patterns are null or empty. Type
     * 321 keeps available, non-exact entries; type 33 keeps unavailable entries not originally
     * 324. E.g. patterns [p1, p2] with p2 installed: kept for 321, dropped for 33. Other types get
     * the stored list itself, not a copy.
     */
    public final List<CacheEntry> getFilteredEntries(int type) {
        List<CacheEntry> entries = entriesByType != null ? entriesByType.get(normalizeType(type)) : null;
        if (entries != null && (321 == type || 33 == type)) {
            entries = new ArrayList<>(entries);
            // Walks backwards so remove(i) never shifts an index still to be visited.
            for (int i = entries.size() - 1; i >= 0; i--) {
                CacheEntry cacheEntry = entries.get(i);
                boolean exact = cacheEntry.exact;
                boolean available = false;
                List<String> patterns = cacheEntry.patterns;
                if (patterns != null) {
                    for (String pkg : patterns) {
                        // Stops at the first installed package.
                        if (available = ApkInfoFactory.isInstalled(context, pkg)) {
                            break;
                        }
                    }
                    if (patterns.size() == 0) {
                        available = true;
                    }
                } else {
                    available = true;
                }
                if (321 == type) {
                    if (exact || !available) {
                        entries.remove(i);
                    }
                } else if (33 == type) {
                    if (available || cacheEntry.type == 324) {
                        entries.remove(i);
                    }
                }
            }
        }
        return entries;
    }

    public final void addEntriesOfType(List<CacheEntry> filteredEntries, int cacheType) {
        List<CacheEntry> entries = getFilteredEntries(cacheType);
        if (entries != null) {
            filteredEntries.addAll(entries);
        }
    }

    /**
     * Any failure, including null input, yields -1, the type value putEntry ignores.
     */
    public final int parseIntOrDefault(String string) {
        try {
            return Integer.valueOf(string);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Both sides are lowercased with the default locale, and any blocked prefix at the start of
     * the name counts.
     */
    public final boolean matchesBlockedPrefix(String name) {
        if (blockedPrefixes != null && name != null) {
            name = name.toLowerCase();
            for (String prefix : blockedPrefixes) {
                if (name.startsWith(prefix.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes in place from the given list, checking only the first pattern of each type-324
     * entry; entries with no first pattern are kept.
     */
    public final List<CacheEntry> removeUnavailable(List<CacheEntry> entries) {
        for (Iterator<CacheEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
            CacheEntry entry = iterator.next();
            if (entry.type == 324) {
                if (entry.patterns != null && entry.patterns.size() > 0 && !TextUtils.isEmpty(entry.patterns.get(0))) {
                    if (!ApkInfoFactory.isInstalled(context, entry.patterns.get(0))) {
                        iterator.remove();
                    }
                }
            }
        }
        return entries;
    }

    /**
     * The entry's type picks which path list to search; types 34 and 35 compare the entry's name
     * instead of its path. Types outside the chain, including 32, and any call before loadLists
     * give false.
     */
    public synchronized boolean matches(CacheEntry entry) {
        List<String> paths = null;
        String path = entry.path;
        int type = entry.type;
        if (33 == type) {
            paths = packagePaths;
        } else if (322 == type) {
            paths = dataPaths;
        } else if (321 == type) {
            paths = defaultPaths;
        } else if (324 == type) {
            paths = defaultPaths;
        } else if (323 == type) {
            paths = systemPaths;
        } else if (361 == type) {
            paths = cacheDirs;
        } else if (362 == type) {
            paths = fileTypes;
        } else if (363 == type) {
            paths = extraPaths;
        } else if (364 == type) {
            paths = exactNames;
        } else if (365 == type) {
            paths = wildcardPaths;
        } else if (34 == type) {
            paths = blockedPrefixes;
            path = entry.name;
        } else if (35 == type) {
            paths = blockedPaths;
            path = entry.name;
        } else if (369 == type) {
            paths = ignoredPaths;
        }
        if (paths == null) {
            return false;
        }
        // An empty path is looked up as the root separator.
        if (TextUtils.isEmpty(path)) {
            path = File.separator;
        }
        boolean matched = paths.contains(path);
        // A path owned by an exact entry matches only exact entries, e.g. a non-exact entry with
        // that path gets false.
        if (matched && entriesByPath != null && entriesByPath.containsKey(path)) {
            matched = entry.exact ? true : false;
        }
        return matched;
    }

    public void removePrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            if (prefixes != null) {
                prefix = prefix.toLowerCase(Locale.US);
                prefixes.remove(prefix);
            }
        }
    }

    /**
     * Builds a new array of filtered lists and swaps it in at the end, so lists handed out earlier
     * keep their disabled entries.
     */
    public final void removeDisabledEntries() {
        int size;
        if (entriesByType == null) {
            return;
        }
        SparseArray<List<CacheEntry>> clone = new SparseArray<>(entriesByType.size());
        size = entriesByType.size();
        for (int i = 0; i < size; i++) {
            clone.append(entriesByType.keyAt(i), entriesByType.valueAt(i));
        }
        size = clone.size();
        for (int i = 0; i < size; i++) {
            List<CacheEntry> entries = clone.valueAt(i);
            if (entries != null) {
                List<CacheEntry> listOfEnabledOnly = new ArrayList<>(entries.size());
                for (CacheEntry entry : entries) {
                    if (entry.enabled) {
                        listOfEnabledOnly.add(entry);
                    }
                }
                // put on an existing key replaces its value without changing the size, so the
                // index loop stays valid.
                clone.put(clone.keyAt(i), listOfEnabledOnly);
            }
        }
        entriesByType = clone;
    }

    public final boolean startsWithPrefix(String name) {
        if (prefixes != null && name != null) {
            name = name.toLowerCase(Locale.US);
            for (String prefix : prefixes) {
                if (name.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Disabled entries get no line, so they vanish from the file. The line's type is the bucket
     * key, so a type-33 entry is written as 321, while 324 stays 324.
     */
    public synchronized void save(List<CacheEntry> allEntries) {
        if (allEntries != null) {
            List<CacheEntry> cacheEntries = new ArrayList<>(allEntries);
            for (CacheEntry entry : cacheEntries) {
                putEntry(entry.type, entry);
            }

            PackageManager packageManager = context.getPackageManager();
            ArrayList<String> dump = new ArrayList<>();
            int count = entriesByType != null ? entriesByType.size() : 0;
            ArrayList<String> selected = null;
            for (int i = 0; i < count; i++) {

                int type = entriesByType.keyAt(i);
                List<CacheEntry> entries = entriesByType.valueAt(i);
                if (entries == null) {
                    continue;
                }
                for (int n = 0; n < entries.size(); n++) {
                    CacheEntry entry = entries.get(n);
                    if (entry.enabled) {
                        // These types keep only path and enabled flag, e.g. "361;;some/dir;;1", or
                        // "361;;;;1" for an empty path, which still splits into five fields.
                        if (entry.type == 36 || entry.type == 322 || entry.type == 361 ||
                                entry.type == 363 || entry.type == 365 || entry.type == 369) {

                            if (TextUtils.isEmpty(entry.path)) {
                                dump.add(type + ";;;;" + (entry.enabled ? 1 : 0));
                            } else {
                                dump.add(type + ";;" + entry.path + ";;" + (entry.enabled ? 1 : 0));
                            }
                            continue;
                        }

                        // These two types also keep their extra field.
                        if (362 == entry.type || 364 == entry.type) {
                            dump.add(type + ";;" + entry.path + ";" + entry.extra + ";" +
                                    (entry.enabled ? 1 : 0));
                            continue;
                        }

                        if (34 == entry.type || 35 == entry.type) {
                            dump.add(type + ";;" + entry.path + ";;" + (entry.enabled ? 1 : 0));
                            continue;
                        }

                        // Any other type is not written.
                        if (entry.type != 32 && entry.type != 33 && entry.type != 321 &&
                                entry.type != 323 && entry.type != 324) {
                            continue;
                        }

                        // Patterns are joined with '+' and the leading one trimmed: [p1, p2] gives
                        // "+p1+p2", then "p1+p2". The exact flag goes into the seventh field
                        // instead of the sentinel.
                        String patternsString = "";
                        if (entry.patterns != null) {
                            for (String pattern : entry.patterns) {
                                patternsString += "+" + pattern;
                            }
                            if (patternsString.startsWith("+")) {
                                patternsString = patternsString.substring(1);
                            }
                        }
                        String label = "";
                        int entryType = entry.type;
                        // A looked-up label equal to the package name falls back to the stored
                        // label. When a label was found, the list slot gets a clone, but the line
                        // is still built from the original entry; if cloning fails, the entry is
                        // left out of the file.
                        if (entryType == 321 || entryType == 324 ||
                                entryType == 32) {
                            label = AppLabels.getLabel(entry.packageName, packageManager);
                        }
                        if (TextUtils.isEmpty(label)) {
                            label = entry.label;
                        } else {
                            if (label.equals(entry.packageName)) {
                                label = entry.label;
                            }
                            try {
                                entries.set(n, entry.clone());
                            } catch (CloneNotSupportedException e) {
                                continue;
                            }
                        }
                        if (label == null) {
                            label = "";
                        }
                        // Example: "321;p1+p2;some/dir;;1;Label;0".
                        dump.add((entry.type == 324 ? 324 : type) + ";" + patternsString
                                + ";" + entry.path + ";" + entry.extra + ";" + (entry.enabled ? 1 : 0) + ";" + label
                                + ";" + (entry.exact ? 1 : 0));
                        if (entry.path != null && entry.packageName != null) {
                            String path = entry.path.toLowerCase(Locale.US);
                            // The path is lowercased but the package name is not; matching cache
                            // paths are cut at AppCacheCleaner.pathOffset and appended to its
                            // saved list after the file is written.
                            if (path.startsWith(("android/data/" + entry.packageName + "/cache"))) {
                                if (selected == null) {
                                    selected = new ArrayList<>(2);
                                }
                                selected.add(path.substring(AppCacheCleaner.pathOffset));
                            }
                        }
                    }
                }
            }
            // Runs after serialization, so only enabled entries stay in memory.
            removeDisabledEntries();
            AppFileUtils.writeLines(new File(context.getFilesDir(), "o_c_u_w")
                    .getAbsolutePath(), dump);
            // The stamp is refreshed after writing so getInstance keeps this instance rather than
            // rebuilding it.
            File file = new File(context.getFilesDir(), "o_c_u_w");
            lastModifiedStamp = file.lastModified();
            if (selected != null) {
                AppCacheCleaner.appendToSavedList(context, selected);
            }
        }
    }
}
