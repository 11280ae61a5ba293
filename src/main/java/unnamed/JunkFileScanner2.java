/*
 * Finds junk and leftover files by matching rule records from an on-disk rule database against
 * directory trees, and turns each match into a CacheEntry ready for display. The constructor opens
 * the database once, and every query goes through isDatabaseOpen, so a missing or closed database
 * makes queries return null, -1 or an empty result instead of throwing. Top-level entries come
 * from buildItems or collectResults. collectCandidates and collectChildItems then expand one entry
 * into per-child entries, and appendOtherItem can add a catch-all sibling. Display names come from
 * a replacement table loaded lazily from the database's rule strings, and the volatile cancelled
 * flag lets another thread stop the long loops.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds one database handle, one lazily built replacement table and one cancel flag, all shared by
 * every query on the instance.
 */
public class JunkFileScanner2 {
    public final Context context;
    /**
     * Null when opening failed or after closeDatabase. Query methods check it through
     * isDatabaseOpen before they touch it.
     */
    public CacheDatabase database;
    /**
     * Volatile so that a write from another thread is seen by the loops in collectResults,
     * queryResults and buildItems. Each of them returns null as soon as it sees it set.
     */
    public volatile boolean cancelled;
    /**
     * Filled on first use by applyReplacement and reused afterwards. It stays null, and loading is
     * tried again on the next call, while loadReplacements yields null.
     */
    public HashMap<String, String> replacements;

    /**
     * Failures while opening the database are swallowed, so the scanner is still created and
     * simply answers every query with an empty or null result.
     */
    public JunkFileScanner2(Context context) {
        isSupported(context);
        this.context = context;
        try {
            initDatabase();
        } catch (Throwable ignored) {
        }
        cancelled = false;
    }

    /**
     * Synchronized on the class so that concurrent callers do not resolve, verify and open the
     * database file at the same time. Returns null unless the opened database reports isValid. An
     * invalid or failing instance is closed before null is returned.
     */
    public static synchronized CacheDatabase openDatabase(Context context) {
        CacheDatabase dbInstance = null;
        CacheDatabase db = null;
        try {
            String dbFileName = ConfigSyncer.resolveFile("cd.dat", BuildFlags.primaryKey());
            String dbPath = context.getFilesDir().getAbsolutePath() + File.separator + dbFileName;
            // The fallback name is only considered when the primary file is absent. It is taken
            // when verification fails or when verify sets verified[0].
            if (!ConfigSyncer.fileExists(context, dbFileName)) {
                // Single-element array used as an out-parameter that CacheDatabase.verify can set
                // alongside its boolean result.
                boolean[] verified = new boolean[]{false};
                if (!CacheDatabase.verify(context, dbFileName, dbPath, verified) || verified[0]) {
                    dbFileName = ConfigSyncer.resolveFile("cd.dat", BuildFlags.fallbackKey());
                    dbPath = context.getFilesDir().getAbsolutePath() + File.separator + dbFileName;
                }
            }
            db = new CacheDatabase(context, dbFileName, dbPath);
            if (!db.isValid()) {
                db.close();
            } else {
                dbInstance = db;
            }
        } catch (Throwable ignored) {
            if (db != null) {
                db.close();
            }
        }
        return dbInstance;
    }

    /**
     * Adjusts a record in place before use: type 4 becomes 323 and a level of 0 becomes 1, then
     * refresh is called so that anything derived from these fields is recomputed.
     */
    public static void normalizeItem(CacheEntry item) {
        if (item.type == 4) {
            item.type = 323;
        }
        if (item.level == 0) {
            item.level = 1;
        }
        item.refresh();
    }

    public static boolean isSupported(Context context) {
        return NativeFileCache.isAvailable(context);
    }

    /**
     * Copies one database record into an ItemInfo. Null value, tag and option lists become empty
     * collections, but meta and children are read without a check, so a record lacking them lands
     * in the catch and yields null, the same as a missing record or a closed database.
     */
    public ItemInfo loadItem(int itemId) {
        try {
            if (!isDatabaseOpen()) {
                return null;
            }
            Manifest2.Record record = this.database.loadRecord(itemId);
            if (record == null) {
                return null;
            }
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.label = record.title;
            itemInfo.flags = record.kind;
            itemInfo.patterns = new ArrayList();
            if (record.values != null) {
                // Each raw byte slice becomes one PathPattern; matchPatterns later assumes each
                // pattern contains at least 16 bytes.
                for (ProtoCodec.ByteSlice rawValue : record.values) {
                    itemInfo.patterns.add(new PathPattern(rawValue.getBytes()));
                }
            }
            itemInfo.names = new ArrayList();
            if (record.tags != null) {
                itemInfo.names.addAll(record.tags);
            }
            itemInfo.extras = new HashMap();
            if (record.options != null) {
                for (KeyValue kv : record.options) {
                    itemInfo.extras.put(kv.key, kv.value);
                }
            }
            // Meta fields map across by name: height to category, width to sortOrder, format to
            // typeCode and depth to mode.
            Manifest2.Version meta = record.meta;
            itemInfo.category = meta.height;
            itemInfo.sortOrder = meta.width;
            itemInfo.typeCode = meta.format;
            itemInfo.mode = meta.depth;
            // One ChildInfo per record section, kept in section order. collectCandidates and
            // collectChildItems rely on this order when numbering synthetic child ids.
            itemInfo.children = new ArrayList(record.children.size());
            for (int i = 0; i < record.children.size(); i++) {
                Manifest2.Section section = record.children.get(i);
                ChildInfo childInfo = new ChildInfo();
                childInfo.kind = section.id;
                childInfo.patterns = new ArrayList(section.items != null ? section.items.size() : 0);
                if (section.items != null) {
                    for (ProtoCodec.ByteSlice rawValue2 : section.items) {
                        childInfo.patterns.add(new PathPattern(rawValue2.getBytes()));
                    }
                }
                childInfo.name = section.label;
                childInfo.extras = new HashMap();
                if (section.children != null) {
                    for (KeyValue sectionKv : section.children) {
                        childInfo.extras.put(sectionKv.key, sectionKv.value);
                    }
                }
                // Section range fields map as end to typeCode, start to level and step to order,
                // while section.kind becomes priority.
                Manifest2.Range range = section.range;
                childInfo.typeCode = range.end;
                childInfo.level = range.start;
                childInfo.order = range.step;
                childInfo.priority = section.kind;
                itemInfo.children.add(childInfo);
            }
            return itemInfo;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns null when the database is closed or reading throws, and an empty list when the
     * database returns no strings, so callers can tell "unavailable" from "none".
     */
    public ArrayList<String> loadRuleStrings() {
        ArrayList<String> strings = null;
        try {
            if (!isDatabaseOpen()) {
                return null;
            }
            strings = new ArrayList<>();
            List<String> strResult = this.database.readStrings();
            if (strResult != null) {
                strings.addAll(strResult);
            }
        } catch (Exception e) {
            return null;
        }
        return strings;
    }

    /**
     * Builds a childId-to-text table from rule strings of the form key;value. Keys starting with
     * "t" are text entries stored without the prefix. Keys starting with "$" are placeholders kept
     * with the prefix. Every placeholder is then replaced inside every text value. For example,
     * "t12;Clean $x" and "$x;cache" give {"12": "Clean cache"}.
     */
    public HashMap<String, String> loadReplacements() {
        HashMap<String, String> textMap = null;
        HashMap<String, String> translationMap = null;
        try {
            ArrayList<String> ruleStrings = loadRuleStrings();
            if (ruleStrings != null && ruleStrings.size() > 0) {
                textMap = new HashMap<>();
                translationMap = new HashMap<>();
                for (String jsonStr : ruleStrings) {
                    // Strings without exactly one separator, or with an empty side, are skipped; a
                    // value that itself contains ";" is therefore dropped.
                    String[] s = jsonStr.split(";");
                    if (s.length != 2) {
                        continue;
                    }
                    String key = s[0];
                    String value = s[1];
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    if (key.startsWith("t")) {
                        textMap.put(key.substring(1), value);
                    } else if (key.startsWith("$")) {
                        translationMap.put(key, value);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Both maps exist only when at least one rule string was read. With no strings the method
        // returns null, which makes applyReplacement try again next time.
        if (textMap != null && translationMap != null) {
            for (Map.Entry<String, String> kv2 : textMap.entrySet()) {
                String value2 = kv2.getValue();
                // HashMap iteration order is unspecified, so when one placeholder key is contained
                // in another, which one is substituted first is not fixed.
                for (Map.Entry<String, String> qm : translationMap.entrySet()) {
                    value2 = value2.replace(qm.getKey(), qm.getValue());
                }
                kv2.setValue(value2);
            }
        }
        return textMap;
    }

    /**
     * Starts from a fixed list of storage-relative download folders and appends folders found in
     * the rule database. Children with typeCode 7 are resolved against a tree from
     * RuleEngine.buildTree. The list is never null; without ids, or on any exception, it holds
     * whatever was collected up to that point.
     */
    public List<String> getDownloadDirs() {
        List<String> downloadDirs = new ArrayList<>();
        downloadDirs.add("download");
        downloadDirs.add("qqbrowser/apk");
        downloadDirs.add("qqbrowser/安装包");
        downloadDirs.add("ucdownloads");
        downloadDirs.add("baidu/appsearch/downloads");
        downloadDirs.add("baidu/appsearch_lite/downloads");
        downloadDirs.add("baidu/searchbox/downloads");
        downloadDirs.add("baidu/flyflow/downloads");
        downloadDirs.add("360browser");
        downloadDirs.add("vivodownload");
        downloadDirs.add("coloros/market/app");
        downloadDirs.add("mimarket/files/apk");
        downloadDirs.add("hispace/application");
        downloadDirs.add("samsungapps");
        downloadDirs.add("pp/downloader/apk");
        downloadDirs.add("360download");
        downloadDirs.add("wandoujia/app");
        downloadDirs.add("tencent/tassistant/apk");
        try {
            ArrayList<Integer> ids = loadIds();
            // Without any ids the database contributes nothing, so only the built-in folders are
            // returned.
            if (ids == null || ids.size() <= 0) {
                return downloadDirs;
            }
            ItemInfo itemInfo;
            RuleTree rootTree = RuleEngine.buildTree(this.context, null);
            for (Integer id : ids) {
                itemInfo = loadItem(id);
                if (itemInfo == null) {
                    continue;
                }
                if (itemInfo.children == null || itemInfo.children.size() <= 0) {
                    continue;
                }
                for (ChildInfo childItem : itemInfo.children) {
                    if (childItem.typeCode == 7) {
                        // The parent's patterns come first and the child's follow, forming one
                        // path pattern sequence from the root down. The initial capacity of 5 is
                        // only a sizing hint.
                        ArrayList<PathPattern> pathPatterns = new ArrayList<>(5);
                        pathPatterns.addAll(itemInfo.patterns);
                        pathPatterns.addAll(childItem.patterns);
                        String str = RuleEngine.matchPath(pathPatterns, rootTree);
                        // Results are appended without checking for duplicates against the
                        // built-in folders.
                        if (!TextUtils.isEmpty(str)) {
                            downloadDirs.add(str);
                        }
                    }
                }
            }
            rootTree.close();
        } catch (Exception e) {

        }
        return downloadDirs;
    }

    /**
     * Same null versus empty convention as loadRuleStrings: null means the database is unusable,
     * an empty list means it holds no ids.
     */
    public ArrayList<Integer> loadIds() {
        ArrayList<Integer> ids = null;
        try {
            if (!isDatabaseOpen()) {
                return null;
            }
            ids = new ArrayList<>();
            List<Integer> idResult = this.database.readIds();
            if (idResult != null) {
                ids.addAll(idResult);
            }
        } catch (Exception e) {
            return null;
        }
        return ids;
    }

    /**
     * Calls database.open() on every check, so testing availability also makes sure the handle is
     * open. The check is false when open reports failure.
     */
    public boolean isDatabaseOpen() {
        return this.database != null && this.database.open();
    }

    /**
     * Called by the constructor. Any exception leaves database null, after which every query
     * reports the database as closed.
     */
    public void initDatabase() {
        try {
            this.database = openDatabase(this.context);
            if (this.database != null) {
                this.database.open();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns match holders into top-level entries, one per item id. A second holder with an id
     * already in the results is ignored. A null return means cancellation and discards the partial
     * list. Any exception, such as an id whose item cannot be loaded, stops the loop and returns
     * the entries built so far.
     */
    public final List<CacheEntry> collectResults(ArrayList<ResultHolder> resultHolders) {
        List<CacheEntry> results = null;
        try {
            results = new ArrayList<>();
            for (ResultHolder holder : resultHolders) {
                if (cancelled) {
                    return null;
                }
                ItemInfo item = loadItem(holder.state);
                long currentTimeMillis = System.currentTimeMillis();
                // holder.source is the tree leaf that matched and holder.kind selects how
                // RuleEngine.resolvePath treats it. An empty path means this holder produces no
                // entry.
                String path = RuleEngine.resolvePath(item.patterns, holder.source, holder.kind);
                if (!TextUtils.isEmpty(path)) {
                    CacheEntry existingResult = null;
                    for (CacheEntry result : results) {
                        if (result.id == holder.state) {
                            existingResult = result;
                            break;
                        }
                    }
                    // Linear search over results, so deduplication costs grow with the square of
                    // the number of entries.
                    if (existingResult == null
                    ) {
                        CacheEntry itemRecord = new CacheEntry();
                        itemRecord.path = path;
                        itemRecord.id = holder.state;
                        itemRecord.label = item.label;
                        itemRecord.title = item.label;
                        itemRecord.type = item.category;
                        itemRecord.sortOrder = item.sortOrder;
                        itemRecord.level = item.typeCode;
                        applyExtras(item.extras, itemRecord);
                        // populateItem may turn type 4 into 323, so the names check below also
                        // excludes items whose category was 4.
                        populateItem(itemRecord, item);
                        if (itemRecord.type != 323) {
                            itemRecord.names = item.names;
                        }
                        results.add(itemRecord);
                    }
                }
            }
        } catch (Exception e) {

        }
        return results;
    }

    /**
     * Sets itemRecord.displayName from the replacement table entry for childId. "$n" is replaced
     * with the parent's title and "$d" with the item's own title, and each substitution is skipped
     * when that title is empty. For example, a template "$n: $d" with parent title "App" and item
     * title "Cache" gives "App: Cache". A non-empty advice value always wins over the template.
     */
    public void applyReplacement(CacheEntry parentRecord, CacheEntry itemRecord, String childId) {
        if (this.replacements == null) {
            this.replacements = loadReplacements();
        }
        if (this.replacements != null) {
            String replaceKey = this.replacements.get(childId);
            if (!TextUtils.isEmpty(replaceKey)) {
                // 使用替换数据
                itemRecord.displayName = replaceKey;
                if (!TextUtils.isEmpty(parentRecord.title)) {
                    itemRecord.displayName = itemRecord.displayName.replace("$n", parentRecord.title);
                }
                if (!TextUtils.isEmpty(itemRecord.title)) {
                    itemRecord.displayName = itemRecord.displayName.replace("$d", itemRecord.title);
                }
            }
        }
        // Applied after the template, so advice overrides any replacement text even when no
        // template exists.
        if (!TextUtils.isEmpty(itemRecord.advice)) {
            itemRecord.displayName = itemRecord.advice;
        }
    }

    /**
     * Reads only two extras keys: "arti_advice" into advice and "uninstalled_type" into
     * uninstalledType. A non-numeric uninstalled_type is ignored and the field keeps its previous
     * value. Other keys, null keys and null arguments have no effect.
     */
    public final void applyExtras(Map<String, String> extras, CacheEntry itemRecord) {
        if (extras == null || itemRecord == null) {
            return;
        }
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            if (key == null) {
                continue;
            }
            if (key.equals("arti_advice")) {
                itemRecord.advice = entry.getValue();
            } else if (key.equals("uninstalled_type")) {
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    try {
                        itemRecord.uninstalledType = Integer.parseInt(value);
                    } catch (Exception ignored) {

                    }
                }
            }
        }
    }

    /**
     * After this every query method sees a closed database; only initDatabase can open it again.
     */
    public void closeDatabase() {
        try {
            if (this.database != null) {
                this.database.close();
            }
            this.database = null;
            System.gc();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the label of the first item, in HashSet order, whose first name equals path exactly,
     * or null when there is no such item or the database is closed.
     */
    public String lookupName(String path) {
        String str = null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        HashSet<Integer> tmpIds = findIds(path);
        if (tmpIds != null && tmpIds.size() > 0) {
            for (Integer id : tmpIds) {
                ItemInfo tmpItem = loadItem(id);
                if (tmpItem != null && tmpItem.names != null && tmpItem.names.size() > 0 && tmpItem.names.get(0).equals(path)) {
                    str = tmpItem.label;
                    break;
                }
            }
        }
        return str;
    }

    /**
     * Collects ids into a set so duplicates from the database collapse. Null means closed database
     * or failure.
     */
    public HashSet<Integer> findIds(String str) {
        HashSet<Integer> ids = null;
        try {
            if (!isDatabaseOpen()) {
                return null;
            }
            ids = new HashSet<>();
            List<Integer> idsResult = this.database.queryIds(str);
            if (idsResult != null) {
                Iterator<Integer> it = idsResult.iterator();
                while (it.hasNext()) {
                    ids.add(it.next());
                }
            }
        } catch (Exception e) {
            return null;
        }
        return ids;
    }

    /**
     * Walks exactly two levels below the given root and matches each leaf pattern on its own
     * against the database. Every matching id becomes a ResultHolder of kind 1 that points at that
     * leaf, and all holders are then handed to collectResults. Cancellation is checked once per
     * second-level node.
     */
    public List<CacheEntry> queryResults(RuleTree ruleTree) {
        if (ruleTree.children == null) {
            return null;
        }
        ArrayList<ResultHolder> resultHolders = new ArrayList<>();
        ArrayList<PathPattern> pathPatterns = new ArrayList<>();
        for (RuleTree subNode : ruleTree.children) {
            if (subNode.children != null) {
                if (cancelled) {
                    return null;
                }
                for (RuleTree leaf : subNode.children) {
                    if (leaf.pattern.getBytes() != null) {
                        // The one-element list is reused for every leaf, so it is cleared before
                        // each match.
                        pathPatterns.clear();
                        pathPatterns.add(leaf.pattern);
                        ArrayList<IdPatterns> idPatterns = matchPatterns(pathPatterns);
                        if (idPatterns != null) {
                            for (IdPatterns idPatterns2 : idPatterns) {
                                ResultHolder holder = new ResultHolder();
                                holder.state = idPatterns2.id;
                                holder.kind = 1;
                                holder.source = leaf;
                                resultHolders.add(holder);
                            }
                        }
                    }
                }
            }
        }
        return collectResults(resultHolders);
    }

    /**
     * Returns -1 when the database is closed; otherwise the result is whatever database.indexOf
     * gives.
     */
    public int findIndex(String str) {
        if (!isDatabaseOpen()) {
            return -1;
        }
        return this.database.indexOf(str);
    }

    /**
     * Packs the patterns into one byte array of 16 bytes each, so three patterns give 48 bytes,
     * with pattern i at offset i * 16. The database matches the array against its records, and
     * each matched id comes back with that record's own path patterns. An empty or null input
     * gives an empty list. A pattern shorter than 16 bytes, or a matched id whose record cannot be
     * loaded, throws and yields null.
     */
    public ArrayList<IdPatterns> matchPatterns(ArrayList<PathPattern> pathPatterns) {
        ArrayList<IdPatterns> patterns = null;
        try {
            if (!isDatabaseOpen()) {
                return null;
            }
            patterns = new ArrayList<>();
            if (pathPatterns == null) {
                return patterns;
            }
            if (pathPatterns.size() == 0) {
                return patterns;
            }
            byte[] pathBytes = new byte[(pathPatterns.size() * 16)];
            for (int i = 0; i < pathPatterns.size(); i++) {
                System.arraycopy(pathPatterns.get(i).getBytes(), 0, pathBytes, i * 16, 16);
            }
            List<Integer> ids = this.database.matchIds(pathBytes);
            if (ids != null) {
                for (Integer id : ids) {
                    IdPatterns idPatterns2 = new IdPatterns();
                    idPatterns2.id = id;
                    idPatterns2.patterns = new ArrayList<>();
                    Manifest2.Record record = this.database.loadRecord(id);
                    List<ProtoCodec.ByteSlice> paths = record.values;
                    if (paths != null) {
                        for (ProtoCodec.ByteSlice rawValue : paths) {
                            idPatterns2.patterns.add(new PathPattern(rawValue.getBytes()));
                        }
                    }
                    patterns.add(idPatterns2);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return patterns;
    }

    /**
     * Builds a lowercase alias table from rule strings whose key starts with "&". The prefix is
     * removed and the key is lowercased with Locale.US, so "&Foo;bar" becomes {"foo": "bar"}. The
     * map is created first, so the method returns an empty map rather than null when nothing is
     * found.
     */
    public HashMap<String, String> loadAliases() {
        HashMap<String, String> aliasMap = null;
        try {
            aliasMap = new HashMap<>();
            ArrayList<String> ruleStrings = loadRuleStrings();
            if (ruleStrings != null && ruleStrings.size() > 0) {
                for (String keyValue : ruleStrings) {
                    String[] s = keyValue.split(";");
                    if (s.length != 2) {
                        continue;
                    }
                    String key = s[0];
                    String value = s[1];
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    if (key.startsWith("&")) {
                        aliasMap.put(key.substring(1).toLowerCase(Locale.US), value);
                    }
                }
                return aliasMap;
            }
        } catch (Exception ignored) {

        }
        return aliasMap;
    }

    /**
     * Finishes a synthetic child entry from its parent. It takes the parent's names and type,
     * applies the replacement table keyed by childId and forces level 0 to 1. For parent type 33
     * the child's alias falls back to the parent's first name, and a non-zero uninstalledType
     * replaces the level. It copies the parent's label and calls refresh last so that derived
     * state reflects every field.
     */
    public void fillItem(CacheEntry parent, CacheEntry child, String parentAlias, String childId) {
        child.alias = parentAlias;
        child.names = parent.names;
        child.type = parent.type;
        // Runs after type and names are copied but before the level adjustments, so "$n" sees the
        // parent's title and "$d" the child's.
        applyReplacement(parent, child, childId);
        if (child.level == 0) {
            child.level = 1;
        }
        if (parent.type == 33) { // 卸载残留
            if (TextUtils.isEmpty(child.alias) &&
                    parent.names != null && parent.names.size() > 0) {
                child.alias = parent.names.get(0);
            }
            if (child.uninstalledType != 0) {
                child.level = child.uninstalledType;
            }
        }
        child.label = parent.label; // 保存父级名称
        child.refresh();
    }

    /**
     * Drops each matched path that starts with some entry's path, so it is already covered by an
     * entry, then removes any entry whose matchedPaths list becomes empty. Entries with null
     * matchedPaths are never removed.
     */
    public final void removeRedundant(List<CacheEntry> results) {
        if (results.size() > 0) {
            // Both loops run backwards so that removing an element does not shift the positions
            // still to be visited.
            for (int i = results.size() - 1; i >= 0; i--) {
                CacheEntry r = results.get(i);
                if (r.matchedPaths != null) {
                    for (int j = r.matchedPaths.size() - 1; j >= 0; j--) {
                        String p = r.matchedPaths.get(j);
                        for (CacheEntry r2 : results) {
                            if (p.startsWith(r2.path)) {
                                r.matchedPaths.remove(j);
                                break;
                            }
                        }
                    }
                    if (r.matchedPaths.size() == 0) {
                        results.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Expands one parent entry into one entry per child rule, for a tree built from paths under
     * parent.path. Each child takes one of four routes: advice text, the full parent path, matched
     * sub-paths, or a resolved single path. When cloud logging is on, top-level tree nodes that no
     * child covers are reported. The lazily built tree is always closed in finally. Returns null
     * when the item has no children, and the list built so far on an exception.
     */
    public List<CacheEntry> collectCandidates(CacheEntry parent, String parentAlias, ArrayList<String> paths, PatternMatcher patternMatcher) {
        List<CacheEntry> result = null;
        ItemInfo item = loadItem(parent.id);
        RuleTree rootTree = null;
        try {
            result = new ArrayList<>();
            if (item.children == null || item.children.size() == 0) {
                return null;
            }
            // The lookup uses the lowercased parent path. A non-null result enables the groupId
            // matching further down and is passed to the matcher as hasMatches.
            List<RuleLookup.Match> matches = patternMatcher.lookup(parent.path.toLowerCase(Locale.US));
            boolean hasMatches = matches != null;
            List<String> cloudLogPaths = CloudLogHelper.scanEnabled ? new ArrayList<String>() : null;
            // Runs before the children are numbered, so the synthetic ids are counted over the
            // children that remain after exclusion.
            removeExcludedIds(item, patternMatcher);
            if (item.children == null || item.children.size() == 0) {
                return null;
            }
            int kindOffset = 0;
            for (ChildInfo childItem : item.children) {
                CacheEntry fakeItem = new CacheEntry();
                // Synthetic ids keep the parent id in the low bits and put a 1-based child counter
                // from bit 20 up. With parent.id 5, the first child gets 5 | (1 << 20) = 1048581.
                fakeItem.id = parent.id | (++kindOffset << 20);
                fakeItem.title = childItem.name;
                fakeItem.sortOrder = childItem.typeCode;
                fakeItem.level = childItem.level;
                fakeItem.mode = childItem.order;
                applyExtras(childItem.extras, fakeItem);
                fakeItem.label = parent.label;
                if (fakeItem.level == 0) {
                    fakeItem.level = 1;
                }
                int advicePathPosition = -1;
                boolean hasAdvice = false;
                if (childItem.patterns.size() <= 0) {
                    fakeItem.path = parent.path;
                } else {
                    // The advice route needs an ADVICE first pattern and an advice of at least 6
                    // characters; the first 6 characters are removed below, so exactly 6 gives
                    // empty adviceText.
                    if (childItem.patterns.size() > 0 && childItem.patterns.get(0).equals(PathPattern.ADVICE) && !TextUtils.isEmpty(fakeItem.advice) && fakeItem.advice.length() >= 6) {
                        advicePathPosition = 0;
                        hasAdvice = true;
                    } else {
                        // The loop stops at index 1, so only the first pattern is tested:
                        // advicePathPosition ends as 0 when it equals GLOB and -1 otherwise.
                        for (int pathPos = 0; pathPos < childItem.patterns.size(); pathPos++) {
                            if (pathPos >= 1) {
                                break;
                            }
                            advicePathPosition = pathPos;
                            if (childItem.patterns.get(pathPos).equals(PathPattern.GLOB)) {
                                break;
                            }
                            advicePathPosition = -1;
                        }
                    }
                    long beginTime = System.currentTimeMillis();
                    if (hasAdvice) {
                        fakeItem.path = parent.path;
                        fakeItem.adviceText = fakeItem.advice.substring(6, fakeItem.advice.length());
                        fakeItem.advice = "";
                    } else if (childItem.patterns.size() == 1 && advicePathPosition == 0) { // 匹配完整路径
                        fakeItem.path = parent.path;
                    } else if (advicePathPosition == 0) {
                        if (rootTree == null) {
                            rootTree = RuleEngine.buildTreeFor(paths, parent.path);
                        }
                        // The leading GLOB is removed before matching. This changes only the
                        // ItemInfo loaded for this call.
                        childItem.patterns.remove(0);
                        fakeItem.matchedPaths = MatcherFactory.getInstance().match(childItem.patterns, rootTree, fakeItem, hasMatches);
                    } else {
                        if (rootTree == null) {
                            rootTree = RuleEngine.buildTreeFor(paths, parent.path);
                        }
                        fakeItem.path = RuleEngine.resolveName(childItem.patterns, rootTree, cloudLogPaths);
                    }
                }
                fillItem(parent, fakeItem, parentAlias, String.valueOf(childItem.order));
                if (TextUtils.isEmpty(fakeItem.path)) {
                    continue;
                }
                // Marks the entry and records the lookup's groupId when its lowercased path equals
                // a lookup match's text exactly; the first equal match wins.
                if (hasMatches && matches != null) {
                    String path = fakeItem.path.toLowerCase(Locale.US);
                    for (RuleLookup.Match match : matches) {
                        if (path.equals(match.text)) {
                            fakeItem.groupId = match.groupId;
                            fakeItem.matched = true;
                            break;
                        }
                    }
                }
                result.add(fakeItem);

            }
            // Reports only top-level tree nodes: a node counts as covered when some entry's path,
            // or one of its matched paths, starts with the node path. After removeRedundant,
            // uncovered paths that exactly equal a remaining path are removed from the report as
            // well.
            if (CloudLogHelper.scanEnabled) {
                // collect tree nodes that no result covers
                if (rootTree != null && rootTree.children != null && rootTree.children.size() != 0) {
                    for (RuleTree node : rootTree.children) {
                        boolean covered = false;
                        for (CacheEntry entry : result) {
                            if (entry.matchedPaths != null) {
                                for (String matchedPath : entry.matchedPaths) {
                                    if (matchedPath.startsWith(node.path)) {
                                        covered = true;
                                        break;
                                    }
                                }
                            } else if (entry.path.startsWith(node.path)) {
                                covered = true;
                            }
                            if (covered) {
                                break;
                            }
                        }
                        if (!covered && !cloudLogPaths.contains(node.path)) {
                            cloudLogPaths.add(node.path);
                        }
                    }
                }
                removeRedundant(result);
                // Runs backwards so that removing an element keeps the remaining indices valid.
                for (int i = cloudLogPaths.size() - 1; i >= 0; i--) {
                    String cloudLogPath = cloudLogPaths.get(i);
                    boolean found = false;
                    for (CacheEntry entry : result) {
                        if (entry.matchedPaths != null) {
                            for (String matchedPath : entry.matchedPaths) {
                                if (matchedPath.equals(cloudLogPath)) {
                                    found = true;
                                    break;
                                }
                            }
                        } else if (entry.path.equals(cloudLogPath)) {
                            found = true;
                        }
                        if (found) {
                            break;
                        }
                    }
                    if (found) {
                        cloudLogPaths.remove(i);
                    }
                }
                CloudLogHelper.addPaths(context, cloudLogPaths);
            }
        } catch (Exception e) {

        } finally {
            if (rootTree != null) {
                rootTree.close();
            }
        }
        return result;
    }

    /**
     * Prunes item.children in place. A child whose first pattern is ADVICE and whose advice is
     * longer than 6 characters has those 6 characters removed. If the rest starts with "22;",
     * field 4 of its ";"-separated parts is a comma list of child kinds to remove, unless that
     * field is "*". For example, the rest "22;a;b;c;3,5" removes children of kind 3 and 5. A
     * non-numeric kind throws NumberFormatException out to the caller.
     */
    public void removeExcludedIds(ItemInfo item, PatternMatcher patternMatcher) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (ChildInfo i : item.children) {
            if (i.patterns.size() <= 0) {
                continue;
            }
            if (i.patterns.get(0).equals(PathPattern.ADVICE)) {
                CacheEntry fakeItem = new CacheEntry();
                applyExtras(i.extras, fakeItem);
                if (TextUtils.isEmpty(fakeItem.advice) || fakeItem.advice.length() <= 6) {
                    continue;
                }
                String fakeAdvice = fakeItem.advice.substring(6, fakeItem.advice.length());
                if (fakeAdvice.startsWith("22;")) {
                    String[] advices = fakeAdvice.split(";");
                    if (advices.length > 4) {
                        String advicePath = advices[4];
                        if (!advicePath.equals("*")) {
                            String[] adviceStrs = advicePath.split(",");
                            for (String advice : adviceStrs) {
                                ids.add(Integer.parseInt(advice));
                            }
                        }
                    }
                }
            }
        }

        // Exclusion ids are gathered first and removed afterwards, so excluding a child does not
        // affect the loop that reads advice values.
        for (Integer id : ids) {
            for (Iterator<ChildInfo> iterator = item.children.iterator(); iterator.hasNext(); ) {
                ChildInfo i = iterator.next();
                if (i.kind == id) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Creates one entry for each id whose item patterns resolve to a path in rootTree; ids that
     * resolve to nothing are skipped. A set of ids means no deduplication is needed. Null means
     * cancellation. A null id set or an unloadable item ends the loop and returns the entries
     * built so far.
     */
    public final List<CacheEntry> buildItems(HashSet<Integer> ids, RuleTree rootTree) {
        List<CacheEntry> result = null;
        try {
            result = new ArrayList<>();
            for (Integer idInt : ids) {
                int id = idInt;
                if (cancelled) {
                    return null;
                }
                ItemInfo itemInfo = loadItem(id);
                String str = RuleEngine.matchPath(itemInfo.patterns, rootTree);
                if (TextUtils.isEmpty(str)) {
                } else {
                    CacheEntry itemRecord = new CacheEntry();
                    itemRecord.path = str;
                    itemRecord.id = id;
                    itemRecord.label = itemInfo.label;
                    itemRecord.title = itemRecord.label;
                    itemRecord.type = itemInfo.category;
                    itemRecord.sortOrder = itemInfo.sortOrder;
                    itemRecord.level = itemInfo.typeCode;
                    applyExtras(itemInfo.extras, itemRecord);
                    populateItem(itemRecord, itemInfo);
                    if (itemRecord.type != 323) {
                        itemRecord.names = itemInfo.names;
                    }
                    result.add(itemRecord);
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Adds a catch-all sibling entry that covers the rest of the residual folder. Candidates come
     * back unchanged when they are null, when appending is disabled, or when some candidate
     * already has the residual's own path. Otherwise the new entry is appended to the same list
     * that is returned.
     */
    public List<CacheEntry> appendOtherItem(CacheEntry residual, ArrayList<String> paths, List<CacheEntry> candidates) {
        if (candidates == null
        ) {
            return candidates;
        }
        if (candidates.size() == 1 && candidates.get(0).path.equals(residual.path)) {
            return candidates;
        }
        if (!BuildFlags.enabled) return candidates;

        if (candidates.size() > 1) {
            for (CacheEntry child : candidates) {
                if (child != null) {
                    String p = child.path;
                    if (p != null && p.equals(residual.path)) return candidates;
                }
            }
        }
        // 0x3e9 is 1001, so the catch-all id is residual.id | (1001 << 20), kept apart from the
        // 1-based counters that collectCandidates places at bit 20.
        int otherId = residual.id | (0x3e9 << 20);
        CacheEntry other = new CacheEntry();
        other.id = otherId;
        other.title = ApkInfoFactory.getString(context, "clear_sdk_uninstalled_other", "其他文件");
        other.sortOrder = 8;
        // The catch-all takes its level from the residual's uninstalledType, and level 1 switches
        // it to the second title.
        other.level = residual.uninstalledType;
        if (other.level == 1) { // 媒体文件
            other.title = ApkInfoFactory.getString(context, "clear_sdk_uninstalled_media", "媒体文件");
        }
        // Called after title and level are set but before path, type and the other fields are
        // filled in.
        other.refresh();
        other.path = residual.path; // root path
        other.type = 33;
        other.selectable = true;
        other.collapsed = false;
        other.label = residual.label; // 保存父级名称
        // Holds every path the candidates already cover, lowercased: matched paths where they
        // exist, otherwise the candidate path.
        other.candidatePaths = new ArrayList<String>();
        for (CacheEntry hiPack : candidates) {
            if (hiPack.matchedPaths != null) {
                for (String p : hiPack.matchedPaths) {
                    String low = p.toLowerCase(Locale.US);
                    other.candidatePaths.add(low);
                }
            } else {
                String low = hiPack.path.toLowerCase(Locale.US);
                other.candidatePaths.add(low);
            }
        }
        // Reverse natural order places a longer path before any prefix of it, for example "a/b/c"
        // before "a/b".
        Collections.sort(other.candidatePaths, Collections.reverseOrder());
        // The names are copied into a new list, and the alias becomes the first non-empty name.
        if (residual.names != null) {
            other.names = new ArrayList<>();
            for (String n : residual.names) {
                other.names.add(n);
                if (TextUtils.isEmpty(other.alias)) {
                    other.alias = n;
                }
            }
        }
        candidates.add(other);
        return candidates;
    }

    /**
     * Works like collectCandidates without cloud logging or groupId matching. Each child takes its
     * level from priority, groupId is set to 0, and when patentAlias is null the alias falls back
     * to the parent's first name. Returns null when the item has no children left.
     */
    public List<CacheEntry> collectChildItems(CacheEntry parent, String patentAlias, ArrayList<String> paths, PatternMatcher patternMatcher) {
        List<CacheEntry> result = null;
        ItemInfo itemInfo = loadItem(parent.id);
        try {
            if (itemInfo.children != null && itemInfo.children.size() != 0) {
                result = new ArrayList<>();
                boolean fakeMatch = false;
                // A non-null lookup result only sets the flag passed to the matcher; the matches
                // themselves are not used here.
                fakeMatch = patternMatcher.lookup(parent.path.toLowerCase(Locale.US)) != null;
                removeExcludedIds(itemInfo, patternMatcher);
                if (itemInfo.children == null || itemInfo.children.size() == 0) {
                    return null;
                }
                int index = 0;
                RuleTree rootTree = null;
                for (ChildInfo childInfo : itemInfo.children) {
                    CacheEntry fakeItem = new CacheEntry();
                    fakeItem.id = parent.id | (++index << 20);
                    fakeItem.title = childInfo.name;
                    fakeItem.sortOrder = childInfo.typeCode;
                    fakeItem.level = childInfo.priority;
                    fakeItem.mode = childInfo.order; // childId
                    applyExtras(childInfo.extras, fakeItem);
                    fakeItem.label = parent.label;

                    if (childInfo.patterns.size() <= 0) {
                        fakeItem.path = parent.path;
                    } else {
                        boolean hasAdvice = false;
                        int advicePathPosition = -1;
                        // Unlike collectCandidates, this route requires advice strictly longer
                        // than 6 characters, so adviceText is never empty.
                        if (childInfo.patterns.size() > 0 && childInfo.patterns.get(0).equals(PathPattern.ADVICE) && !TextUtils.isEmpty(fakeItem.advice) && fakeItem.advice.length() > 6) {
                            advicePathPosition = 0;
                            hasAdvice = true;
                        } else {
                            // As in collectCandidates, only the first pattern is inspected, and
                            // advicePathPosition is 0 only when it is GLOB.
                            for (int pathPos = 0; pathPos < childInfo.patterns.size(); pathPos++) {
                                if (pathPos >= 1) {
                                    advicePathPosition = -1;
                                    break;
                                }
                                advicePathPosition = pathPos;
                                if (childInfo.patterns.get(pathPos).equals(PathPattern.GLOB)) {
                                    break;
                                }
                                advicePathPosition = -1;
                            }
                        }
                        long beginTime = System.currentTimeMillis();
                        if (hasAdvice) {
                            fakeItem.path = parent.path;
                            fakeItem.adviceText = fakeItem.advice.substring(6, fakeItem.advice.length());
                            fakeItem.advice = "";
                        } else if (childInfo.patterns.size() == 1 && advicePathPosition == 0) { // 匹配完整路径
                            fakeItem.path = parent.path;
                        } else if (advicePathPosition == 0) {
                            if (rootTree == null) {
                                rootTree = RuleEngine.buildTreeFor(paths, parent.path);
                            }
                            childInfo.patterns.remove(0);
                            fakeItem.matchedPaths = MatcherFactory.getInstance().match(childInfo.patterns, rootTree, fakeItem, fakeMatch);
                        } else {
                            if (rootTree == null) {
                                rootTree = RuleEngine.buildTreeFor(paths, parent.path);
                            }
                            fakeItem.path = RuleEngine.resolveName(childInfo.patterns, rootTree, null);
                        }
                    }
                    fillItem(parent, fakeItem, patentAlias, String.valueOf(childInfo.order));
                    // Overrides the alias that fillItem copied, which is null here, with the
                    // parent's first name or null.
                    if (patentAlias == null && parent.names != null) {
                        fakeItem.alias = parent.names.size() > 0 ? parent.names.get(0) : null;
                    }
                    if (!TextUtils.isEmpty(fakeItem.path)) {
                        fakeItem.groupId = 0;
                        result.add(fakeItem);
                    }
                }
                // The tree is closed only on normal completion; there is no finally block here.
                if (rootTree != null) {
                    rootTree.close();
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Normalizes the record, then copies mode from the item and uses it as the replacement key.
     * The record is passed as both parent and child, so "$n" and "$d" both take its own title.
     */
    public void populateItem(CacheEntry itemRecord, ItemInfo itemInfo) {
        normalizeItem(itemRecord);
        if (itemInfo != null) {
            itemRecord.mode = itemInfo.mode;
            String childId = String.valueOf(itemRecord.mode);
            applyReplacement(itemRecord, itemRecord, childId);
        }
    }

    /**
     * Returns every item registered under the name whose patterns resolve against a tree from
     * RuleEngine.buildTree, with each entry's alias set to the query string. Returns null for an
     * empty query.
     */
    public List<CacheEntry> queryItemsByName(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        HashSet<Integer> tmpIds = findIds(str);

        List<CacheEntry> listItems = null;
        RuleTree rootTree = RuleEngine.buildTree(this.context, null);
        listItems = buildItems(tmpIds, rootTree);
        if (listItems != null) {
            for (CacheEntry tmp : listItems) {
                tmp.alias = str;
            }
        }
        rootTree.close();
        return listItems;
    }

    /**
     * Flattened copy of one rule record produced by loadItem. patterns locate the item, names are
     * compared in lookupName, and children hold the sub-rules that collectCandidates and
     * collectChildItems expand.
     */
    public static class ItemInfo {
        public int mode;
        public int category;
        public int typeCode;
        public int sortOrder;
        public ArrayList<PathPattern> patterns;
        public ArrayList<String> names;
        public ArrayList<ChildInfo> children;
        public int flags;
        public Map<String, String> extras;
        public String label;
    }

    /**
     * One sub-rule of an item. kind is the value removeExcludedIds compares against, and order is
     * passed to fillItem as the replacement key.
     */
    public static class ChildInfo {
        public int order;
        public int kind;
        public String name;
        public int level;
        public ArrayList<PathPattern> patterns;
        public int typeCode;
        public Map<String, String> extras;
        public int priority = 0;
    }

    /**
     * An id matched by matchPatterns together with that record's own path patterns.
     */
    public static class IdPatterns {
        public int id;
        public ArrayList<PathPattern> patterns;
    }

    /**
     * Input for collectResults: state is the item id, source is the matched tree leaf, and kind is
     * passed on to RuleEngine.resolvePath.
     */
    public static class ResultHolder {
        public int kind;
        public int state;
        public RuleTree source;
    }
}
