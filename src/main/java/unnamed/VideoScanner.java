/*
 * Finds video files on the device and sorts them into a primary list and a secondary list, then
 * groups each list into folders for a listener. startScan runs the work on a new thread. First,
 * scanMedia splits media-store videos by brand key. Then scanConfigVideo walks the folder rules
 * under each scan directory and sends each one to a per-layout scanner chosen by ScanConfig.type.
 * After that, removeOverlap drops repeated paths, the lists go to BigFileCache, and sortAndLimit
 * builds mFolders and mOtherFolders. The volatile mCancelled flag is checked between stages and
 * inside the walking loops. One shared instance is kept in static state by getInstance and dropped
 * by reset, and video ids come from a static counter under its own lock.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.b.w.mob.ui.phoneclean.R;
import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.valtaza.mobile.library.jni.NativeToolUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class VideoScanner {
    /**
     * Created lazily by getInstance under sInstanceLock and set back to null by reset; the Context
     * passed on the first call after a reset is the one the instance keeps.
     */
    public static VideoScanner sInstance;
    /**
     * Starts at -1 and is only pre-decremented, so the first id handed out is -2.
     */
    public static int sNextId = -1;
    public static Object sInstanceLock = new Object();
    public static final Object sIdLock = new Object();
    /**
     * Read when a scan ends and called on the scanning thread, or called directly on the caller's
     * thread when startScan finds a scan already finished.
     */
    public ScanListener mListener;
    /**
     * True while scanConfigVideo runs; each of its three exit paths sets it back to false.
     */
    public boolean mIsScanningConfig = false;
    /**
     * Volatile so that a cancel() from another thread is seen by the scanning thread; nothing in
     * this class clears it again, which is why reset drops the whole instance instead.
     */
    public volatile boolean mCancelled = false;
    /**
     * Replaced only at the last stage of an uncancelled scan; until then it is the empty list
     * created here, or the result of an earlier scan.
     */
    public List<VideoFolder> mFolders = new ArrayList<>();
    public List<VideoFolder> mOtherFolders = new ArrayList<>();
    /**
     * Set true at the end of every background run, cancelled or not; while true, startScan only
     * notifies the listener and scans nothing.
     */
    public boolean mIsScanFinish = false;
    public final Context mContext;

    public VideoScanner(Context context) {
        this.mContext = context;
    }

    // Video ids are handed out as decreasing negative numbers
    public static int nextId() {
        synchronized (sIdLock) {
            // Pre-decrement under the lock gives each caller a distinct value: -2, then -3, -4 and
            // so on, even from concurrent scanners.
            return --sNextId;
        }
    }

    /**
     * Tags each loaded video with a lowercase brand key worked out from its path and the scan
     * directories. Videos whose key starts with any known brand key go to list with a source
     * label, and all others go to list2, which is then filtered by filterInvalid. If there are no
     * scan directories, or no brand keys, neither list gets anything.
     */
    public static void scanMediaStoreVideos(Context context, List<VideoInfo2> list, List<VideoInfo2> list2) {
        ApkCleanManager apkCleanManager = new ApkCleanManager(context);
        List<VideoInfo2> videos = apkCleanManager.loadVideos();
        // The manager is released as soon as the list is loaded; only the returned list is used
        // after this.
        apkCleanManager.release();
        List<String> scanPaths = FileScanner.getScanDirs(context);
        if (scanPaths != null && scanPaths.size() != 0) {
            for (VideoInfo2 videoInfo2 : videos) {
                String resolveName = AppNameResolver.resolveName(videoInfo2.path, scanPaths);
                // When no name resolves, brandKey keeps whatever value it was loaded with; a null
                // key can never match below.
                if (!TextUtils.isEmpty(resolveName)) {
                    try {
                        // Locale.US keeps the lowercasing the same whatever the device locale is;
                        // an Error thrown here is swallowed and the key is set to an empty string.
                        videoInfo2.brandKey = resolveName.toLowerCase(Locale.US);
                    } catch (Error e) {
                        videoInfo2.brandKey = "";
                    }
                }
            }
            MediaInfoUtils mediaInfoUtils = new MediaInfoUtils(context);
            List<String> brandKeys = mediaInfoUtils.getBrandKeys(context);
            // Without brand keys the split below is skipped entirely, so list2 stays empty and the
            // filterInvalid step that follows does nothing.
            if (brandKeys != null && brandKeys.size() > 0) {
                for (VideoInfo2 videoInfo2 : videos) {
                    // Records whether any brand key is a prefix of this video's key; only videos
                    // with no match at all go to list2.
                    boolean matched = false;
                    for (String str : brandKeys) {
                        if (videoInfo2.brandKey != null && videoInfo2.brandKey.startsWith(str)) {
                            list.add(videoInfo2);
                            // Keys that start with this literal prefix get the dedicated camera
                            // label; every other match gets the generic camera label.
                            if (videoInfo2.brandKey.startsWith("360智能摄像机")) {
                                videoInfo2.source = context.getString(R.string.source_360_camera);
                            } else {
                                videoInfo2.source = context.getString(R.string.source_camera);
                            }
                            matched = true;
                        }
                    }
                    if (!matched) {
                        list2.add(videoInfo2);
                    }
                }
            }
            if (list2.size() > 0) {
                // Only the unmatched videos in list2 are filtered; matched videos in list are kept
                // as they are.
                mediaInfoUtils.filterInvalid(list2);
            }
        }
    }

    /**
     * Lazy creation under sInstanceLock. Later calls return the same object whatever Context they
     * pass, until reset clears the shared field.
     */
    public static VideoScanner getInstance(Context context, String str) {
        synchronized (sInstanceLock) {
            if (sInstance == null) {
                sInstance = new VideoScanner(context);
            }
            return sInstance;
        }
    }

    /**
     * Builds one entry for a subfolder. Its size is the sum of the lengths of all entries listed
     * inside. playPath and dateAdded come from the first entry in listing order. A folder that
     * lists as null or empty adds nothing.
     */
    public final void deal360Video(JniFileInfo jniFileInfo, String str, List<VideoInfo2> list, ScanConfig scanConfig) {
        String str2 = str + File.separator + jniFileInfo.mName;
        List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str2);
        if (listFiles != null && listFiles.size() > 0) {
            VideoInfo2 videoInfo2 = new VideoInfo2();
            videoInfo2.source = scanConfig.source;
            videoInfo2.type = scanConfig.type;
            videoInfo2.enabled = scanConfig.enabled;
            videoInfo2.path = str2;
            videoInfo2.videoId = nextId();
            videoInfo2.category = scanConfig.category;
            // playPath is empty only before the first entry is handled, so the first listed child
            // decides both playPath and dateAdded.
            for (JniFileInfo jniFileInfo2 : listFiles) {
                videoInfo2.size += jniFileInfo2.mLength;
                if (TextUtils.isEmpty(videoInfo2.playPath)) {
                    videoInfo2.playPath = str2 + File.separator + jniFileInfo2.mName;
                    videoInfo2.dateAdded = jniFileInfo2.mTime / 1000L;
                }
            }
            if (TextUtils.isEmpty(videoInfo2.title)) {
                String name = jniFileInfo.mName;
                // Title is the folder name up to the first "___": "clip___42" gives "clip".
                // scan360Folders only calls this for names containing "___", so indexOf never
                // returns -1 here.
                videoInfo2.title = name.substring(0, name.indexOf("___"));
            }
            if (!TextUtils.isEmpty(videoInfo2.playPath)) {
                Logger5.info("dealOne360Vedio,infoqi.mTitle=:" + videoInfo2.title);
                list.add(videoInfo2);
            }
        }
    }

    /**
     * Removes repeated paths from each list in place, keeping the first one, and drops from list2
     * every path already kept in list, so list wins. Example: list [a, a, b] and list2 [b, c, c]
     * become [a, b] and [c]. Entries whose path is null never count as repeats in containsPath, so
     * all of them stay. Both arguments must be non-null because the clear calls are not guarded.
     */
    public void removeOverlap(List<VideoInfo2> list, List<VideoInfo2> list2) {
        List<VideoInfo2> arrayList = new ArrayList<>();
        List<VideoInfo2> arrayList2 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (VideoInfo2 videoInfo2 : list) {
                if (!containsPath(arrayList, videoInfo2)) {
                    arrayList.add(videoInfo2);
                }
            }
        }
        // Clearing and refilling the caller's own list objects, rather than returning new ones, is
        // what lets startScan keep using arrayList3 and arrayList4.
        list.clear();
        if (arrayList.size() > 0) {
            list.addAll(arrayList);
        }
        if (list2 != null && list2.size() > 0) {
            for (VideoInfo2 videoInfo22 : list2) {
                // Checked against list after list has been deduplicated, so a path present in both
                // lists is kept only in list.
                if (!(containsPath(arrayList2, videoInfo22) || containsPath(list, videoInfo22))) {
                    arrayList2.add(videoInfo22);
                }
            }
        }
        list2.clear();
        if (arrayList2.size() > 0) {
            list2.addAll(arrayList2);
        }
    }

    /**
     * Lists only the given folder, without recursion, and passes each regular file to
     * addFlvTdVideo, which keeps only names ending in "flv.td". On an exception the rest of the
     * listing is skipped; entries added before it stay in list.
     */
    public final void scanFlvFiles(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isFile()) {
                        addFlvTdVideo(jniFileInfo, str, list, scanConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger5.exception(e);
        }
    }

    /**
     * Takes effect at the next isCancelled check. Per-layout scanners other than scanFiles do not
     * poll the flag, so a folder scan already in progress runs to its end.
     */
    public void cancel() {
        this.mCancelled = true;
        Logger5.debug("cancel");
    }

    /**
     * Reads the config's plain lines and takes values from two keys. A "text=" value decoded by
     * TitleDecoder becomes the title when non-empty. A "videoDuration=" value is parsed and
     * multiplied by 1000, so "videoDuration=95" gives 95000. Later lines overwrite earlier ones. A
     * non-numeric duration throws NumberFormatException out of this method, and addQiyiVideo
     * catches and logs it, keeping any title already set.
     */
    public final void readQiyiConfig(String str, VideoInfo2 videoInfo2) {
        List<String> readPlainLines = DesFileUtils.readPlainLines(str);
        if (readPlainLines != null) {
            for (String str2 : readPlainLines) {
                if (!TextUtils.isEmpty(str2)) {
                    String decodeTitle;
                    if (str2.startsWith("text=")) {
                        // 5 is the length of "text="; the 14 below is the length of
                        // "videoDuration=".
                        decodeTitle = str2.substring(5);
                        if (!TextUtils.isEmpty(decodeTitle)) {
                            decodeTitle = TitleDecoder.decodeTitle(decodeTitle);
                            if (!TextUtils.isEmpty(decodeTitle)) {
                                videoInfo2.title = decodeTitle;
                                Logger5.info("getVideoInfoFromQiYi title=:" + decodeTitle);
                            }
                        }
                    } else {
                        if (str2.startsWith("videoDuration=")) {
                            decodeTitle = str2.substring(14);
                            if (!TextUtils.isEmpty(decodeTitle)) {
                                videoInfo2.duration = Long.parseLong(decodeTitle) * 1000L;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns every matching regular file under str, at any depth, into one VideoInfo2 in list.
     * Matching uses the first source present: the pattern argument, then scanConfig.patterns as
     * whole-name regexes, then scanConfig.rules as prefix or suffix tests. With none of these, no
     * file matches.
     */
    public final void scanFiles(String str, ScanConfig scanConfig, List<VideoInfo2> list, Pattern pattern) {
        LinkedList<String> pending = new LinkedList<>();
        pending.offer(str);
        // Counts polled folders, so folders still queued once the cap is reached are dropped
        // without notice; cancellation is checked once per folder, not once per file.
        int visited = 0;
        // Breadth-first walk of the folder tree, at most 2000 folders
        while (!pending.isEmpty() && ++visited <= 2000 && !isCancelled()) {
            String folder = pending.poll();
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(folder);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    // Only the marker file itself is skipped; the folder that holds it is still
                    // scanned like any other.
                    if (".nomedia".equals(jniFileInfo.mName)) {
                        continue;
                    }
                    if (jniFileInfo.isDirectory()) {
                        // Child paths are built from the parent path, so depth is limited only by
                        // the folder cap.
                        pending.offer(folder + File.separator + jniFileInfo.mName);
                        continue;
                    }
                    boolean matches = false;
                    if (pattern != null) {
                        matches = pattern.matcher(jniFileInfo.mName).matches();
                    } else {
                        List<String> patterns = scanConfig.patterns;
                        if (patterns != null) {
                            for (String regex : patterns) {
                                // Each regex is compiled again for every file, and matches() needs
                                // the whole name to match: ".*\\.mp4" matches "a.mp4" but "mp4"
                                // does not.
                                if (Pattern.compile(regex).matcher(jniFileInfo.mName).matches()) {
                                    matches = true;
                                    break;
                                }
                            }
                        } else {
                            List<MatchRule> rules = scanConfig.rules;
                            if (rules != null) {
                                for (MatchRule matchRule : rules) {
                                    // With pattern "VID_" and startsWith true, "VID_1.mp4"
                                    // matches; with startsWith false the name would have to end in
                                    // "VID_".
                                    boolean matched = matchRule.startsWith
                                            ? jniFileInfo.mName.startsWith(matchRule.pattern)
                                            : jniFileInfo.mName.endsWith(matchRule.pattern);
                                    if (matched) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (matches) {
                        VideoInfo2 videoInfo2 = new VideoInfo2();
                        videoInfo2.title = MediaInfoUtils.getTitleFromName(jniFileInfo.mName);
                        videoInfo2.videoId = nextId();
                        videoInfo2.category = scanConfig.category;
                        videoInfo2.path = folder + File.separator + jniFileInfo.mName;
                        // path here is the file itself and playPath is left unset, unlike the
                        // folder-based scanners.
                        videoInfo2.duration = MediaInfoUtils.readDuration(videoInfo2.path);
                        videoInfo2.size = jniFileInfo.mLength;
                        // Integer division by 1000 drops the remainder: 1234567 becomes 1234.
                        videoInfo2.dateAdded = jniFileInfo.mTime / 1000L;
                        videoInfo2.source = scanConfig.source;
                        // Copies the same flag that scanConfigVideo uses to choose between the
                        // primary and secondary list.
                        videoInfo2.isCamera = scanConfig.prioritized;
                        videoInfo2.enabled = scanConfig.enabled;
                        Logger5.debug("calFileSize  mSource=" + videoInfo2.title + " a.mPath =" + videoInfo2.path);
                        list.add(videoInfo2);
                    }
                }
            }
        }
    }

    public boolean isCancelled() {
        return this.mCancelled;
    }

    /**
     * Accepts only names ending in "flv.td". The title comes from a sibling file named after this
     * one plus ".cfg", falling back to the file name. path and playPath are both the file itself.
     * There is no size check, so zero-length files are added as well.
     */
    public final void addFlvTdVideo(JniFileInfo jniFileInfo, String str, List<VideoInfo2> list, ScanConfig scanConfig) {
        if (jniFileInfo.mName != null && jniFileInfo.mName.endsWith("flv.td")) {
            VideoInfo2 videoInfo2 = new VideoInfo2();
            videoInfo2.videoId = nextId();
            videoInfo2.category = scanConfig.category;
            videoInfo2.source = scanConfig.source;
            videoInfo2.type = scanConfig.type;
            videoInfo2.enabled = scanConfig.enabled;
            videoInfo2.dateAdded = jniFileInfo.mTime / 1000L;
            videoInfo2.size = jniFileInfo.mLength;
            File file = new File(str + File.separator + jniFileInfo.mName + ".cfg");
            if (file.exists()) {
                videoInfo2.title = getNameFromCfg(file);
            }
            if (TextUtils.isEmpty(videoInfo2.title)) {
                videoInfo2.title = jniFileInfo.mName;
            }
            videoInfo2.path = str + File.separator + jniFileInfo.mName;
            if (videoInfo2.playPath == null) {
                videoInfo2.playPath = str + File.separator + jniFileInfo.mName;
            }
            list.add(videoInfo2);
        }
    }

    /**
     * Reads lines until one contains ".flv"; an empty line or the end of the file reached first
     * gives "". The text before ".flv" is split on "_", or else on ",", and the last piece is
     * returned: "dir/a_b_movie.flv" gives "movie", and "1,2,clip.flv" gives "clip".
     */
    public final String getNameFromCfg(File file) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file), 1024);
            String line;
            do {
                line = reader.readLine();
                if (TextUtils.isEmpty(line)) {
                    return "";
                }
            } while (!line.contains(".flv"));
            String[] parts = line.split(".flv");
            Logger5.info("getNameFromcfg config: " + parts[0]);
            if (parts[0].contains("_")) {
                String[] names = parts[0].split("_");
                return names[names.length - 1];
            }
            if (parts[0].contains(",")) {
                String[] names = parts[0].split(",");
                return names[names.length - 1];
            }
            return parts[0];
        } catch (Exception e) {
            Logger5.error("read config file failed," + e.getMessage());
            return "";
        } catch (OutOfMemoryError e) {
            Logger5.error("read config file failed," + e.getMessage());
            return "";
        } finally {
            // A failed close is ignored because the return value is already fixed by this point.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds one entry for a subfolder, worked out by scanConfig.type. For type 7, only children
     * that start with the folder name and do not end in "link" or "m3u8" count: in folder "123",
     * the file "123_1.mp4" counts but "123.link" and "x.mp4" do not. Their lengths and read
     * durations are summed, and the first readable title is kept. For type 8, every child's length
     * counts. The entry is added only when size is positive and a playPath was found, so any other
     * type, or an empty folder, adds nothing.
     */
    public final void addSohuVideo(JniFileInfo jniFileInfo, String str, List<VideoInfo2> list, ScanConfig scanConfig) {
        VideoInfo2 videoInfo2 = new VideoInfo2();
        videoInfo2.videoId = nextId();
        videoInfo2.category = scanConfig.category;
        videoInfo2.source = scanConfig.source;
        videoInfo2.type = scanConfig.type;
        videoInfo2.enabled = scanConfig.enabled;
        videoInfo2.dateAdded = jniFileInfo.mTime / 1000L;
        String folder = str + File.separator + jniFileInfo.mName;
        videoInfo2.path = folder;
        List<JniFileInfo> listFiles = NativeToolUtils.listFiles(folder);
        if (listFiles != null && listFiles.size() > 0) {
            int type = scanConfig.type;
            String str3 = "";
            long j = 0L;
            long j3 = 0L;
            // type is the same value as videoInfo2.type set above; it decides which children
            // count.
            if (type == 7) {
                for (JniFileInfo jniFileInfo2 : listFiles) {
                    String str4 = jniFileInfo2.mName;
                    if (str4.startsWith(jniFileInfo.mName) && !str4.endsWith("link") && !str4.endsWith("m3u8")) {
                        j += jniFileInfo2.mLength;
                        String str2 = folder + File.separator + jniFileInfo2.mName;
                        j3 += MediaInfoUtils.readDuration(str2);
                        if (TextUtils.isEmpty(str3)) {
                            str3 = MediaInfoUtils.readTitle(str2);
                        }
                        Logger5.info("getVideoInfoFromSohu mSize=" + j + " mDuration=" + j3 + " title=" + str3);
                        if (TextUtils.isEmpty(videoInfo2.playPath)) {
                            videoInfo2.playPath = folder + File.separator + str4;
                        }
                    }
                }
            } else if (type == 8) {
                for (JniFileInfo jniFileInfo22 : listFiles) {
                    j += jniFileInfo22.mLength;
                    if (videoInfo2.playPath == null) {
                        videoInfo2.playPath = folder + File.separator + jniFileInfo22.mName;
                    }
                }
            }
            videoInfo2.size = j;
            // Stays 0 for type 8, since only the type-7 branch reads durations.
            videoInfo2.duration = j3;
            // Falls back to a title made from the folder name when no child file gave one.
            if (TextUtils.isEmpty(str3)) {
                videoInfo2.title = MediaInfoUtils.getTitleFromName(jniFileInfo.mName);
            } else {
                videoInfo2.title = str3;
            }
        }
        if (videoInfo2.size > 0 && !TextUtils.isEmpty(videoInfo2.playPath)) {
            list.add(videoInfo2);
        }
    }

    /**
     * If an earlier run on this instance has finished, this only calls the listener on the
     * caller's thread; a new scan needs reset and a fresh instance. Otherwise each call starts its
     * own thread. Each stage after the first is skipped once cancelled, but the finish flag and
     * listener call still happen.
     */
    public void startScan() {
        Logger5.info("scan()");
        if (this.mIsScanFinish) {
            ScanListener listener = this.mListener;
            if (listener != null) {
                listener.onFinished();
                Logger5.info("onFinished(),mIsScanFinish:" + this.mIsScanFinish);
            }
            return;
        }
        new Thread() {
            @Override
            public void run() {
                // Cleared at thread start so that a startScan call made during this run does not
                // take the already-finished shortcut.
                VideoScanner.this.mIsScanFinish = false;
                ArrayList<VideoInfo2> arrayList3 = new ArrayList<>();
                ArrayList<VideoInfo2> arrayList4 = new ArrayList<>();
                VideoScanner.this.scanMedia(arrayList3, arrayList4);
                Logger5.info("scanMedia：");
                VideoScanner.this.logVideos("scanMedia：", arrayList3);
                VideoScanner.this.logVideos("scanMedia：", arrayList4);
                if (!VideoScanner.this.isCancelled()) {
                    // The scan directories are fetched again here; scanMediaStoreVideos fetched
                    // them separately for its own use.
                    VideoScanner.this.scanConfigVideo(FileScanner.getScanDirs(VideoScanner.this.mContext), arrayList3, arrayList4);
                    Logger5.info("scanConfigVideo");
                    VideoScanner.this.logVideos("scanConfigVideo：", arrayList3);
                    VideoScanner.this.logVideos("scanConfigVideo：", arrayList4);
                }
                if (!VideoScanner.this.isCancelled()) {
                    // Must run before caching and sorting so that neither sees a path twice, or
                    // sees one path in both lists.
                    VideoScanner.this.removeOverlap(arrayList3, arrayList4);
                    Logger5.info("filterOverlap");
                    VideoScanner.this.logVideos("filterOverlap：", arrayList3);
                    VideoScanner.this.logVideos("filterOverlap：", arrayList4);
                }
                if (!VideoScanner.this.isCancelled()) {
                    BigFileCache.addToCache(arrayList3, arrayList4);
                    Logger5.info("addBigFileScanCache");
                    VideoScanner.this.logVideos("addBigFileScanCache：", arrayList3);
                    VideoScanner.this.logVideos("addBigFileScanCache：", arrayList4);
                }
                if (!VideoScanner.this.isCancelled()) {
                    // The only place the published groupings change, so a scan cancelled earlier
                    // leaves the previous mFolders and mOtherFolders in place.
                    VideoScanner.this.mFolders = MediaInfoUtils.sortAndLimit(arrayList3, 3, VideoScanner.this.mContext);
                    VideoScanner.this.mOtherFolders = MediaInfoUtils.sortAndLimit(arrayList4, 0, VideoScanner.this.mContext);
                    Logger5.info("sortVideo");
                    VideoScanner.this.logVideos("sortVideo：", arrayList3);
                    VideoScanner.this.logVideos("sortVideo：", arrayList4);
                }
                // Set even after cancellation, so listeners are told the run ended, not that it
                // succeeded.
                VideoScanner.this.mIsScanFinish = true;
                if (VideoScanner.this.mListener != null) {
                    VideoScanner.this.mListener.onFinished();
                }
                Logger5.info("onFinished");
            }
        }.start();
    }

    /**
     * Cancels any running scan, clears the finish flag and drops the shared instance, all under
     * sInstanceLock, so the next getInstance builds a new scanner. This object's cancel flag stays
     * set.
     */
    public void reset(String str) {
        synchronized (sInstanceLock) {
            cancel();
            this.mIsScanFinish = false;
            sInstance = null;
        }
    }

    public void setListener(ScanListener scanListener) {
        this.mListener = scanListener;
    }

    public List<VideoFolder> getOtherFolders() {
        return this.mOtherFolders;
    }

    /**
     * For each subfolder, reads a ScanEntry from its "info" file, and skips folders that give
     * none. The entry's size is then recomputed from the child files that pass matchesRules,
     * replacing the size in the ScanEntry. playPath is the first such file. Entries with no
     * matching file, or a total size of zero, are not added.
     */
    public final void scanInfoFolders(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isDirectory()) {
                        // The info path is str/name/info; only a non-null entry goes on to be
                        // listed and sized.
                        MediaInfoUtils.ScanEntry scanEntry = MediaInfoUtils.getScanEntry(this.mContext, str + File.separator + jniFileInfo.mName + File.separator + "info");
                        if (scanEntry != null) {
                            VideoInfo2 videoInfo2 = new VideoInfo2();
                            videoInfo2 = createVideoInfo(i, str + File.separator + jniFileInfo.mName, scanEntry);
                            videoInfo2.source = scanConfig.source;
                            videoInfo2.enabled = scanConfig.enabled;
                            List<JniFileInfo> listFiles2 = NativeToolUtils.listFiles(str + File.separator + jniFileInfo.mName);
                            long j = 0;
                            if (listFiles2 != null && listFiles2.size() > 0) {
                                for (JniFileInfo jniFileInfo2 : listFiles2) {
                                    if (matchesRules(jniFileInfo2, scanConfig)) {
                                        if (TextUtils.isEmpty(videoInfo2.playPath)) {
                                            videoInfo2.playPath = str + File.separator + jniFileInfo.mName + File.separator + jniFileInfo2.mName;
                                        }
                                        j += jniFileInfo2.mLength;
                                    }
                                }
                            }
                            videoInfo2.size = j;
                            if (videoInfo2.size > 0 && !TextUtils.isEmpty(videoInfo2.playPath)) {
                                list.add(videoInfo2);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger5.exception(e);
        }
    }

    /**
     * Only direct subfolders whose names contain "___" are handled, which is the precondition
     * deal360Video relies on when it cuts the title.
     */
    public final void scan360Folders(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isDirectory() && jniFileInfo.mName.contains("___")) {
                        deal360Video(jniFileInfo, str, list, scanConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger5.exception(e);
        }
    }

    /**
     * For category 15, each subfolder holds video folders one level further down; for any other
     * category, each subfolder is itself one video folder. Plain files at the top level are
     * ignored. On an exception the rest of the listing is skipped and entries already added stay.
     */
    public final void scanQiyiFolders(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isDirectory()) {
                        if (scanConfig.category == 15) {
                            String str2 = str + File.separator + jniFileInfo.mName;
                            List<JniFileInfo> listFiles2 = NativeToolUtils.listFiles(str2);
                            if (listFiles2 != null && listFiles2.size() > 0) {
                                for (JniFileInfo jniFileInfo2 : listFiles2) {
                                    if (jniFileInfo2.isDirectory()) {
                                        addQiyiVideo(jniFileInfo2, str2, list, scanConfig);
                                    }
                                }
                            }
                        } else {
                            addQiyiVideo(jniFileInfo, str, list, scanConfig);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger5.exception(e);
        }
    }

    /**
     * Writes one log line per video; a null or empty list logs nothing.
     */
    public final void logVideos(String str, List<VideoInfo2> list) {
        if (list != null && list.size() != 0) {
            for (VideoInfo2 videoInfo2 : list) {
                Logger5.info(str + ", " + toLogString(videoInfo2));
            }
        }
    }

    public void scanMedia(List<VideoInfo2> list, List<VideoInfo2> list2) {
        scanMediaStoreVideos(this.mContext, list, list2);
    }

    /**
     * Linear scan with exact string equality on path; an entry already in the list whose path is
     * null never matches.
     */
    public final boolean containsPath(List<VideoInfo2> list, VideoInfo2 videoInfo2) {
        for (VideoInfo2 videoInfo22 : list) {
            if (videoInfo22.path != null && videoInfo22.path.equals(videoInfo2.path)) {
                return true;
            }
        }
        return false;
    }

    public final String toLogString(VideoInfo2 videoInfo2) {
        return "VideoInfo [mID=" + videoInfo2.videoId + ", mTitle=" + videoInfo2.title + ", mPath=" + videoInfo2.path + ", mSource=" + videoInfo2.source + ", mIsCamera=" + videoInfo2.isCamera + "]";
    }

    public List<VideoFolder> getFolders() {
        return this.mFolders;
    }

    /**
     * Loads folder rules from CameraPathLoader and, for each rule and each scan directory, builds
     * dir/folder[/subPath]. For example, "/sdcard", "DCIM" and "Camera" give
     * "/sdcard/DCIM/Camera". Each path is sent by type: 1 and 2 to scanFolder, and 4 by category
     * to the bdv or flv scanner. Types 5 and 6 go to scanInfoFolders, 7 and 8 to scanSohuFolders,
     * 9 to scanQiyiFolders and 10 to scan360Folders. Only types 1 and 2 with prioritized set write
     * to list; every other result goes to list2.
     */
    public void scanConfigVideo(List<String> scanPaths, List<VideoInfo2> list, List<VideoInfo2> list2) {
        this.mIsScanningConfig = true;
        if (scanPaths != null && scanPaths.size() != 0) {
            CameraPathLoader cameraPathLoader = new CameraPathLoader(this.mContext);
            cameraPathLoader.parseConfig();
            List<ScanConfig> rules = cameraPathLoader.getRules();
            if (rules == null || rules.size() == 0) {
                this.mIsScanningConfig = false;
                return;
            }
            // The rule loop is the outer one, so all scan directories are handled for one rule
            // before the next rule starts.
            for (ScanConfig scanConfig : rules) {
                if (isCancelled()) {
                    break;
                }
                for (String str : scanPaths) {
                    if (isCancelled()) {
                        break;
                    }
                    String str2 = str + File.separator + scanConfig.folder;
                    if (!TextUtils.isEmpty(scanConfig.subPath)) {
                        str2 = str2 + File.separator + scanConfig.subPath;
                    }
                    List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str2);
                    // This listing only checks that the folder exists and is not empty; each
                    // scanner lists it again itself.
                    if (listFiles != null && listFiles.size() > 0) {
                        int type = scanConfig.type;
                        switch (type) {
                            case 1:
                            case 2:
                                if (scanConfig.prioritized) {
                                    scanFolder(str2, scanConfig, list);
                                    // continue moves to the next scan path; the break statements
                                    // in the other cases only leave the switch, which has the same
                                    // effect because nothing follows it.
                                    continue;
                                } else {
                                    scanFolder(str2, scanConfig, list2);
                                    continue;
                                }
                            case 4:
                                int category = scanConfig.category;
                                // For type 4, categories other than 6, 7 and 8 are not scanned at
                                // all.
                                if (category == 6 || category == 8) {
                                    scanBdvFolders(type, str2, scanConfig, list2);
                                } else {
                                    if (category == 7) {
                                        scanFlvFiles(type, str2, scanConfig, list2);
                                    }
                                }
                                break;
                            case 5:
                            case 6:
                                scanInfoFolders(type, str2, scanConfig, list2);
                                break;
                            case 7:
                            case 8:
                                scanSohuFolders(type, str2, scanConfig, list2);
                                break;
                            case 9:
                                scanQiyiFolders(type, str2, scanConfig, list2);
                                break;
                            case 10:
                                scan360Folders(type, str2, scanConfig, list2);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            this.mIsScanningConfig = false;
            return;
        }
        this.mIsScanningConfig = false;
    }

    /**
     * Subfolders are passed to addSohuVideo. Plain files are handled only for type 8, where each
     * becomes its own entry with enabled forced to true instead of taken from the config. The
     * title comes from the file name and the duration from the file. Zero-length files are not
     * added.
     */
    public final void scanSohuFolders(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isDirectory()) {
                        addSohuVideo(jniFileInfo, str, list, scanConfig);
                    } else {
                        if (scanConfig.type == 8) {
                            VideoInfo2 videoInfo2 = new VideoInfo2();
                            videoInfo2.videoId = nextId();
                            videoInfo2.category = scanConfig.category;
                            videoInfo2.source = scanConfig.source;
                            videoInfo2.type = scanConfig.type;
                            videoInfo2.enabled = true;
                            videoInfo2.dateAdded = jniFileInfo.mTime / 1000L;
                            videoInfo2.path = str + File.separator + jniFileInfo.mName;
                            if (videoInfo2.playPath == null) {
                                videoInfo2.playPath = videoInfo2.path;
                            }
                            videoInfo2.size = jniFileInfo.mLength;
                            videoInfo2.duration = MediaInfoUtils.readDuration(videoInfo2.path);
                            videoInfo2.title = MediaInfoUtils.getTitleFromName(jniFileInfo.mName);
                            if (videoInfo2.size > 0 && !TextUtils.isEmpty(videoInfo2.playPath)) {
                                list.add(videoInfo2);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger5.exception(e);
        }
    }

    /**
     * Here rules take precedence and patterns are used only when rules is null, the reverse of
     * scanFiles. A non-null but empty rules list therefore gives false even if patterns are set,
     * and a null config gives false.
     */
    public final boolean matchesRules(JniFileInfo jniFileInfo, ScanConfig scanConfig) {
        if (scanConfig != null) {
            List<MatchRule> list = scanConfig.rules;
            if (list != null) {
                for (MatchRule matchRule : list) {
                    boolean matched;
                    if (matchRule.startsWith) {
                        matched = jniFileInfo.mName.startsWith(matchRule.pattern);
                    } else {
                        matched = jniFileInfo.mName.endsWith(matchRule.pattern);
                    }
                    if (matched) {
                        return true;
                    }
                }
            } else {
                List<String> list2 = scanConfig.patterns;
                if (list2 != null) {
                    for (String compile : list2) {
                        if (Pattern.compile(compile).matcher(jniFileInfo.mName).matches()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds one entry for a video folder from all its children in listing order. ".section" and
     * ".qiyicfg" files can set the title, and a later one overwrites an earlier one. The first
     * ".f4v" or ".qsv" file becomes playPath. size sums every child, metadata files included. The
     * title falls back to the folder name, and the entry is added only when a playPath was found,
     * with no size check.
     */
    public final void addQiyiVideo(JniFileInfo jniFileInfo, String str, List<VideoInfo2> list, ScanConfig scanConfig) {
        String folder = str + File.separator + jniFileInfo.mName;
        List<JniFileInfo> listFiles = NativeToolUtils.listFiles(folder);
        if (listFiles != null && listFiles.size() > 0) {
            VideoInfo2 videoInfo2 = new VideoInfo2();
            videoInfo2.source = scanConfig.source;
            videoInfo2.type = scanConfig.type;
            videoInfo2.enabled = scanConfig.enabled;
            videoInfo2.path = folder;
            videoInfo2.videoId = nextId();
            videoInfo2.category = scanConfig.category;
            for (JniFileInfo jniFileInfo2 : listFiles) {
                Logger5.info("getVideoInfoFromQiYi info.mName=:" + jniFileInfo2.mName);
                if (jniFileInfo2.mName.endsWith(".section")) {
                    ObjectInputStream objectInputStream = null;
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(new File(folder + File.separator + jniFileInfo2.mName));
                        // The ObjectInputStream constructor reads a serialization stream header,
                        // so the file must be in that format, followed by an int and a UTF string.
                        // Any mismatch throws, is logged, and leaves the title unchanged.
                        objectInputStream = new ObjectInputStream(fileInputStream);
                        objectInputStream.readInt();
                        String str2 = objectInputStream.readUTF();
                        if (!TextUtils.isEmpty(str2)) {
                            videoInfo2.title = str2;
                        }
                        Logger5.info("getVideoInfoFromQiYi title=:" + str2);
                    } catch (Exception e) {
                        Logger5.exception(e);
                    } finally {
                        // Closing the object stream also closes the file stream it wraps; the file
                        // stream is closed directly only when the object stream was never built.
                        if (objectInputStream != null) {
                            try {
                                objectInputStream.close();
                            } catch (Exception e) {
                            }
                        } else if (fileInputStream != null) {
                            try {
                                fileInputStream.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                } else if (jniFileInfo2.mName.endsWith(".qiyicfg")) {
                    try {
                        readQiyiConfig(folder + File.separator + jniFileInfo2.mName, videoInfo2);
                    } catch (Exception e3) {
                        Logger5.exception(e3);
                    }
                } else if (jniFileInfo2.mName.endsWith(".f4v")) {
                    if (videoInfo2.playPath == null) {
                        videoInfo2.playPath = folder + File.separator + jniFileInfo2.mName;
                    }
                } else if (jniFileInfo2.mName.endsWith(".qsv") && videoInfo2.playPath == null) {
                    videoInfo2.playPath = folder + File.separator + jniFileInfo2.mName;
                }
                videoInfo2.size += jniFileInfo2.mLength;
                // Stays unset until a child gives a positive value, so the first such child in
                // listing order decides it.
                if (videoInfo2.dateAdded <= 0) {
                    videoInfo2.dateAdded = jniFileInfo2.mTime / 1000L;
                }
            }
            if (TextUtils.isEmpty(videoInfo2.title)) {
                videoInfo2.title = jniFileInfo.mName;
            }
            if (!TextUtils.isEmpty(videoInfo2.playPath)) {
                list.add(videoInfo2);
            }
        }
    }

    /**
     * The title is the first non-empty "_"-separated part of the folder name: "_movie_720" gives
     * "movie". A name made only of underscores splits into nothing and falls back to the full
     * name. Only children ending in "bdv" add to size, and the first of them is playPath. The
     * entry is added only when their total size is positive.
     */
    public final void addBdvVideo(JniFileInfo jniFileInfo, String str, List<VideoInfo2> list, ScanConfig scanConfig) {
        VideoInfo2 videoInfo2 = new VideoInfo2();
        videoInfo2.videoId = nextId();
        videoInfo2.category = scanConfig.category;
        videoInfo2.source = scanConfig.source;
        videoInfo2.type = scanConfig.type;
        videoInfo2.enabled = scanConfig.enabled;
        videoInfo2.dateAdded = jniFileInfo.mTime / 1000L;
        if (jniFileInfo.mName != null) {
            String[] split = jniFileInfo.mName.split("_");
            if (split != null) {
                for (String part : split) {
                    if (part != null && part.length() > 0) {
                        videoInfo2.title = part;
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(videoInfo2.title)) {
                videoInfo2.title = jniFileInfo.mName;
            }
        }
        videoInfo2.path = str + File.separator + jniFileInfo.mName;
        List<JniFileInfo> listFiles = NativeToolUtils.listFiles(videoInfo2.path);
        if (listFiles != null && listFiles.size() > 0) {
            long j = 0;
            for (JniFileInfo jniFileInfo2 : listFiles) {
                if (jniFileInfo2.mName.endsWith("bdv")) {
                    j += jniFileInfo2.mLength;
                    if (videoInfo2.playPath == null) {
                        videoInfo2.playPath = videoInfo2.path + File.separator + jniFileInfo2.mName;
                    }
                }
            }
            videoInfo2.size = j;
        }
        if (videoInfo2.size > 0 && !TextUtils.isEmpty(videoInfo2.playPath)) {
            list.add(videoInfo2);
        }
    }

    /**
     * No explicit pattern is passed, so the config's patterns, or else its rules, decide which
     * files match.
     */
    public final void scanFolder(String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        scanFiles(str, scanConfig, list, null);
    }

    /**
     * Duration is durationSec times 1000 (90 gives 90000), and dateAdded is dateMillis divided by
     * 1000 with the remainder dropped. The thumbnail is expected as "1.png" inside the folder.
     * sameType is true when the entry's own type code equals the type passed in, which is 5 or 6
     * as sent by scanConfigVideo.
     */
    public final VideoInfo2 createVideoInfo(int type, String path, MediaInfoUtils.ScanEntry scanEntry) {
        VideoInfo2 videoInfo2 = new VideoInfo2();
        videoInfo2.duration = scanEntry.durationSec * 1000L;
        videoInfo2.path = path;
        videoInfo2.size = scanEntry.size;
        videoInfo2.title = MediaInfoUtils.getTitleFromName(scanEntry.title);
        videoInfo2.dateAdded = scanEntry.dateMillis / 1000L;
        videoInfo2.thumbnailPath = path + File.separator + "1.png";
        videoInfo2.type = type;
        videoInfo2.sameType = scanEntry.typeCode == type;
        return videoInfo2;
    }

    /**
     * Only direct subfolders are handled; each is passed to addBdvVideo, and plain files at this
     * level are ignored.
     */
    public final void scanBdvFolders(int i, String str, ScanConfig scanConfig, List<VideoInfo2> list) {
        try {
            List<JniFileInfo> listFiles = NativeToolUtils.listFiles(str);
            if (listFiles != null && listFiles.size() > 0) {
                for (JniFileInfo jniFileInfo : listFiles) {
                    if (jniFileInfo.isDirectory()) {
                        addBdvVideo(jniFileInfo, str, list, scanConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger5.exception(e);
        }
    }

    /**
     * Carries no results; after onFinished, callers read them through getFolders and
     * getOtherFolders.
     */
    public interface ScanListener {
        void onFinished();
    }

    /**
     * pattern is compared literally, not as a regex: startsWith true means a prefix test on the
     * file name, and false means a suffix test.
     */
    public static class MatchRule {
        public String pattern;
        public boolean startsWith;
    }

    /**
     * path is a single file for scanFiles and plain-file entries, but a folder for the
     * folder-based scanners, where playPath names a file inside it. Durations built from second
     * counts are multiplied by 1000. videoId comes from nextId, so it is negative.
     */
    public static class VideoInfo2 {
        public String brandKey;
        public long duration;
        public boolean selected;
        public String source;
        public long size;
        public String thumbnailPath;
        public int category;
        public String playPath;
        public long dateAdded;
        public boolean sameType;
        public int videoId;
        public String path;
        public boolean isCamera;
        public String title;
        public int type;
        public boolean enabled = true;
    }

    public static class VideoFolder {
        public List<VideoInfo2> videos;
        public String name;
        /** The videos' sizes added up (MediaInfoUtils.sortAndLimit); VideoScanner2 orders its categories by it. */
        public long totalSize;
    }

    /**
     * folder and subPath are joined onto each scan directory, and type chooses the scanner.
     * prioritized routes types 1 and 2 to the primary list and is copied into isCamera. rules and
     * patterns decide file matching, with their precedence depending on whether scanFiles or
     * matchesRules does the check.
     */
    public static class ScanConfig {
        public boolean enabled;
        public List<MatchRule> rules;
        public boolean prioritized;
        public List<String> patterns;
        public String source;
        public String subPath;
        public int type;
        public String folder;
        public int category;
    }
}
