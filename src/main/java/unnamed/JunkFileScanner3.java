/*
 * Scans storage for files matching a ";"-separated rule text held in a CacheEntry. parseRule turns
 * the text into a ScanRule: a type that must be 22, a sub path or "*", "|"-separated name filters,
 * a recursion flag at index 3 and a day limit at index 5. scan resolves the rule path under each
 * clean path and calls scanDir, which walks directories breadth-first. scanDir adds the path of
 * each matching file to the entry's file list and its length to the entry's size. cancel may be
 * called from another thread, and the walk stops at the next check.
 */
package unnamed;

import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按规则扫描文件
 */
public class JunkFileScanner3 {

    /**
     * Volatile so a cancel from another thread is seen by a running scan loop.
     */
    public volatile boolean cancelled = false;

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Entries without rule text or with an unparsable rule are left untouched.
     */
    public void scan(CacheEntry cacheEntry, ArrayList<String> cleanPaths, CacheEntry kache) {
        if (cacheEntry == null || TextUtils.isEmpty(cacheEntry.ruleText)) {
            return;
        }
        ScanRule scanRule = parseRule(cacheEntry, kache);
        if (scanRule == null) {
            return;
        }
        for (String cleanPath : cleanPaths) {
            if (isCancelled()) {
                break;
            }
            // The rule path is appended to each clean path, so one rule is looked up under every
            // storage root.
            String basePath = cleanPath + File.separator;
            switch (scanRule.type) {
                case 22:
                    scanDir(cacheEntry, basePath + scanRule.path, scanRule, scanRule.recursive);
                    break;
            }
        }
        // After a scan that found bytes, rootPath is overwritten with the rule path plus "*", so a
        // later parse of the same entry builds on this new value.
        if (cacheEntry.totalSize > 0) {
            cacheEntry.rootPath = scanRule.path + File.separator + "*";
        }
    }

    /**
     * 解析规则文本，生成扫描规则对象ScanRule
     */
    public final ScanRule parseRule(CacheEntry cacheEntry, CacheEntry kache) {
        // Any bad input yields null: a type other than 22, fewer than six fields, or a non-numeric
        // type or day value. The catch turns index and number errors into a null rule. Example:
        // "22;cache;<tmp|log>;1;x;7" with rootPath "/a" gives path "/a/cache", a prefix filter
        // "tmp", a suffix filter "log", recursion on and a 7-day limit.
        ScanRule scanRule = new ScanRule();
        String[] items = cacheEntry.ruleText.split(";");
        if(items == null || items.length < 2 || items[0].equals("0")) {
            return null;
        }
        try {
            int type = Integer.parseInt(items[0]);
            if(type == 22) {
                scanRule.type = 22;
                if(!items[1].equals("*")) {
                    scanRule.path = cacheEntry.rootPath + File.separator + items[1];
                } else {
                    scanRule.path = cacheEntry.rootPath;
                }
                // "<x" becomes a prefix filter, "x>" a suffix filter, "*" adds nothing, and
                // anything else is a full-name regex; if only "*" is given the list stays empty
                // and every name matches.
                String[] nameRules = items[2].split("\\|");
                if(nameRules.length > 0) {
                    scanRule.nameFilters = new ArrayList<NameFilter>(5);
                    for (String nameRule : nameRules) {
                        NameFilter nameFilter = new NameFilter();
                        if(nameRule.startsWith("<")) {
                            nameFilter.value = nameRule.substring(1);
                            nameFilter.matchType = 1;
                            scanRule.nameFilters.add(nameFilter);
                        } else if(nameRule.endsWith(">")) {
                            nameFilter.value = nameRule.substring(0, nameRule.length() - 1);
                            nameFilter.matchType = 2;
                            scanRule.nameFilters.add(nameFilter);
                        } else if(!nameRule.equals("*")) {
                            nameFilter.value = nameRule;
                            nameFilter.matchType = 3;
                            scanRule.nameFilters.add(nameFilter);
                        }
                    }
                }
                if(items[3].equals("1")) {
                    scanRule.recursive = true;
                } else {
                    scanRule.recursive = false;
                }
                if(!items[5].equals("*")) {
                    scanRule.days = Integer.parseInt(items[5]);
                } else {
                    scanRule.days = 0;
                }
            } else {
                return null;
            }
        } catch (Throwable ex) {
            return null;
        }
        return scanRule;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * 遍历扫描目录
     */
    public final CacheEntry scanDir(CacheEntry cacheEntry, String path, ScanRule scanRule, boolean recurdir) {
        int count = 0;
        LinkedList<String> queue = new LinkedList<String>();
        long cacheTotalSize = 0;

        // The day limit is converted to milliseconds, e.g. 7 days gives 604,800,000; with no limit
        // both values stay 0 and the age test is skipped.
        final long olddate = scanRule.days > 0 ? 1000L * 3600 * 24 * scanRule.days : 0;
        final long curtime = scanRule.days > 0 ? System.currentTimeMillis() : 0;

        queue.offer(path);
        while (!queue.isEmpty()) {
            count++;
            // At most 2000 directories are taken from the queue per call, which bounds deep or
            // looping trees.
            if (count > 2000 || isCancelled())
                break;
            path = queue.poll();
            long[] totallenbuf = new long[] { 0L };
            List<JniFileInfo> sublist = FileListParser.listFilesWithTotal(path, 2000, totallenbuf);
            if (sublist == null || sublist.size() <= 0)
                continue;
            for (JniFileInfo file : sublist) {
                // ".nomedia" marker files are never counted as junk.
                if (".nomedia".equals(file.mName))
                    continue;

                if (file.isDirectory()) {
                    // 目录
                    if (recurdir) {
                        // Subdirectories are queued only for recursive rules, so a non-recursive
                        // rule lists the start directory alone.
                        queue.offer(path + File.separator + file.mName);
                    }
                } else {
                    // 文件
                    boolean filematch = false;
                    String lowercasename = null;
                    if(scanRule.type == 22) {
                        filematch = true;
                        lowercasename = file.mName.toLowerCase();
                        if(scanRule.nameFilters != null && scanRule.nameFilters.size() > 0) {
                            filematch = false;
                            boolean matchname = false;
                            for (NameFilter nameFilter : scanRule.nameFilters) {
                                if(nameFilter.matchType == 1) {
                                    matchname = lowercasename.startsWith(nameFilter.value);
                                } else if(nameFilter.matchType == 2) {
                                    matchname = lowercasename.endsWith(nameFilter.value);
                                } else if(nameFilter.matchType == 3) {
                                    // The pattern is compiled again for each file and must match
                                    // the whole lowercased name, not just part of it.
                                    Pattern pattern = Pattern.compile(nameFilter.value);
                                    Matcher matcher = pattern.matcher(lowercasename);
                                    matchname = matcher.matches();
                                }
                                if(matchname) {
                                    filematch = true;
                                    break;
                                }
                            }
                        }
                        if(filematch && scanRule.days > 0) {
                            // A file passes only when its mTime is further from the current time
                            // than the limit.
                            if(curtime - file.mTime > olddate) {
                                filematch = true;
                            } else {
                                filematch = false;
                            }
                        }
                    }
                    if (filematch) {
                        // 符合条件的文件
                        cacheTotalSize += file.mLength;
                        if(cacheEntry.files == null) {
                            cacheEntry.files = new ArrayList<String>();
                        }
                        cacheEntry.files.add(path + File.separator + file.mName);
                        cacheEntry.fileCount += 1;
                        // The break leaves only the current directory's listing; each later
                        // directory still adds one more match before the size check stops it
                        // again.
                        if(cacheEntry.files.size() > 500) {
                            break;
                        }
                    }
                }
            }
        }
        if(cacheEntry != null) {
            // Sizes add onto the entry's existing total, so the totals from all clean paths
            // accumulate.
            cacheEntry.totalSize += cacheTotalSize;
        }
        return cacheEntry;
    }

    // 扫描规则
    public static class ScanRule {
        /** 22=文件规则 */
        public int type;
        /** 扫描的目录路径 */
        public String path;
        /** 搜索的文件名称过滤器 */
        public List<NameFilter> nameFilters;
        /** 是否递归子目录 */
        public boolean recursive;
        /** 0-不限天数，大于0-只匹配早于该天数的文件 */
        public int days;
    }

    // 文件名称匹配过滤器
    public static class NameFilter {
        /** 1-开始于，2-结束于，3-正则 */
        public int matchType;
        /**
         * Text compared with the lowercased file name as a prefix, suffix or full regex, depending
         * on matchType.
         */
        public String value;
    }
}
