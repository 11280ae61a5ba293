/*
 * Loads rules from the asset ctw.dat at construction, then uses them to classify package names and
 * to filter CacheEntry trees by path prefix. The asset is unwrapped by AppUtils.wrapStream and
 * split into lines. Those lines are parsed into two package-to-integer maps and two lists of
 * lowercase prefixes, each created only when its section appears. Package checks combine the
 * appSysCache map with installation state and, when DeviceInfoUtil.isEnabled(), with the
 * CacheDatabase rules.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TrashConfig {

    public ArrayList<String>  trashPaths1;
    public ArrayList<String>  trashPaths2;
    public PackageManager     packageManager;
    public HashMap<String, Integer>  appSysCache;
    public HashMap<String, Integer>  appTrash;

    public final String configFileName = "ctw.dat";
    public final Context  context;
    public CacheDatabase rules = null;


    /**
     * Case-sensitive prefix test; a null or empty list, or a null path, gives false.
     */
    public static final boolean startsWithAny(String fullPath, List<String> prefixes){
        if (prefixes == null || fullPath == null) return false;
        for (String prefix : prefixes){
            if (fullPath.startsWith(prefix))
                return true;
        }
        return false;
    }

    public static final boolean isTrashCandidate(CacheCleaner cleaner, TrashConfig trashConfig, CacheEntry entry) {
        // The path is lowercased with Locale.US to match the stored prefixes. trashPath2 applies
        // only to entries whose type is not 33, while trashPath1 and the cleaner's prefix test
        // apply to every entry.
        String path = entry.path.toLowerCase(Locale.US);
        if (33 != entry.type){
            if (trashConfig.matchesTrashPath2(path))
                return true;
        }

        return (trashConfig.matchesTrashPath1(path) || cleaner.startsWithPrefix(path));
    }

    /**
     * Returns null when the entry itself matches, or when it has children and every one of them
     * matches. Otherwise it drops the matching direct children, replaces entry.children with a new
     * list and returns the same entry. Only one level of children is checked, and an entry without
     * children is returned unchanged.
     */
    public static final CacheEntry filterTrashEntry(CacheCleaner cleaner, TrashConfig trashConfig, CacheEntry entry) {

        if (isTrashCandidate(cleaner, trashConfig, entry))
            return null;

        List<CacheEntry> children = entry.children;
        if (children != null && children.size() > 0) {
            ArrayList<CacheEntry> result = new ArrayList<>();

            for (CacheEntry child: entry.children){
                if (isTrashCandidate(cleaner, trashConfig, child)) continue;
                result.add(child);
            }

            if (result.isEmpty()) return null;
            entry.children = result;
        }


        return entry;
    }


    /**
     * The config is parsed before the database opens; rules stays null unless
     * DeviceInfoUtil.isEnabled(), which isCleanable checks again on each call.
     */
    public TrashConfig(Context context) {
        this.context = context;
        this.loadConfig();

        if(DeviceInfoUtil.isEnabled()) {
            rules = JunkFileScanner2.openDatabase(context);
        }

        packageManager = context.getPackageManager();
    }

    /**
     * Returns -1 when the section was absent or the package is not listed.
     */
    public final Integer getAppSysCacheType(String pkg) {

        HashMap<String, Integer> map = appSysCache;
        if (map == null) return -1;
        Integer value = map.get(pkg);
        return value != null ? value : -1;
    }

    /**
     * Always false when DeviceInfoUtil.isEnabled() is false. Otherwise a record in the database,
     * if one exists, gives true exactly when its meta.format is not 2; with no record, or if the
     * lookup throws, the installed check decides.
     */
    public final boolean isCleanable(String path){
        if (!DeviceInfoUtil.isEnabled())
            return false;

        //未安装的包视为卸载残留
        boolean isUninstallRemains = !AppLabels.isInstalled(path, packageManager);

        //规则库中有记录时，以记录的类型为准
        CacheDatabase cacheDatabase = this.rules;
        if (null != cacheDatabase){
            try{
                Manifest2.Record record = cacheDatabase.findRecord(path);
                if (null != record)
                    isUninstallRemains = 2 != record.meta.format;
            }catch (Throwable th){}
        }

        return isUninstallRemains;
    }


    /**
     * Does nothing when the database was never opened.
     */
    public void resetRules(){
        if (null != rules)
            rules.reset();
    }

    /**
     * True only for a listed package whose value is 1.
     */
    public boolean isAppTrash(String pkg) {
        if (appTrash == null) return false;
        Integer trashType = this.appTrash.get(pkg);
        if (trashType == null) return false;
        return 1 == trashType.intValue();
    }

    /**
     * Also true for a package that is not cleanable but whose appSysCache value is 1 or 3, because
     * getAppType returns that value unchanged. Example: installed, no record, value 3 gives
     * isCleanable false, so getAppType returns 3 and this returns true.
     */
    public boolean isCleanableApp(String pkg){
        Integer appType = getAppType(pkg);
        return 1 == appType || 3 == appType;
    }

    /**
     * @param pkg 包名
     * @return 默认规则中的类型；-1 表示不存在默认规则里面。
     *  可清理时只返回 1 或 3
     */
    public int getAppType(String pkg) {
        // For a cleanable package, a value of 1 gives 1, while any other value or a missing entry
        // (-1) gives 3.
        if (isCleanable(pkg)){
            return (1==getAppSysCacheType(pkg)) ? 1 : 3;
        }
        return getAppSysCacheType(pkg);
    }

    /**
     * If the asset is missing, this returns with every rule map and list still null. An exception
     * while unwrapping or reading is swallowed, and the stream is closed either way.
     */
    public final void loadConfig() {
        InputStream inputStream = ServiceLocator.openAsset(context, configFileName);
        if (inputStream == null) return;

        try {
            inputStream = AppUtils.wrapStream(inputStream, AppUtils.getAppVersion(context));
            if (inputStream != null){
                parseConfigLines(ServiceLocator.readLines(new InputStreamReader(inputStream)));
            }
        } catch (Exception ex) {

        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (Exception e) {}
        }
    }

    /**
     * A line starting with "[" switches the section until the next one. Example: "[appTrash]"
     * followed by "a=1" stores a→1, while "a" alone or "a=x" is skipped, and lines in an unknown
     * section are ignored. Path lines are lowercased with Locale.US and kept whole; empty lines
     * are skipped.
     */
    public final void parseConfigLines(List<String> list) {
        String type = null;
        if (list != null && !list.isEmpty()) {
            for (String line : list) {
                try {
                    if (!TextUtils.isEmpty(line)){
                        if (line.startsWith("[")){
                            type = line;
                        }else if ("[appSysCache]".equals(type)){
                            String[] values = line.split("=");
                            if (values != null && values.length > 1) {
                                if (appSysCache == null)
                                    appSysCache = new HashMap<>();
                                appSysCache.put(values[0], Integer.parseInt(values[1]));
                            }
                        }else if ("[appTrash]".equals(type)){
                            String[] values = line.split("=");
                            if (values != null && values.length > 1) {
                                if (appTrash == null)
                                    appTrash = new HashMap<>();
                                appTrash.put(values[0], Integer.parseInt(values[1]));
                            }
                        }else if ("[trashPath1]".equals(type)){
                            if (this.trashPaths1 == null)
                                this.trashPaths1 = new ArrayList<>();
                            this.trashPaths1.add(line.toLowerCase(Locale.US));
                        }else if ("[trashPath2]".equals(type)){
                            if (this.trashPaths2 == null)
                                this.trashPaths2 = new ArrayList<>();
                            this.trashPaths2.add(line.toLowerCase(Locale.US));
                        }
                    }

                } catch (Exception ex) {}
            }
        }
    }

    /**
     * Returns the list itself, or null if no [trashPath1] lines were read.
     */
    public ArrayList<String> getTrashPaths1() {
        return this.trashPaths1;
    }

    public ArrayList<String> getTrashPaths2() {
        return this.trashPaths2;
    }

    /**
     * Prefixes are stored lowercase, so a caller must pass a lowercased path to get a
     * case-insensitive match.
     */
    public boolean matchesTrashPath1(String fullPath) {
        return startsWithAny(fullPath, this.trashPaths1);
    }

    public boolean matchesTrashPath2(String fullPath) {
        return startsWithAny(fullPath, this.trashPaths2);
    }
}
