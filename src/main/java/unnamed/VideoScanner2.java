/*
 * Finds video files left on storage and groups them into folders that can be shown and deleted.
 * startScan runs on a worker thread: it reads MediaStore rows under the saved root directories,
 * walks the per-app directory rules from CameraPathLoader, prepares thumbnails, and adds files
 * mapped by VideoPathMapper. It then groups the result through MediaInfoUtils, fills play and
 * thumbnail paths, and orders the groups into resultCategories. Callers share one
 * reference-counted instance, and the rule lists are loaded lazily and reused by isHitPath,
 * scanDirs and filterAndSortCategories. deleteVideos removes chosen entries on an AsyncTask and
 * reports through clearCallback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.i.videoclear.ICallbackVideoClear;
import com.dratetor.cleandroid.sdk.i.videoclear.ICallbackVideoScan;
import com.dratetor.cleandroid.sdk.i.videoclear.IVideoClear;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Callers get the shared object through getInstance and must pair each call with release; the last
 * release cancels any running scan and drops the instance so the next getInstance builds a new
 * one.
 */
public class VideoScanner2 {

    /**
     * The shared object, created on the first getInstance and cleared when refCount drops back to
     * zero in release.
     */
    public static VideoScanner2 instance;
    /**
     * Number of getInstance calls not yet matched by release; read and written only while holding
     * instanceLock.
     */
    public static int refCount;

    /**
     * Guards instance and refCount together so that creating and clearing the singleton cannot
     * interleave with a count change.
     */
    public static Object instanceLock = new Object();
    public static final Object idLock = new Object();
    /**
     * Source of synthetic video ids. nextId pre-decrements it, so the first id handed out is -2,
     * then -3 and so on; MediaStore rows carry positive _id values, which lets deleteVideos tell
     * the two apart by sign.
     */
    public static int idCounter = -1;
    public final Context context;
    public ICallbackVideoScan scanCallback;
    public ICallbackVideoClear clearCallback;
    public IVideoClear.ISystemDelete systemDelete;
    /**
     * Set by cancel and polled by the worker loops between rules, directories and steps. Nothing
     * in this class sets it back to false; release discards the cancelled instance instead.
     */
    public volatile boolean cancelled = false;
    public List<VideoScanner.VideoFolder> categories = new ArrayList<>();
    /**
     * Replaced as a whole by the scan thread and read by other threads through
     * getResultCategories; volatile so readers see the newest list reference.
     */
    public volatile List<VideoScanner.VideoFolder> resultCategories = new ArrayList<>();
    /**
     * Becomes true when the scan thread completes, including after a cancelled run or a run with
     * no saved directories; while true, startScan only reports completion and does not scan again.
     */
    public volatile boolean finished = false;
    /**
     * When set and its looper thread is still alive, notifyFinished delivers the scan callback on
     * that thread instead of the scan thread.
     */
    public Handler handler;
    /**
     * Null until loadScanRules runs; each rule gives a folder relative to a root directory plus a
     * type that selects the scanning routine in scanDirs.
     */
    public List<VideoScanner.ScanConfig> scanRules = null;
    /**
     * Folder prefixes whose categories filterAndSortCategories puts first; filled by the same
     * loadScanRules call as scanRules.
     */
    public List<String> hitDirs = null;

    /**
     * The context is kept for the content resolver, ResultHolder, CameraPathLoader and the
     * MediaInfoUtils helpers used during scans.
     */
    public VideoScanner2(Context context) {
        this.context = context;
    }


    /**
     * Each call raises refCount, even when the instance already exists, and the context is only
     * used the first time. The tag argument does not affect the result.
     */
    public static VideoScanner2 getInstance(Context context, String tag) {
        synchronized (instanceLock) {
            refCount++;
            if (instance == null) {
                instance = new VideoScanner2(context);
            }
            return instance;
        }
    }

    /**
     * Lowers refCount under the same lock as getInstance. Reaching zero cancels the running scan,
     * resets finished and clears the shared instance, so a later scan starts from a fresh object.
     */
    public void release(String tag) {
        synchronized (instanceLock) {
            refCount--;
            if (refCount == 0) {
                cancel();
                finished = false;
                instance = null;
            }
        }
    }

    /**
     * Receives onFinished from notifyFinished after startScan completes.
     */
    public void setScanCallback(ICallbackVideoScan scanCallback) {
        this.scanCallback = scanCallback;
    }

    /**
     * Optional fallback used by deleteWithSystem when a plain File.delete fails; without it such
     * deletions count as failed.
     */
    public void setSystemDelete(IVideoClear.ISystemDelete systemDelete) {
        this.systemDelete = systemDelete;
    }

    /**
     * Receives onStart before and onFinished after deleteVideos runs.
     */
    public void setClearCallback(ICallbackVideoClear clearCallback) {
        this.clearCallback = clearCallback;
    }

    /**
     * Once a scan has finished, a repeated call reports completion right away and callers read the
     * previous resultCategories. Otherwise a new thread runs the whole pipeline and calls
     * notifyFinished at its end.
     */
    public void startScan() {
        if (finished) {
            notifyFinished();
            return;
        }
        new Thread() {
            public void run() {
                // Cleared at the start of the run so isRunning reports true while the worker is
                // busy.
                finished = false;
                List<VideoScanner.VideoInfo2> videos = new ArrayList<>();
                // The saved root directories bound every later step: MediaStore rows outside them
                // are dropped and rule folders are resolved against them.
                List<String> dirs = new ResultHolder(context).getSavedDirectories();
                // With no directories the worker skips the scan and only reports it as finished.
                if (dirs != null && dirs.size() != 0) {
                    // MediaStore entries go in first. addOrMergeVideo keeps the first entry for a
                    // path, so a rule hit for the same file only overwrites the source of the
                    // MediaStore entry and its MediaStore id is kept for deletion.
                    addMediaVideos(videos, dirs);
                    if (!isCancelled()) {
                        List<VideoScanner.VideoInfo2> tmpList = new ArrayList<>();
                        // Rule hits are collected in their own list with durations read from each
                        // file, then merged one by one into the main list.
                        scanDirs(dirs, tmpList, true);
                        for (VideoScanner.VideoInfo2 video : tmpList) {
                            addOrMergeVideo(videos, video, true);
                        }
                    }
                    // Thumbnails are only prepared when there is at least one video, which avoids
                    // building MediaInfoUtils for an empty result.
                    if (videos.size() > 0) {
                        MediaInfoUtils videoUtils = new MediaInfoUtils(context);
                        videoUtils.prepareThumbnails(videos);
                    }
                    if (!isCancelled()) {
                        // Files from VideoPathMapper are added last, with updateSource false, so
                        // they never replace the source of an entry found earlier.
                        addUnhitFiles(videos, dirs);
                    }
                    if (!isCancelled()) {
                        // Order matters. Categories are built first, then fillPlayPaths supplies
                        // playPath and thumbnailPath from path where they are empty, then
                        // MediaInfoUtils.fillPaths runs, and sorting comes last.
                        resultCategories = MediaInfoUtils.sortAndLimit(videos, 0, context);
                        fillPlayPaths(getResultCategories());
                        MediaInfoUtils.fillPaths(getResultCategories());
                        resultCategories = filterAndSortCategories(getResultCategories());
                    }

                }
                // Set even when the run was cancelled or found no directories; in those cases
                // resultCategories keeps whatever list it held before.
                finished = true;
                notifyFinished();
            }
        }.start();
    }

    /**
     * Also true before the first scan has started, because finished starts out false.
     */
    public boolean isRunning() {
        return !finished;
    }

    /**
     * Used by addFilesFromMap with a directory relative to a root. It returns true when that
     * directory starts with the folder of any scan rule, and false for empty input or when no
     * rules could be loaded.
     */
    public boolean isHitPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Rule folders are compared against the lowercased path, so they only match if stored in
        // lowercase.
        path = path.toLowerCase(Locale.US);
        if (scanRules == null) {
            loadScanRules();
        }
        if (scanRules == null || scanRules.size() == 0) {
            return false;
        }
        if (!TextUtils.isEmpty(path)) {
            for (VideoScanner.ScanConfig rule : scanRules) {
                if (path.startsWith(rule.folder)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Runs on the caller's thread over the given directories with rule scanning only: no
     * MediaStore query, no duration reading, no mapped files and no preferred ordering. The result
     * is returned and resultCategories is left unchanged.
     */
    public List<VideoScanner.VideoFolder> scanCategories(List<String> dirs) {
        ArrayList<VideoScanner.VideoInfo2> tempList = new ArrayList<>();
        scanDirs(dirs, tempList, false);
        List<VideoScanner.VideoFolder> categories = MediaInfoUtils.sortAndLimit(tempList, 0, context);
        fillPlayPaths(categories);
        MediaInfoUtils.fillPaths(categories);
        return categories;
    }

    public List<VideoScanner.VideoFolder> getResultCategories() {
        return resultCategories;
    }

    /**
     * Only sets the flag. The scan stops at its next check, so a directory listing or per-folder
     * routine already in progress finishes first.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Deletes on a background thread with callbacks on the main thread. The result code is 1 only
     * when every entry was removed and -1 otherwise; a null or empty list leaves both counts at
     * zero and so reports 1.
     */
    public void deleteVideos(final List<VideoScanner.VideoInfo2> videos) {
        new AsyncTask<Void, Void, Void>() {
            int totalCount = 0;
            int deletedCount = 0;

            // Runs on the main thread before doInBackground starts.
            public void onPreExecute() {
                if (clearCallback != null) {
                    clearCallback.onStart();
                }
            }

            // Compares the two counts filled by doInBackground; entries whose file removal failed
            // lower deletedCount and turn the result into -1.
            public void onPostExecute(Void result) {
                if (clearCallback != null) {
                    if (deletedCount == totalCount) {
                        clearCallback.onFinished(1);
                    } else {
                        clearCallback.onFinished(-1);
                    }
                }
            }

            public Void doInBackground(Void... voids) {
                if (videos != null && videos.size() != 0) {
                    totalCount = videos.size();
                    // Collects a single where clause so that all MediaStore rows are removed with
                    // one provider call after the loop.
                    StringBuffer mediaQuery = new StringBuffer();
                    for (VideoScanner.VideoInfo2 video : videos) {
                        boolean deleteSuccess;
                        // The enabled flag selects the strategy: enabled entries are removed as a
                        // single path with deleteFile, the others as a whole tree under path with
                        // deleteRecursively.
                        if (video.enabled) {
                            deleteSuccess = deleteFile(video.path);
                            if (deleteSuccess) {
                                // Entries with category 7 come from addFlvTdVideo, which reads its
                                // title from the same path plus ".cfg". That companion file is
                                // removed only after the video itself was deleted.
                                if (video.category == 7) {
                                    String cfgName = video.path;
                                    cfgName = cfgName + ".cfg";
                                    deleteFile(cfgName);
                                }
                            }
                        } else {
                            deleteSuccess = deleteRecursively(video.path);
                        }
                        if (deleteSuccess) {
                            deletedCount++;
                            // Only positive ids are MediaStore row ids; synthetic ones from nextId
                            // are negative. For example ids 12 and 40 build the clause "_id=12 or
                            // _id=40".
                            if (video.videoId > 0) {
                                if (mediaQuery.length() == 0) {
                                    mediaQuery.append("_id=" + video.videoId);
                                } else {
                                    mediaQuery.append(" or ");
                                    mediaQuery.append("_id=" + video.videoId);
                                }
                            } else if (video.enabled) {
                                // For entries without a MediaStore row, StorageCleaner.removeFile
                                // is only called when the path is still a regular file after the
                                // delete attempt.
                                File file = new File(video.path);
                                if (file.isFile()) {
                                    StorageCleaner.removeFile(file);
                                }
                            }
                        }
                    }
                    // Failures of the provider delete or the storage refresh are swallowed and do
                    // not change deletedCount, so the reported result depends on file removal
                    // alone.
                    try {
                        if (!TextUtils.isEmpty(mediaQuery.toString())) {
                            context.getContentResolver()
                                    .delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            mediaQuery.toString(),
                                            null);
                        }
                        StorageCleaner.refreshStorage(context);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
        }.execute(new Void[0]);
    }

    /**
     * The counter is static, so ids stay unique across instances and are not reset by release;
     * synchronized so parallel scans cannot hand out the same id.
     */
    public static int nextId() {
        synchronized (idLock) {
            return --idCounter;
        }
    }

    /**
     * Parses the rule configuration on every call and replaces both lists together. If the loader
     * gives no rules, callers that check for null will parse again on their next call.
     */
    public final void loadScanRules() {
        CameraPathLoader ruleLoader = new CameraPathLoader(context);
        ruleLoader.parseConfig();
        scanRules = ruleLoader.getRules();
        hitDirs = ruleLoader.plainPaths;
    }

    /**
     * Applies every rule to every root directory, so the work is rules times directories. A cancel
     * breaks out of the directory loop and the next rule iteration then returns. validateDuration
     * reaches only the routines for types 1, 2, 7, 8 and 14, which read durations from the files
     * themselves.
     */
    public void scanDirs(List<String> dirs, List<VideoScanner.VideoInfo2> videos, boolean validateDuration) {
        if (dirs == null || dirs.size() == 0) {
            return;
        }
        if (scanRules == null) {
            loadScanRules();
        }
        if (scanRules == null || scanRules.size() == 0) {
            return;
        }
        Pattern pattern;
        // Rules are the outer loop, so one rule is tried against all roots before the next rule
        // starts.
        for (VideoScanner.ScanConfig scanRule : scanRules) {
            if (isCancelled()) {
                return;
            }
            for (String dir : dirs) {
                if (isCancelled()) {
                    break;
                }
                // For example dir "/sd", folder "a/b" and subPath "c" give "/sd/a/b/c".
                String scanPath = dir + File.separator + scanRule.folder;
                if (!TextUtils.isEmpty(scanRule.subPath)) {
                    scanPath += File.separator + scanRule.subPath;
                }
                // The rule type selects the directory layout of the app the rule belongs to
                switch (scanRule.type) {
                    case 1:
                    case 2:
                        // The pattern is null on this path, so both branches below end in the same
                        // breadth-first walk that matches names through the rule's own patterns or
                        // rules.
                        pattern = (Pattern) null;
                        if (scanRule.prioritized) {
                            scanDirectoryTree(scanPath, scanRule, videos, pattern, validateDuration);
                        } else {
                            scanPath(scanPath, scanRule, videos, validateDuration);
                        }
                        break;
                    // Type 3 and any type not listed here produce no entries.
                    case 3:
                    default:
                        break;
                    case 4:
                        // For type 4, category 6 or 8 reads "bdv" folders and category 7 reads "flv.td"
                        // files; any other category produces nothing.
                        if (scanRule.category != 6 && scanRule.category != 8) {
                            if (scanRule.category == 7) {
                                scanFlvFiles(scanRule.type, scanPath, scanRule, videos);
                            }
                        } else {
                            scanSubDirs(scanRule.type, scanPath, scanRule, videos);
                        }
                        break;
                    // Types 5 and 6 are handled by the same routine, which reads an "info"
                    // metadata file in each subfolder.
                    case 5:
                        scanIdDirs(scanRule.type, scanPath, scanRule, videos);
                        break;
                    case 6:
                        scanIdDirs(scanRule.type, scanPath, scanRule, videos);
                        break;
                    case 7:
                    case 8:
                        scanDirectoryEntries(scanRule.type, scanPath, scanRule, videos, validateDuration);
                        break;
                    case 9:
                        scanNestedDirs(scanRule.type, scanPath, scanRule, videos);
                        break;
                    case 10:
                        scanMp4Dirs(scanRule.type, scanPath, scanRule, videos);
                        break;
                    case 11:
                        scanPatternDirs(scanPath, scanRule, videos);
                        break;
                    case 12:
                        scanDatDirs(scanPath, scanRule, videos);
                        break;
                    case 13:
                        scanTwoLevelDirs(scanPath, scanRule, videos);
                        break;
                    case 14:
                        // For type 14 the built path holds one "*", which expandWildcardPath
                        // replaces by each matching subdirectory; every expanded path is then
                        // walked like a type 1 rule.
                        List<String> matchedPaths = expandWildcardPath(scanPath);
                        if (matchedPaths.size() == 0) {
                            // Nothing matched for this root, so the loop moves on to the next root
                            // directory.
                            continue;
                        }

                        for (String path : matchedPaths) {
                            scanPath(path, scanRule, videos, validateDuration);
                        }
                }
            }
        }

    }

    /**
     * rules take precedence here: when the list is non-null, patterns are ignored even if
     * rules is empty, which gives false. scanDirectoryTree checks the two lists in the
     * opposite order.
     */
    public final boolean matchesRule(JniFileInfo info, VideoScanner.ScanConfig scanRule) {
        if (scanRule != null && scanRule.rules != null) {
            Iterator it = scanRule.rules.iterator();

            while (true) {
                while (it.hasNext()) {
                    VideoScanner.MatchRule rule = (VideoScanner.MatchRule) it.next();
                    boolean matched;
                    if (rule.startsWith) {
                        matched = info.mName.startsWith(rule.pattern);
                    } else {
                        matched = info.mName.endsWith(rule.pattern);
                    }

                    if (matched) {
                        return matched;
                    }
                }

                return false;
            }
        } else if (scanRule == null || scanRule.patterns == null) {
            return false;
        } else {
            // Each pattern is compiled again on every call and must match the whole name, because
            // matches() is used rather than find(). For example "\\d+\\.ts" accepts "12.ts" but
            // not "a12.ts".
            Iterator it = scanRule.patterns.iterator();

            String pattern;
            do {
                if (!it.hasNext()) {
                    return false;
                }

                pattern = (String) it.next();
            } while (!(Pattern.compile(pattern).matcher(info.mName).matches()));

            return true;
        }
    }

    public final List<String> expandWildcardPath(String path) {
        ArrayList wildcardPaths = new ArrayList();
        String[] parts = path.split("\\*");
        if (parts.length != 2) {
            return wildcardPaths;
        } else {
            List array = FileListParser.listFiles(parts[0], 10000);
            if (array != null && array.size() > 0) {
                Iterator array1 = array.iterator();

                while (true) {
                    JniFileInfo folder;
                    do {
                        do {
                            if (!array1.hasNext()) {
                                return wildcardPaths;
                            }

                            folder = (JniFileInfo) array1.next();
                        } while (!folder.isDirectory());
                    } while (folder.mName.length() < 32);

                    wildcardPaths.add(parts[0] + folder.mName + parts[1]);
                }
            } else {
                return wildcardPaths;
            }
        }
    }

    /**
     * Walks the tree with no precompiled pattern, so file names are matched only through the
     * rule's patterns or rules.
     */
    public final void scanPath(String parentDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos, boolean needsRetriever) {
        scanDirectoryTree(parentDir, rule, videos, (Pattern) null, needsRetriever);
    }

    /**
     * Walks the tree breadth-first from parentDir, dequeuing at most 2000 directories and checking
     * cancel before each one. Names are matched by cachedPattern first, then by the rule's regex
     * patterns, then by its prefix and suffix rules; with none of them nothing matches. Each
     * matching file becomes its own entry whose brandKey is the rule folder.
     */
    public final void scanDirectoryTree(String parentDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos, Pattern cachedPattern, boolean needsRetriever) {
        LinkedList dirQueue = new LinkedList();
        dirQueue.offer(parentDir);

        // Breadth-first walk, visiting at most 2000 directories
        for (int maxCount = 2000; !dirQueue.isEmpty() && maxCount-- > 0 && !isCancelled(); ) {
            String currentDir = (String) dirQueue.poll();

            List entries = FileListParser.listFiles(currentDir, 10000);
            if (entries != null && entries.size() > 0) {
                Iterator entryIterator = entries.iterator();

                label124:
                while (true) {
                    JniFileInfo entry;
                    do {
                        if (!entryIterator.hasNext()) {
                            break label124;
                        }

                        entry = (JniFileInfo) entryIterator.next();
                    } while (".nomedia".equals(entry.mName));

                    if (entry.isDirectory()) {
                        // Subdirectories are queued with their full path; depth is not limited
                        // other than by the 2000-directory cap on the whole walk.
                        dirQueue.offer(currentDir + File.separator + entry.mName);
                    } else {
                        boolean mached = false;
                        if (cachedPattern != null) {
                            if (cachedPattern.matcher(entry.mName).matches()) {
                                mached = true;
                            } else {
                                mached = false;
                            }
                        } else if (rule.patterns != null) {
                            Iterator matchRules = rule.patterns.iterator();

                            while (true) {
                                if (!matchRules.hasNext()) {
                                    mached = false;
                                    break;
                                }

                                String pattern = (String) matchRules.next();
                                if (Pattern.compile(pattern).matcher(entry.mName).matches()) {
                                    mached = true;
                                    break;
                                }
                            }
                        } else if (rule.rules != null) {
                            Iterator matchRules = rule.rules.iterator();

                            while (true) {
                                if (!matchRules.hasNext()) {
                                    mached = false;
                                    break;
                                }

                                VideoScanner.MatchRule matchRule = (VideoScanner.MatchRule) matchRules.next();
                                boolean match;
                                if (matchRule.startsWith) {
                                    match = entry.mName.startsWith(matchRule.pattern);
                                } else {
                                    match = entry.mName.endsWith(matchRule.pattern);
                                }

                                if (match) {
                                    mached = true;
                                    break;
                                }
                            }
                        } else {
                            mached = false;
                        }

                        if (mached) {
                            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
                            info.title = MediaInfoUtils.getTitleFromName(entry.mName);
                            info.videoId = nextId();
                            info.category = rule.category;
                            String filePath = currentDir + File.separator + entry.mName;
                            info.path = filePath;
                            if (needsRetriever) {
                                // Reading the duration opens each file, so this runs only when the
                                // caller asked for it.
                                info.duration = MediaInfoUtils.readDuration(filePath);
                            }

                            info.size = entry.mLength;
                            // mTime is divided by 1000 into seconds, the same unit produced
                            // elsewhere from File.lastModified.
                            info.dateAdded = entry.mTime / 1000L;
                            info.source = rule.source;
                            info.enabled = rule.enabled;
                            info.brandKey = rule.folder;
                            addOrMergeVideo(videos, info, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles two layouts. A base path ending in "@" carries a directory-name regex as its last
     * segment; for "/sd/app/v\\d+@" the parent "/sd/app" is listed and each child whose lowercased
     * name matches "v\\d+" is scanned again through this method. Any other path is searched for
     * children ending in ".hls". Exceptions, such as an invalid pattern or a path without a
     * separator, are swallowed and the rule yields nothing.
     */
    public final void scanPatternDirs(String baseDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            String parentDir;
            List fileList;
            // A path ending in "@" carries a directory name pattern as its last segment
            if (baseDir.endsWith("@")) {
                parentDir = baseDir.substring(0, baseDir.lastIndexOf(File.separator));
                fileList = FileListParser.listFiles(parentDir, 10000);
                if (fileList != null && fileList.size() > 0) {
                    String pattern = baseDir.substring(baseDir.lastIndexOf(File.separator) + 1, baseDir.length() - 1);
                    Pattern dirPattern = Pattern.compile(pattern);
                    Iterator info1 = fileList.iterator();

                    while (info1.hasNext()) {
                        JniFileInfo name = (JniFileInfo) info1.next();
                        if (name.isDirectory()
                                && dirPattern.matcher(name.mName.toLowerCase(Locale.US)).matches()) {
                            scanPatternDirs(
                                    parentDir + File.separator + name.mName, rule, videos);
                        }
                    }
                }

                return;
            }

            fileList = FileListParser.listFiles(baseDir, 10000);
            if (fileList != null && fileList.size() > 0) {
                Iterator info2 = fileList.iterator();

                while (info2.hasNext()) {
                    JniFileInfo file = (JniFileInfo) info2.next();
                    if (file.isDirectory() && file.mName.endsWith(".hls")) {
                        addHlsVideos(file, baseDir, videos, rule);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds one entry for a ".hls" directory from its subdirectories whose names contain ".hls_".
     * Non-empty files ending in "ts" are summed into size and the first one becomes playPath. The
     * title is the directory name, and nothing is added when the summed size is zero.
     */
    public final void addHlsVideos(
            JniFileInfo video,
            String scanPath,
            List<VideoScanner.VideoInfo2> videos,
            VideoScanner.ScanConfig scanRule) {
        VideoScanner.VideoInfo2 info = null;
        long totalSize = 0L;
        String videoPath = scanPath + File.separator + video.mName;
        String firstFilePath = "";
        List subDirs = FileListParser.listFiles(videoPath, 10000);
        if (subDirs != null && subDirs.size() > 0) {
            Iterator iterator = subDirs.iterator();

            JniFileInfo subDir;
            while (iterator.hasNext()) {
                subDir = (JniFileInfo) iterator.next();
                if (subDir.isDirectory() && subDir.mName.contains(".hls_")) {
                    String path = videoPath + File.separator + subDir.mName;
                    List itemArray = FileListParser.listFiles(path, 10000);
                    if (itemArray != null && itemArray.size() > 0) {
                        Iterator itemIterator = itemArray.iterator();

                        while (itemIterator.hasNext()) {
                            JniFileInfo item = (JniFileInfo) itemIterator.next();
                            if (!item.isDirectory() && item.mName.endsWith("ts") && item.mLength > 0L) {
                                if (TextUtils.isEmpty(firstFilePath)) {
                                    // The first matching segment is kept as playPath; later
                                    // segments only add to the size.
                                    firstFilePath += path + File.separator + item.mName;
                                }

                                totalSize += item.mLength;
                            }
                        }
                    }
                }
            }

            if (totalSize > 0L) {
                info = new VideoScanner.VideoInfo2();
                info.source = scanRule.source;
                info.type = scanRule.type;
                info.enabled = scanRule.enabled;
                info.path = videoPath;
                info.videoId = nextId();
                info.category = scanRule.category;
                info.size = totalSize;
                info.title = video.mName;
                info.playPath = firstFilePath;
                info.dateAdded = video.mTime / 1000L;
                info.brandKey = scanRule.folder;
                addOrMergeVideo(videos, info, true);
            }
        }

    }

    /**
     * Exceptions while listing or building entries are swallowed, so a failure drops the remaining
     * folders of this rule without stopping the scan.
     */
    public final void scanDatDirs(String baseDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            List videoInfo = FileListParser.listFiles(baseDir, 10000);
            if (videoInfo != null && videoInfo.size() > 0) {
                Iterator totalSize = videoInfo.iterator();

                while (totalSize.hasNext()) {
                    JniFileInfo folder = (JniFileInfo) totalSize.next();
                    // Only directories whose names are exactly 40 characters long are read. Their
                    // non-empty ".dat" files are summed, and the first one serves as both playPath
                    // and thumbnailPath.
                    if (folder.isDirectory() && folder.mName.length() == 40) {
                        String folderPath = baseDir + File.separator + folder.mName;
                        List fileList = FileListParser.listFiles(folderPath, 10000);
                        long totalSize1 = 0L;
                        String firstFilePath = "";
                        if (fileList != null && fileList.size() > 0) {
                            Iterator count = fileList.iterator();

                            while (count.hasNext()) {
                                JniFileInfo file = (JniFileInfo) count.next();
                                if (!file.isDirectory() && file.mName.endsWith(".dat") && file.mLength > 0L) {
                                    if (TextUtils.isEmpty(firstFilePath)) {
                                        firstFilePath = folderPath + File.separator + file.mName;
                                    }

                                    totalSize1 += file.mLength;
                                }
                            }
                        }

                        if (totalSize1 > 0L) {
                            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
                            info.source = rule.source;
                            info.type = rule.type;
                            info.enabled = rule.enabled;
                            info.path = folderPath;
                            info.videoId = nextId();
                            info.category = rule.category;
                            info.size = totalSize1;
                            info.title = folder.mName;
                            info.playPath = firstFilePath;
                            info.thumbnailPath = firstFilePath;
                            info.dateAdded = folder.mTime / 1000L;
                            info.brandKey = rule.folder;
                            addOrMergeVideo(videos, info, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Handles the type 7 and 8 layouts. Every subdirectory is passed to scanTypedFile; plain files
     * become entries of their own only for type 8. Listing errors are swallowed.
     */
    public final void scanDirectoryEntries(int type, String parentDir,
                                           VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos,
                                           boolean needsFilter) {
        try {
            List e = FileListParser.listFiles(parentDir, 10000);
            if (e != null && e.size() > 0) {
                Iterator iterator = e.iterator();

                while (iterator.hasNext()) {
                    JniFileInfo ele = (JniFileInfo) iterator.next();
                    if (ele.isDirectory()) {
                        scanTypedFile(ele, parentDir, videos, rule, needsFilter);
                    } else if (rule.type == 8) {
                        VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
                        info.videoId = nextId();
                        info.category = rule.category;
                        info.source = rule.source;
                        info.type = rule.type;
                        // Single-file entries are marked enabled whatever the rule says, so
                        // deleteVideos removes them as one file.
                        info.enabled = true;
                        info.dateAdded = ele.mTime / 1000L;
                        String filePath = parentDir + File.separator + ele.mName;
                        info.path = filePath;
                        if (info.playPath == null) {
                            info.playPath = filePath;
                        }

                        info.size = ele.mLength;
                        if (needsFilter) {
                            info.duration = MediaInfoUtils.readDuration(filePath);
                        }

                        info.title = MediaInfoUtils.getTitleFromName(ele.mName);
                        info.brandKey = rule.folder;
                        // Empty files are not added.
                        if (info.size > 0L && !TextUtils.isEmpty(info.playPath)) {
                            addOrMergeVideo(videos, info, true);
                        }
                    }
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Every subfolder must hold an "info" file that MediaInfoUtils.getScanEntry can read; folders
     * without one are skipped. Title, duration and date come from that metadata, while size is
     * recomputed as the sum of the files accepted by matchesRule. For example "1.mp4" of 100 bytes
     * and "2.mp4" of 50 with a ".mp4" suffix rule give size 150 and playPath ending in "1.mp4",
     * when listed in that order.
     */
    public final void scanIdDirs(int scanType, String scanPath, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            List parentFolder = FileListParser.listFiles(scanPath, 10000);
            if (parentFolder != null && parentFolder.size() > 0) {
                Iterator iterator = parentFolder.iterator();

                while (iterator.hasNext()) {
                    JniFileInfo folder = (JniFileInfo) iterator.next();
                    if (folder.isDirectory()) {
                        String path = scanPath + File.separator + folder.mName;
                        MediaInfoUtils.ScanEntry meta = MediaInfoUtils.getScanEntry(context,
                                path + File.separator + "info");
                        if (meta != null) {
                            VideoScanner.VideoInfo2 info = buildVideoInfo(scanType, path, meta);
                            info.source = rule.source;
                            info.enabled = rule.enabled;
                            info.brandKey = rule.folder;
                            long itemSum = 0L;
                            List itemArray = FileListParser.listFiles(path, 10000);
                            if (itemArray != null && itemArray.size() > 0) {
                                Iterator itemIterator = itemArray.iterator();

                                while (itemIterator.hasNext()) {
                                    JniFileInfo item = (JniFileInfo) itemIterator.next();
                                    boolean matched = matchesRule(item, rule);
                                    if (matched) {
                                        if (TextUtils.isEmpty(info.playPath)) {
                                            info.playPath = scanPath + File.separator + folder.mName
                                                    + File.separator + item.mName;
                                        }

                                        itemSum += item.mLength;
                                    }
                                }
                            }

                            // The metadata size set by buildVideoInfo is replaced by the sum of
                            // matching files, so a folder without matching files is dropped below.
                            info.size = itemSum;
                            if (info.size > 0L && !TextUtils.isEmpty(info.playPath)) {
                                addOrMergeVideo(videos, info, true);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * MediaStore videos are appended without deduplication, which is why this runs first on an
     * empty list in startScan.
     */
    public void addMediaVideos(List<VideoScanner.VideoInfo2> vidoes, List<String> dirs) {
        appendMediaStoreVideos(context, vidoes, dirs);
    }

    /**
     * Lists parentDir once. Subdirectories go to addDirAsVideo and ".mp4" files become single
     * enabled entries. The surrounding loops run only once, because the method returns as soon as
     * the iterator is exhausted; errors are swallowed.
     */
    public final void scanMp4Dirs(int scanType, String parentDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            List e = FileListParser.listFiles(parentDir, 10000);
            if (e == null || e.size() <= 0) {
                return;
            }
            Iterator iterator = e.iterator();

            while (true) {
                while (true) {
                    while (true) {
                        while (true) {
                            while (true) {
                                while (true) {
                                    while (iterator.hasNext()) {
                                        JniFileInfo fileInfo = (JniFileInfo) iterator.next();
                                        if (fileInfo.isDirectory()) {
                                            addDirAsVideo(fileInfo, parentDir, videos, rule);
                                        } else if (fileInfo.mName.endsWith(".mp4")) {
                                            String path = parentDir + File.separator + fileInfo.mName;
                                            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
                                            info.source = rule.source;
                                            info.type = rule.type;
                                            info.enabled = true;
                                            info.path = path;
                                            info.videoId = nextId();
                                            info.category = rule.category;
                                            info.brandKey = rule.folder;
                                            info.size = fileInfo.mLength;
                                            info.playPath = path;
                                            info.dateAdded = fileInfo.mTime / 1000L;
                                            // The title is the part before the first "___" when it
                                            // starts after position zero: "clip___123.mp4" gives
                                            // "clip", while "___x.mp4" keeps the whole name.
                                            if (fileInfo.mName.indexOf("___") > 0) {
                                                info.title = fileInfo.mName.substring(0, fileInfo.mName.indexOf("___"));
                                            } else {
                                                info.title = fileInfo.mName;
                                            }
                                            if (!TextUtils.isEmpty(info.playPath)) {
                                                addOrMergeVideo(videos, info, true);
                                            }
                                        }

                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks two levels down: each grandchild directory of parentDir is passed to addLuaVideo
     * together with its parent's path. Children that cannot be listed are skipped and errors are
     * swallowed.
     */
    public final void scanTwoLevelDirs(String parentDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {

            List e = FileListParser.listFiles(parentDir, 10000);
            if (e == null || e.size() <= 0) {
                return;
            }
            Iterator iterator = e.iterator();

            while (true) {
                while (true) {
                    while (true) {
                        while (true) {
                            while (true) {
                                while (true) {
                                    while (true) {
                                        while (iterator.hasNext()) {
                                            JniFileInfo fileInfo = (JniFileInfo) iterator.next();
                                            if (fileInfo.isDirectory()) {
                                                String path = parentDir + File.separator + fileInfo.mName;
                                                List itemArray = FileListParser.listFiles(path, 10000);
                                                if (itemArray == null || itemArray.size() <= 0) {
                                                    continue;
                                                }
                                                Iterator itemIterator = itemArray.iterator();

                                                while (itemIterator.hasNext()) {
                                                    JniFileInfo item = (JniFileInfo) itemIterator.next();
                                                    if (item.isDirectory()) {
                                                        addLuaVideo(item, path, videos, rule);
                                                    }
                                                }
                                            }
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Each video folder is handed to scanVideoFolder with the directory that contains it; the
     * loops exit through the return once the listing is exhausted, and errors are swallowed.
     */
    public final void scanNestedDirs(int scanType, String parentDir,
                                     VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {

            List e = FileListParser.listFiles(parentDir, 10000);
            if (e == null || e.size() <= 0) {
                return;
            }
            Iterator iterator = e.iterator();

            while (true) {
                while (true) {
                    while (true) {
                        while (true) {
                            while (true) {
                                while (true) {
                                    while (true) {
                                        while (iterator.hasNext()) {
                                            JniFileInfo fileInfo = (JniFileInfo) iterator.next();
                                            if (fileInfo.isDirectory()) {
                                                String path = parentDir + File.separator + fileInfo.mName;
                                                List itemArray;
                                                // For category 15 the video folders are one level
                                                // deeper than for other apps.
                                                if (rule.category == 15) {
                                                    itemArray = FileListParser.listFiles(path, 10000);
                                                    if (itemArray == null || itemArray.size() <= 0) {
                                                        continue;
                                                    }
                                                    Iterator itemIterator = itemArray.iterator();

                                                    while (itemIterator.hasNext()) {
                                                        JniFileInfo item = (JniFileInfo) itemIterator.next();
                                                        if (item.isDirectory()) {
                                                            scanVideoFolder(item, path, videos, rule);
                                                        }
                                                    }
                                                } else {
                                                    scanVideoFolder(fileInfo, parentDir, videos, rule);
                                                }
                                            }
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Passes every regular file to addFlvTdVideo, which does the name filtering; directories are
     * ignored and errors are swallowed.
     */
    public final void scanFlvFiles(int scanType, String parentDir,
                                   VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            List e = FileListParser.listFiles(parentDir, 10000);
            if (e == null || e.size() <= 0) {
                return;
            }
            Iterator iterator = e.iterator();

            while (true) {
                while (true) {
                    while (true) {
                        while (true) {
                            while (true) {
                                while (true) {
                                    while (true) {
                                        while (true) {
                                            while (true) {
                                                while (true) {
                                                    while (true) {
                                                        while (true) {
                                                            while (true) {
                                                                while (true) {
                                                                    while (true) {
                                                                        while (true) {
                                                                            while (true) {
                                                                                while (true) {
                                                                                    while (true) {
                                                                                        JniFileInfo fileInfo;
                                                                                        do {
                                                                                            if (!iterator.hasNext()) {
                                                                                                return;
                                                                                            }

                                                                                            fileInfo = (JniFileInfo) iterator.next();
                                                                                        } while (!fileInfo.isFile());

                                                                                        addFlvTdVideo(fileInfo, parentDir, videos, rule);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * brandKey becomes the video's parent directory relative to the first root it falls under, or
     * empty when it sits directly in a root or under none. For root "/sd" and
     * "/sd/app/videos/a.mp4" it is "app/videos".
     */
    public void appendMediaStoreVideos(Context context, List<VideoScanner.VideoInfo2> allVideos, List<String> scanDirs) {
        List<VideoScanner.VideoInfo2> storeVideos = queryVideos(context, scanDirs);

        for (VideoScanner.VideoInfo2 videoInfo : storeVideos) {
            String hitDir = findHitDir(videoInfo.path, scanDirs);
            if (TextUtils.isEmpty(hitDir)) {
                videoInfo.brandKey = "";
            } else {
                // brandKey is stored lowercased, in the same form isHitPath and
                // filterAndSortCategories compare against.
                videoInfo.brandKey = hitDir.toLowerCase();
            }
            allVideos.add(videoInfo);
        }

    }

    /**
     * VideoPathMapper gives a map from file path to source name built from the videos found so
     * far, and addFilesFromMap adds the files not covered by any rule.
     */
    public void addUnhitFiles(List<VideoScanner.VideoInfo2> videoInfos,
                              List<String> scanDirs) {
        HashMap generatePathsMap = VideoPathMapper.mapPaths(videoInfos, context);
        addFilesFromMap(generatePathsMap, videoInfos, scanDirs);
    }

    /**
     * Queries all external videos and keeps rows whose file exists, has a positive size and lies
     * under one of dirs. The column order in the projection fixes the indexes read below.
     * dateAdded comes from the file's modification time rather than the row. Any exception or
     * Error, including a null cursor, ends the loop and the rows collected so far are returned.
     */
    public static List<VideoScanner.VideoInfo2> queryVideos(Context context, List<String> dirs) {
        ContentResolver resolver = context.getContentResolver();
        List<VideoScanner.VideoInfo2> videos = new ArrayList<VideoScanner.VideoInfo2>();

        Cursor cursor = null;

        try {
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "title", "_data", "duration", "_size", "date_added", "date_modified"},
                    null, null, null);
            while (cursor.moveToNext()) {
                VideoScanner.VideoInfo2 video = new VideoScanner.VideoInfo2();
                video.videoId = cursor.getInt(0);
                video.title = cursor.getString(1);
                if (video.title != null) {
                    video.title = video.title.trim();
                }

                video.path = cursor.getString(2);
                video.duration = cursor.getLong(3);
                video.size = cursor.getLong(4);
                if (video.path == null) {
                    // Rows without a path are skipped; the fields already read are discarded with
                    // the object.
                    continue;
                }
                File file = new File(video.path);
                if (file.exists() && video.size > 0L && isPathInDirs(video.path, dirs)) {
                    video.dateAdded = file.lastModified() / 1000L;
                    if (TextUtils.isEmpty(video.title)) {
                        // An empty or all-blank MediaStore title falls back to the file name.
                        video.title = file.getName();
                    }

                    videos.add(video);
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return videos;
    }

    /**
     * The first root that is a string prefix of the path decides the result: the parent directory
     * with the root and one separator removed. It returns null when the file sits directly in that
     * root or no root matches. For "/sd" and "/sd/a/b.mp4" the result is "a".
     */
    public static String findHitDir(String videoPath, List<String> scanDirs) {
        Iterator iterator = scanDirs.iterator();

        while (iterator.hasNext()) {
            String dir = (String) iterator.next();
            if (videoPath.startsWith(dir)) {
                String parent = getParentDir(videoPath);
                if (parent != null && parent.length() > dir.length()) {
                    return parent.substring(dir.length() + 1);
                }

                return null;
            }
        }

        return null;
    }

    /**
     * A plain string prefix test against each directory; an empty path or a null or empty list
     * gives false.
     */
    public static boolean isPathInDirs(String path, List<String> dirs) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if (dirs != null && dirs.size() != 0) {
            Iterator iterator = dirs.iterator();

            String dir;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                dir = (String) iterator.next();
            } while (!path.startsWith(dir));

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the directory part of a path. "/a/b.mp4" gives "/a", "/b.mp4" keeps the root and
     * gives "/", and a name without separator or a path ending in one gives null. The drive-letter
     * branch only applies where the separator is a backslash.
     */
    public static String getParentDir(String path) {
        int length = path.length();
        int firstInd = 0;
        if (File.separatorChar == '\\' && length > 2
                && path.charAt(1) == ':') {
            firstInd = 2;
        }

        int index = path.lastIndexOf(File.separatorChar);
        if (index == -1 && firstInd > 0) {
            index = 2;
        }

        if (index == -1 || path.charAt(length - 1) == File.separatorChar) {
            return null;
        } else {
            if (path.indexOf(File.separatorChar) == index
                    && path.charAt(firstInd) == File.separatorChar) {
                return path.substring(0, index + 1);
            }

            return path.substring(0, index);
        }
    }

    /**
     * Deduplicates by case-insensitive path with a linear search, so adding n videos costs on the
     * order of n squared comparisons. An existing entry is kept; when updateSource is set and the
     * new source is not empty, only its source is replaced. A new entry without title takes the
     * file name of its playPath. Every entry already in the list needs a non-null path. Returns
     * true only when the entry was appended.
     */
    public final boolean addOrMergeVideo(List<VideoScanner.VideoInfo2> videos,
                                         VideoScanner.VideoInfo2 vi,
                                         boolean updateSource) {
        boolean hasAdded = false;
        Iterator iterator = videos.iterator();

        while (iterator.hasNext()) {
            VideoScanner.VideoInfo2 videoInfo = (VideoScanner.VideoInfo2) iterator.next();
            if (videoInfo.path.equalsIgnoreCase(vi.path)) {
                if (updateSource && !TextUtils.isEmpty(vi.source)) {
                    videoInfo.source = vi.source;
                }

                hasAdded = true;
                break;
            }
        }

        if (!hasAdded) {
            if (TextUtils.isEmpty(vi.title) && !TextUtils.isEmpty(vi.playPath)) {
                File file = new File(vi.playPath);
                vi.title = file.getName();
            }

            videos.add(vi);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Treats a directory as one video when one of its subdirectories starting with "lua" holds
     * "0.blv" or, failing that, "0.blv.bdl". The first such file found gives size, playPath and
     * date, so only that single file is counted. The title comes from the directory's "entry.json"
     * metadata when it has one, else from the directory name.
     */
    public final void addLuaVideo(JniFileInfo dir, String scanPath, List<VideoScanner.VideoInfo2> videos, VideoScanner.ScanConfig rule) {
        long dateAdded = 0L;
        long size = 0L;
        boolean bHasVideo = false;
        String entryFilePath = scanPath + File.separator + dir.mName + File.separator + "entry.json";
        String videoPath = scanPath + File.separator + dir.mName;
        String itemPath = "";
        List subDirs = FileListParser.listFiles(videoPath, 10000);
        if (subDirs != null && subDirs.size() > 0) {
            Iterator iterator = subDirs.iterator();

            while (iterator.hasNext()) {
                JniFileInfo subDir = (JniFileInfo) iterator.next();
                if (subDir.isDirectory() && subDir.mName.startsWith("lua")) {
                    String blvPath = videoPath + File.separator + subDir.mName + File.separator + "0.blv";
                    String bdlPath = videoPath + File.separator + subDir.mName + File.separator + "0.blv.bdl";
                    File blvFile = new File(blvPath);
                    if (blvFile.exists()) {
                        bHasVideo = true;
                    } else {
                        blvFile = new File(bdlPath);
                        if (blvFile.exists()) {
                            bHasVideo = true;
                        }
                    }

                    // The loop stops at the first subdirectory that has a video file; later "lua"
                    // directories are not examined.
                    if (bHasVideo) {
                        size = blvFile.length();
                        itemPath = blvFile.getAbsolutePath();
                        dateAdded = blvFile.lastModified() / 1000L;
                        break;
                    }
                }
            }
        }

        if (bHasVideo) {
            MediaInfoUtils.ScanEntry meta = MediaInfoUtils.getScanEntry(context, entryFilePath);
            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
            info.source = rule.source;
            info.type = rule.type;
            info.enabled = rule.enabled;
            info.path = videoPath;
            info.videoId = nextId();
            info.category = rule.category;
            info.size = size;
            if (meta != null && !TextUtils.isEmpty(meta.title)) {
                info.title = meta.title;
            } else {
                info.title = dir.mName;
            }

            info.playPath = itemPath;
            info.dateAdded = dateAdded;
            info.brandKey = rule.folder;
            addOrMergeVideo(videos, info, true);
        }

    }

    /**
     * Builds one entry per directory. The size is the sum of entries ending in "bdv", and the
     * first of them becomes playPath. The title is the first non-empty "_"-separated part of the
     * name, so "_abc_123" gives "abc". Directories without such files have size zero and are not
     * added.
     */
    public final void addBdvDirVideo(JniFileInfo dirInfo,
                                     String scanPath,
                                     List<VideoScanner.VideoInfo2> videos, VideoScanner.ScanConfig rule) {
        VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
        info.videoId = nextId();
        info.category = rule.category;
        info.source = rule.source;
        info.type = rule.type;
        info.enabled = rule.enabled;
        info.dateAdded = dirInfo.mTime / 1000L;
        info.brandKey = rule.folder;
        if (dirInfo.mName != null) {
            String[] splitStrs = dirInfo.mName.split("_");
            if (splitStrs != null) {
                // The first non-empty part of the directory name is used as title
                for (String str : splitStrs) {
                    if (str != null && str.length() > 0) {
                        info.title = str;
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(info.title)) {
                info.title = dirInfo.mName;
            }
        }

        String dirPath = scanPath + File.separator + dirInfo.mName;
        info.path = dirPath;
        List fileList = FileListParser.listFiles(dirPath, 10000);
        long totalSize = 0L;
        if (fileList != null && fileList.size() > 0) {
            Iterator iterator = fileList.iterator();

            while (iterator.hasNext()) {
                JniFileInfo item = (JniFileInfo) iterator.next();
                if (item.mName.endsWith("bdv")) {
                    totalSize += item.mLength;
                    if (info.playPath == null) {
                        info.playPath = dirPath + File.separator + item.mName;
                    }
                }
            }

            info.size = totalSize;
        }

        if (info.size > 0L && !TextUtils.isEmpty(info.playPath)) {
            addOrMergeVideo(videos, info, true);
        }

    }

    /**
     * Each subdirectory is passed to addBdvDirVideo; plain files are ignored and listing errors
     * are swallowed.
     */
    public final void scanSubDirs(int scanType, String parentDir, VideoScanner.ScanConfig rule, List<VideoScanner.VideoInfo2> videos) {
        try {
            List result = FileListParser.listFiles(parentDir, 10000);
            if (result != null && result.size() > 0) {
                Iterator iterator = result.iterator();

                while (iterator.hasNext()) {
                    JniFileInfo fileInfo = (JniFileInfo) iterator.next();
                    if (fileInfo.isDirectory()) {
                        addBdvDirVideo(fileInfo, parentDir, videos, rule);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts the metadata units: durationSec 90 becomes 90000 milliseconds and dateMillis is
     * divided into seconds. The thumbnail path "1.png" inside the folder is set without checking
     * that the file exists. Category, id and source are left to the caller.
     */
    public final VideoScanner.VideoInfo2 buildVideoInfo(int type, String path, MediaInfoUtils.ScanEntry meta) {
        VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
        info.duration = meta.durationSec * 1000L;
        info.path = path;
        info.size = meta.size;
        info.title = MediaInfoUtils.getTitleFromName(meta.title);
        info.dateAdded = meta.dateMillis / 1000L;
        info.thumbnailPath = path + File.separator + "1.png";
        info.type = type;
        return info;
    }

    /**
     * Builds one entry for a folder by going through its entries in listing order. ".section" and
     * ".qiyicfg" files supply the title, and the last one read wins. ".f4v" and ".qsv" files add
     * to the size, and the first becomes playPath. "img.jpg" is used as thumbnail only if no
     * playPath was set before it. The folder name is the title fallback, and entries without size
     * or playPath are dropped.
     */
    public final void scanVideoFolder(JniFileInfo video,
                                      String scanPath,
                                      List<VideoScanner.VideoInfo2> videos,
                                      VideoScanner.ScanConfig rule) {
        String itemPath = scanPath + File.separator + video.mName;
        List subDirs = FileListParser.listFiles(itemPath, 10000);
        if (subDirs != null && subDirs.size() > 0) {
            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
            info.source = rule.source;
            info.type = rule.type;
            info.enabled = rule.enabled;
            info.path = itemPath;
            info.videoId = nextId();
            info.category = rule.category;
            info.brandKey = rule.folder;
            Iterator iterator = subDirs.iterator();

            while (iterator.hasNext()) {
                JniFileInfo subDir = (JniFileInfo) iterator.next();
                if (subDir != null && subDir.mName.endsWith(".section")) {
                    ObjectInputStream stream = null;
                    FileInputStream fileStream = null;

                    // A section file starts with an int followed by the title
                    try {
                        fileStream = new FileInputStream(new File(itemPath + File.separator + subDir.mName));
                        stream = new ObjectInputStream(fileStream);
                        stream.readInt();
                        String title = stream.readUTF();
                        if (!TextUtils.isEmpty(title)) {
                            info.title = title;
                        }
                    } catch (Exception e) {
                    } finally {
                        // Closing the ObjectInputStream also closes the file stream beneath it, so
                        // the file stream is closed directly only when the object stream was never
                        // created.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Exception e) {
                            }
                        } else if (fileStream != null) {
                            try {
                                fileStream.close();
                            } catch (Exception e) {
                            }
                        }

                    }
                } else if (subDir != null && subDir.mName.endsWith(".qiyicfg")) {
                    try {
                        String filePath = itemPath + File.separator + subDir.mName;
                        // Exceptions, such as a duration that is not a number, are swallowed here
                        // so the remaining entries of the folder are still processed.
                        parseQiyiConfig(filePath, info);
                    } catch (Exception e) {
                    }
                } else if (subDir.mName.endsWith(".f4v")) {
                    if (info.playPath == null) {
                        info.playPath = itemPath + File.separator + subDir.mName;
                    }

                    info.size += subDir.mLength;
                } else if (subDir.mName.endsWith(".qsv")) {
                    if (info.playPath == null) {
                        info.playPath = itemPath + File.separator + subDir.mName;
                    }

                    info.size += subDir.mLength;
                } else if (subDir.mName.equals("img.jpg") && info.playPath == null) {
                    info.thumbnailPath = itemPath + File.separator + subDir.mName;
                }

                // dateAdded comes from the first entry with a modification time of at least one
                // second, whatever kind of entry it is.
                if (info.dateAdded <= 0L) {
                    info.dateAdded = subDir.mTime / 1000L;
                }
            }

            if (TextUtils.isEmpty(info.title)) {
                info.title = video.mName;
            }

            if (!TextUtils.isEmpty(info.playPath) && info.size > 0L) {
                addOrMergeVideo(videos, info, true);
            }
        }
    }

    /**
     * A path that does not exist counts as deleted. When File.delete fails or throws, the optional
     * systemDelete handler gets a second try.
     */
    public boolean deleteFile(String path) {
        File file = new File(path);

        boolean isSuccess = false;
        try {
            if (file.exists()) {
                isSuccess = file.delete();
            } else {
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        if (!isSuccess) {
            isSuccess = deleteWithSystem(path);
        }
        return isSuccess;
    }

    /**
     * Without a handler set through setSystemDelete the fallback reports failure.
     */
    public final boolean deleteWithSystem(String path) {
        if (systemDelete != null) {
            return systemDelete.deleteFile(path);
        }
        return false;
    }

    /**
     * Removes a directory's contents depth-first and then the directory itself. A missing path
     * counts as success, and the outcome of deleting the directory itself does not change the
     * returned value.
     */
    public boolean deleteRecursively(String path) {
        boolean success;
        try {
            File file = new File(path);
            success = true;
            if (!file.exists()) {
                return true;
            }

            String pathStr = file.getAbsolutePath();
            if (file.isDirectory()) {
                List fileList = FileListParser.listFiles(pathStr, 10000);
                if (fileList != null && fileList.size() > 0) {
                    Iterator iterator = fileList.iterator();

                    while (iterator.hasNext()) {
                        JniFileInfo info = (JniFileInfo) iterator.next();
                        if (info == null && info.mLength == 0L) {
                            continue;
                        }

                        // The result of the last entry is the one reported
                        String fullPath = path + File.separator + info.mName;
                        if (info.isFile()) {
                            success = deleteFile(fullPath);
                        } else {
                            success = deleteRecursively(fullPath);
                        }
                    }
                }
                deleteFile(pathStr);
            }
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /**
     * Only names ending in "flv.td" become entries. The title is read from the sibling file with
     * ".cfg" appended, else the file name is used. path and playPath are both the file itself, and
     * deleteVideos removes that same ".cfg" after deleting the video.
     */
    public final void addFlvTdVideo(JniFileInfo fileInfo,
                                    String scanPath,
                                    List<VideoScanner.VideoInfo2> videos, VideoScanner.ScanConfig rule) {
        String tmpCfgName;
        if (fileInfo.mName != null && fileInfo.mName.endsWith("flv.td")) {
            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
            info.videoId = nextId();
            info.category = rule.category;
            info.source = rule.source;
            info.type = rule.type;
            info.enabled = rule.enabled;
            info.dateAdded = fileInfo.mTime / 1000L;
            info.size = fileInfo.mLength;
            info.brandKey = rule.folder;
            tmpCfgName = scanPath + File.separator + fileInfo.mName + ".cfg";
            File file = new File(tmpCfgName);
            if (file.exists()) {
                info.title = readCfgTitle(file);
            }

            if (TextUtils.isEmpty(info.title)) {
                info.title = fileInfo.mName;
            }

            info.path = scanPath + File.separator + fileInfo.mName;
            if (info.playPath == null) {
                info.playPath = scanPath + File.separator + fileInfo.mName;
            }

            addOrMergeVideo(videos, info, true);
        }

    }

    /**
     * Returns the title found in the first line containing ".flv", or "" when the file ends or a
     * blank line comes first. The text before ".flv" is cut at the last "_" or, failing that, the
     * last ",": "x_y_Name.flv" gives "Name" and "a,b.flv" gives "b". Read errors and
     * OutOfMemoryError give "", and a failed close, including when the reader was never opened, is
     * ignored.
     */
    public final String readCfgTitle(File tmpCfgName) {
        BufferedReader bReader = null;

        String title;
        try {
            bReader = new BufferedReader(new FileReader(tmpCfgName), 1024);

            // Reading stops at the end of the file or at the first empty line
            String line;
            do {
                line = bReader.readLine();
                if (TextUtils.isEmpty(line)) {
                    return "";
                }
            } while (!line.contains(".flv"));

            line = line.split(".flv")[0];
            String[] strs;
            if (line.contains("_")) {
                strs = line.split("_");
                line = strs[strs.length - 1];
            } else if (line.contains(",")) {
                strs = line.split(",");
                line = strs[strs.length - 1];
            }

            title = line;
        } catch (Exception e) {
            return "";
        } catch (OutOfMemoryError e) {
            return "";
        } finally {
            try {
                bReader.close();
            } catch (Exception e) {
            }
        }

        return title;
    }


    /**
     * For type 7, files whose names start with the directory name are summed, skipping names
     * ending in "link" or "m3u8". Durations are added up and the first readable title is kept, but
     * only when reading is requested. For type 8 every entry is summed. Any other type leaves the
     * size at zero, so nothing is added. For directory "abc" with "abc_1" of 10 bytes, "abc_2" of
     * 20 and "abc.m3u8", type 7 gives size 30 and playPath ending in "abc_1".
     */
    public final void scanTypedFile(JniFileInfo dir, String scanPath, List<VideoScanner.VideoInfo2> videos, VideoScanner.ScanConfig rule, boolean needsVideoRetriever) {
        VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
        info.videoId = nextId();
        info.category = rule.category;
        info.source = rule.source;
        info.type = rule.type;
        info.enabled = rule.enabled;
        info.dateAdded = dir.mTime / 1000L;
        String dirPath = scanPath + File.separator + dir.mName;
        info.path = dirPath;
        List fileList = FileListParser.listFiles(dirPath, 10000);
        if (fileList != null && fileList.size() > 0) {
            String tmpTitle = "";
            Iterator item;
            long fileLength;
            long duration;
            if (rule.type == 7) {
                duration = 0L;
                fileLength = 0L;
                item = fileList.iterator();

                while (item.hasNext()) {
                    JniFileInfo item1 = (JniFileInfo) item.next();
                    if (item1.mName.startsWith(dir.mName)
                            && !item1.mName.endsWith("link")
                            && !item1.mName.endsWith("m3u8")) {
                        fileLength += item1.mLength;
                        String filePath = dirPath + File.separator + item1.mName;
                        if (needsVideoRetriever) {
                            duration += MediaInfoUtils.readDuration(filePath);
                            if (TextUtils.isEmpty(tmpTitle)) {
                                tmpTitle = MediaInfoUtils.readTitle(filePath);
                            }
                        }

                        if (TextUtils.isEmpty(info.playPath)) {
                            info.playPath = dirPath + File.separator + item1.mName;
                        }
                    }
                }
            } else if (rule.type == 8) {
                fileLength = 0L;
                item = fileList.iterator();

                while (item.hasNext()) {
                    JniFileInfo item2 = (JniFileInfo) item.next();
                    fileLength += item2.mLength;
                    if (info.playPath == null) {
                        info.playPath = dirPath + File.separator + item2.mName;
                    }
                }

                duration = 0L;
            } else {
                fileLength = 0L;
                duration = 0L;
            }

            info.size = fileLength;
            info.duration = duration;
            if (TextUtils.isEmpty(tmpTitle)) {
                // Without a title read from the files, the title is derived from the directory
                // name.
                info.title = MediaInfoUtils.getTitleFromName(dir.mName);
            } else {
                info.title = tmpTitle;
            }
        }

        if (info.size > 0L && !TextUtils.isEmpty(info.playPath)) {
            addOrMergeVideo(videos, info, true);
        }

    }

    /**
     * Categories are grouped by the brandKey of their first video. The ones under a preferred
     * directory are removed from the input list in place and put first, and both groups are sorted
     * by totalSize, largest first.
     */
    public final List<VideoScanner.VideoFolder> filterAndSortCategories(List<VideoScanner.VideoFolder> categories) {
        // A null or empty input, and an input processed when no preferred directories could be
        // loaded, are returned unchanged and unsorted.
        if (categories != null && categories.size() != 0) {
            if (hitDirs == null) {
                loadScanRules();
            }

            if (hitDirs == null) {
                return categories;
            } else {
                // Categories under a preferred directory come first, each group sorted by size
                ArrayList highOrderedCategories = new ArrayList();
                Iterator categorySize = categories.iterator();

                while (categorySize.hasNext()) {
                    VideoScanner.VideoFolder category = (VideoScanner.VideoFolder) categorySize.next();
                    if (category.videos.size() > 0) {
                        // Only the first video's brandKey decides the group, so a category whose
                        // first video has an empty brandKey stays with the ordinary ones.
                        String hitPath = category.videos.get(0).brandKey;
                        if (!TextUtils.isEmpty(hitPath)) {
                            Iterator dirIterator = hitDirs.iterator();

                            while (dirIterator.hasNext()) {
                                String dir = (String) dirIterator.next();
                                if (hitPath.startsWith(dir)) {
                                    highOrderedCategories.add(category);
                                    // Matching categories are removed from the input list through
                                    // the iterator, which changes the caller's list.
                                    categorySize.remove();
                                    break;
                                }
                            }
                        }
                    }
                }

                if (highOrderedCategories.size() > 0) {
                    Collections.sort(highOrderedCategories, new Comparator<VideoScanner.VideoFolder>() {
                        public int compare(VideoScanner.VideoFolder o1, VideoScanner.VideoFolder o2) {
                            // Largest totalSize first; equal sizes keep their order because
                            // Collections.sort is stable. Preferred sizes 5 and 9 with another
                            // group of size 7 end as 9, 5, 7.
                            return o1.totalSize < o2.totalSize ? 1 : (o1.totalSize > o2.totalSize ? -1 : 0);
                        }
                    });
                }

                if (categories.size() > 0) {
                    Collections.sort(categories, new Comparator<VideoScanner.VideoFolder>() {
                        public int compare(VideoScanner.VideoFolder o1, VideoScanner.VideoFolder o2) {
                            return o1.totalSize < o2.totalSize ? 1 : (o1.totalSize > o2.totalSize ? -1 : 0);
                        }
                    });
                    highOrderedCategories.addAll(categories);
                }

                return highOrderedCategories;
            }
        } else {
            return categories;
        }
    }

    /**
     * For each mapped path that still exists, the relative directory from findHitDir is checked
     * with isHitPath, and files under a rule folder are skipped because scanDirs covers them; a
     * null relative directory is not a hit, so such files are added. Each added file reads its
     * title and duration from the file, gets category 0 and the mapped source, and keeps an
     * existing entry's source since updateSource is false.
     */
    public final void addFilesFromMap(HashMap<String, String> map, List<VideoScanner.VideoInfo2> dstVideos, List<String> scanDirs) {
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String path = (String) entry.getKey();
                String source = (String) entry.getValue();
                File file = new File(path);
                if (file.exists()) {
                    String hitDir = findHitDir(path, scanDirs);
                    boolean hitPath = isHitPath(hitDir);
                    if (!hitPath) {
                        long startTime = System.currentTimeMillis();
                        VideoScanner.VideoInfo2 currentVideo = new VideoScanner.VideoInfo2();
                        currentVideo.title = MediaInfoUtils.readTitle(path);
                        if (TextUtils.isEmpty(currentVideo.title)) {
                            currentVideo.title = file.getName();
                        }

                        currentVideo.videoId = nextId();
                        currentVideo.category = 0;
                        currentVideo.path = path;
                        currentVideo.duration = MediaInfoUtils.readDuration(path);
                        currentVideo.size = file.length();
                        currentVideo.dateAdded = file.lastModified() / 1000L;
                        currentVideo.source = source;
                        currentVideo.enabled = true;
                        addOrMergeVideo(dstVideos, currentVideo, false);
                    }
                }
            }

        }
    }

    /**
     * Reads "key=value" lines. "text=" values go through TitleDecoder and set the title when the
     * result is not empty, and "videoDuration=" gives seconds, so "videoDuration=125" becomes
     * 125000 milliseconds. A value that is not a number throws to the caller, and the line read
     * happens before that.
     */
    public final void parseQiyiConfig(String filePath, VideoScanner.VideoInfo2 info) {
        List cfgLines = AppFileUtils.readLinesOrNull(filePath);
        if (cfgLines != null) {
            Iterator iterator = cfgLines.iterator();

            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                if (!TextUtils.isEmpty(line)) {
                    if (line.startsWith("text=")) {
                        String text = line.substring(5);
                        if (!TextUtils.isEmpty(text)) {
                            text = TitleDecoder.decodeTitle(text);
                            if (!TextUtils.isEmpty(text)) {
                                info.title = text;
                            }
                        }
                    } else if (line.startsWith("videoDuration=")) {
                        line = line.substring(14);
                        if (!TextUtils.isEmpty(line)) {
                            info.duration = Long.parseLong(line) * 1000L;
                        }
                    }
                }
            }
        }

    }

    /**
     * Reports result 1 on the handler's thread when a handler is set and its looper thread is
     * alive; otherwise the callback runs on the current thread, which is the scan thread or the
     * thread that called startScan. Without a scan callback nothing happens.
     */
    public final void notifyFinished() {
        if (scanCallback != null) {
            if (handler != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new Runnable() {
                    public void run() {
                        scanCallback.onFinished(1);
                    }
                });
            } else {
                scanCallback.onFinished(1);
            }
        }

    }

    /**
     * Fills the missing one of playPath and thumbnailPath for every video with a path. For path
     * "/a" with neither set, both become "/a"; with playPath "/a/1.ts" and no thumbnail, the
     * thumbnail becomes "/a/1.ts"; with only a thumbnail, playPath becomes "/a".
     */
    public final void fillPlayPaths(List<VideoScanner.VideoFolder> categories) {
        if (categories != null && categories.size() != 0) {
            Iterator categoryIterator = categories.iterator();

            while (categoryIterator.hasNext()) {
                VideoScanner.VideoFolder category = (VideoScanner.VideoFolder) categoryIterator.next();
                Iterator videoIterator = category.videos.iterator();

                while (videoIterator.hasNext()) {
                    VideoScanner.VideoInfo2 video = (VideoScanner.VideoInfo2) videoIterator.next();
                    // A video with an empty path is left as it is, and so is one that already has
                    // both playPath and thumbnailPath.
                    if (!TextUtils.isEmpty(video.path)
                            && TextUtils.isEmpty(video.playPath)
                            && TextUtils.isEmpty(video.thumbnailPath)) {
                        video.playPath = video.path;
                        video.thumbnailPath = video.path;
                    } else if (!TextUtils.isEmpty(video.path)
                            && !TextUtils.isEmpty(video.playPath)
                            && TextUtils.isEmpty(video.thumbnailPath)) {
                        video.thumbnailPath = video.playPath;
                    } else if (!TextUtils.isEmpty(video.path)
                            && TextUtils.isEmpty(video.playPath)
                            && !TextUtils.isEmpty(video.thumbnailPath)) {
                        video.playPath = video.path;
                    }
                }
            }

        }
    }

    /**
     * Treats a directory as one video. The sizes of all its entries except one named exactly
     * ".m3u8" are summed, and the first counted entry becomes playPath and gives the date. The
     * title is the name before the first "___" when that starts after position zero. The entry is
     * added whenever it has a playPath, with no check on its size.
     */
    public final void addDirAsVideo(JniFileInfo dir,
                                    String scanPath,
                                    List<VideoScanner.VideoInfo2> videos, VideoScanner.ScanConfig rule) {
        String itemPath = scanPath + File.separator + dir.mName;
        List subDirs = FileListParser.listFiles(itemPath, 10000);
        if (subDirs != null && subDirs.size() > 0) {
            VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
            info.source = rule.source;
            info.type = rule.type;
            info.enabled = rule.enabled;
            info.path = itemPath;
            info.videoId = nextId();
            info.category = rule.category;
            info.brandKey = rule.folder;
            Iterator iterator = subDirs.iterator();

            while (true) {
                JniFileInfo subDir;
                do {
                    if (!iterator.hasNext()) {
                        if (TextUtils.isEmpty(info.title)) {
                            if (dir.mName.indexOf("___") > 0) {
                                info.title = dir.mName.substring(0, dir.mName.indexOf("___"));
                            } else {
                                info.title = dir.mName;
                            }
                        }

                        if (!TextUtils.isEmpty(info.playPath)) {
                            addOrMergeVideo(videos, info, true);
                        }

                        return;
                    }

                    subDir = (JniFileInfo) iterator.next();
                } while (subDir.mName.equals(".m3u8"));

                info.size += subDir.mLength;
                if (TextUtils.isEmpty(info.playPath)) {
                    info.playPath = itemPath + File.separator + subDir.mName;
                    info.dateAdded = subDir.mTime / 1000L;
                }
            }
        }
    }

    public static class MatchRule {
        public String pattern;
        public boolean startsWith;
    }
}
