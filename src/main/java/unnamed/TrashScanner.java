/*
 * Scans the directories behind one trash item and reports a small sample of their contents to a
 * ScanCallback. scanTrashItem checks storage and resets state through startScan; traverseTrashItem
 * then turns the item's bundle paths into up to four directories for scanPaths, which walks each
 * with traverseDirectory. The counters and fixed-size arrays are instance state written by
 * traverseDirectory and read by the report methods, so one instance serves one scan at a time.
 * Reports follow a fixed priority: thumbnails, audio, other files, images without thumbnails,
 * hidden files, then empty directories.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.valtaza.mobile.library.jni.NativeToolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *Scans files,check folders to find out what files are used for
 */
public class TrashScanner {

    /**
     * Scan result callback.
     */
    public interface ScanCallback {
        /**
         * called on finished scan
         * @param bitmaps thumbs
         */
        void onImagesFound(Bitmap[] bitmaps);

        /**
         * called on finished scan
         * @param paths files array
         */
        void onFilesFound(File[] paths);
    }

    /**
     * Only needsScan reads this list; each entry is lowercased and matched as a substring, and any
     * match makes needsScan return true.
     */
    public String[] skipKeywords = new String[]{"video", "mv", "flash", "image", "images", "wallpapers", "photos",
            "screenshots", "cartoons", "thumbnails", "front cover", "previews", "backgrounds", "profile pictures", "skin",
            "stickers", "icons", "music", "铃音", "ringtone", "audio", "recorder", "songs", "voice", "album", "gallery", "贴图", "movies", "emoticons"};

    /**
     * Filled slots in bitmaps, at most 4; once it reaches 4, traverseDirectory stops descending.
     */
    public int bitmapCount = 0;

    /**
     * Each sample array holds at most two files, filled from index 0 with its count as the next
     * free slot; unused slots stay null, and the whole array, nulls included, goes to the
     * callback.
     */
    public File[] normalFiles;
    public int normalCount = 0;

    public File[] audioFiles;
    public int audioCount = 0;

    public File[] imageFiles;
    public int imageFileCount = 0;
    /**
     * Set for any image or video seen, even one not stored in imageFiles or whose thumbnail failed
     * to load.
     */
    public boolean hasImages = false;

    public File[] hiddenFiles;
    public int hiddenCount = 0;

    public File[] emptyDirs;
    public int emptyDirCount = 0;

    public Bitmap[] bitmaps;

    public Context context;

    public ScanCallback callback;

    public TrashScanner(Context context){
        this.context = context;
    }

    /**
     * Sets the scan callback.
     * @param callback observer
     */
    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Allocates new arrays instead of clearing the old ones, so an array already handed to the
     * callback is not overwritten by a later traversal.
     */
    public final void resetCounters(){
        bitmapCount = 0;
        normalCount = 0;
        audioCount = 0;
        imageFileCount = 0;
        hiddenCount = 0;
        emptyDirCount = 0;
        hasImages = false;

        bitmaps = new Bitmap[4];
        normalFiles = new File[2];
        audioFiles = new File[2];
        imageFiles = new File[2];
        hiddenFiles = new File[2];
        emptyDirs = new File[2];
    }

    public final void startScan(){
        if(!isExternalStorageMounted()){
            return;
        }
        resetCounters();
    }

    /**
     * In scanPaths this is reached only after thumbnails, audio and other files came up empty, so
     * it covers images or videos that produced no thumbnail.
     */
    public final boolean reportBadImages(String desc){
        if(hasImages && imageFileCount > 0){
            Logger5.d("find images only,but file is bad.");
            if(callback != null){
                callback.onFilesFound(imageFiles);
            }
            return true;
        }
        return false;
    }

    public final Bitmap loadThumbnail(File file){
        String path = file.getAbsolutePath();
        // A null thumbnail is skipped by traverseDirectory, and the file stays only in imageFiles.
        Bitmap bm = ThumbnailLoader.load(path, 56, 56);
        return bm;
    }

    public final boolean reportImages(String desc){
        // Slot 0 is filled first, so a non-null slot 0 means at least one thumbnail; the callback
        // gets all four slots, with trailing ones possibly null.
        if(bitmaps[0]!=null){
            Logger5.d("find image");
            if(callback != null){
                callback.onImagesFound(bitmaps);
            }
            return true;
        }
        return false;
    }

    public final boolean isImageFile(File file){
        return FileTypeChecker.isImage(file) || FileTypeChecker.isVideo(file);
    }

    public final boolean isAudioFile(File file){
        return FileTypeChecker.isAudio(file);
    }

    public final boolean reportNormalFiles(String desc){
        if(normalCount>0){
            Logger5.d("can't find image,get normal files");
            if(callback != null){
                callback.onFilesFound(normalFiles);
            }
            return true;
        }
        return false;
    }

    public final boolean reportAudio(String desc){
        if(audioCount>0){
            Logger5.d("can't find image,get audio files");
            if(callback != null){
                callback.onFilesFound(audioFiles);
            }
            return true;
        }
        return false;
    }

    public final boolean reportHiddenFiles(String desc){
        if(hiddenCount>0){
            Logger5.d("find hidden files only.");
            if(callback != null){
                callback.onFilesFound(hiddenFiles);
            }
            return true;
        }
        return false;
    }

    public final boolean reportEmptyDirs(String desc){
        if(emptyDirCount>0){
            Logger5.d("find empty dirs only.");
            if(callback != null){
                callback.onFilesFound(emptyDirs);
            }
            return true;
        }
        return false;
    }

    /**
     * The description is the first path joined with the package name; any exception while
     * resolving or scanning is logged and ends the scan without reaching the caller.
     */
    public final void traverseTrashItem(TrashInfo item){
        String desc = "";
        try {
            String[] paths = getPathsFromBundle(item);

            desc = paths[0] + item.packageName;
            File[] scanDirs = resolveScanDirs(paths);
            scanPaths(scanDirs, desc);
        } catch (Exception e) {
            Logger5.e("traveseFile error." + e.getMessage());
        }
    }

    /**
     * With one scan root, slots 0 and 1 join that root with paths[0] and paths[1] whenever the
     * path is non-null, with no check on disk. Otherwise only the first two roots are used, and
     * slots 0 to 3 are root0/path0, root0/path1, root1/path0 and root1/path1, each kept only if it
     * exists and its native listing is non-empty. For roots A and B with paths x and y, an empty
     * B/x leaves slot 2 null.
     */
    public final File[] resolveScanDirs(String[] pathList){
        File[] scanDirs = new File[4];
        List<String> rootDirs = FileScanner.getScanDirs(context);
        if(rootDirs.size() == 1){
            if(pathList[0] != null){
                scanDirs[0] = new File(rootDirs.get(0), pathList[0]);
            }
            if(pathList[1] != null){
                scanDirs[1] = new File(rootDirs.get(0), pathList[1]);
            }
        } else{
            String dir = rootDirs.get(0) + File.separator + pathList[0];
            File scanDir = new File(dir);
            if(scanDir.exists() && NativeToolUtils.list(dir).size() > 0){
                scanDirs[0] = scanDir;
            }

            dir = rootDirs.get(0) + File.separator + pathList[1];
            scanDir = new File(dir);
            if(scanDir.exists() && NativeToolUtils.list(dir).size() > 0){
                scanDirs[1] = scanDir;
            }

            dir = rootDirs.get(1) + File.separator + pathList[0];
            scanDir = new File(dir);
            if(scanDir.exists() && NativeToolUtils.list(dir).size() > 0){
                scanDirs[2] = scanDir;
            }

            dir = rootDirs.get(1) + File.separator + pathList[1];
            scanDir = new File(dir);
            if(scanDir.exists() && NativeToolUtils.list(dir).size() > 0){
                scanDirs[3] = scanDir;
            }
        }
        return scanDirs;
    }

    /**
     * Takes the first two entries of multiPathList, skipping nulls; a missing or empty list falls
     * back to item.path in slot 0, with slot 1 left null.
     */
    public final String[] getPathsFromBundle(TrashInfo item) {
        ArrayList<String> pathList = item.bundle.getStringArrayList("multiPathList");
        String[] paths = new String[2];
        if (pathList != null && pathList.size() != 0) {
            if(pathList.get(0) != null){
                paths[0] = pathList.get(0);
            }
            if(pathList.size() >= 2 && pathList.get(1) != null){
                paths[1] = pathList.get(1);
            }
        } else {
            paths[0] = item.path;
        }
        return paths;
    }

    /**
     * Walks the non-null directories in slot order and returns true as soon as one yields a
     * thumbnail. Counters are reset before every directory but the first, so if no thumbnail turns
     * up, the audio, file, hidden and empty-directory reports reflect only the last directory
     * walked. Returns false when nothing in that directory was reportable.
     */
    public final boolean scanPaths(File[] scanDirs, String desc) {
        File scanDir0 = scanDirs[0];
        File scanDir1 = scanDirs[1];
        File scanDir2 = scanDirs[2];
        File scanDir3 = scanDirs[3];
        if (scanDir0 != null) {
            // The first walk relies on the reset done by startScan rather than resetting here.
            traverseDirectory(scanDir0, 0);
            if (reportImages(desc)) {
                return true;
            }

            if (scanDir1 != null) {
                resetCounters();
                traverseDirectory(scanDir1, 0);
                if (reportImages(desc)) {
                    return true;
                }

                if (scanDir2 != null) {
                    resetCounters();
                    traverseDirectory(scanDir2, 0);
                    if (reportImages(desc)) {
                        return true;
                    }

                    if (scanDir3 != null) {
                        resetCounters();
                        traverseDirectory(scanDir3, 0);
                    }
                }
            } else if (scanDir2 != null) {
                resetCounters();
                traverseDirectory(scanDir2, 0);
                if (reportImages(desc)) {
                    return true;
                }

                if (scanDir3 != null) {
                    resetCounters();
                    traverseDirectory(scanDir3, 0);
                }
            } else if (scanDir3 != null) {
                resetCounters();
                traverseDirectory(scanDir3, 0);
            }
        } else if (scanDir1 != null) {
            traverseDirectory(scanDir1, 0);
            if (reportImages(desc)) {
                return true;
            }

            if (scanDir2 != null) {
                resetCounters();
                traverseDirectory(scanDir2, 0);
                if (reportImages(desc)) {
                    return true;
                }

                if (scanDir3 != null) {
                    resetCounters();
                    traverseDirectory(scanDir3, 0);
                }
            }
        } else if (scanDir2 != null) {
            traverseDirectory(scanDir2, 0);
            if (reportImages(desc)) {
                return true;
            }

            if (scanDir3 != null) {
                resetCounters();
                traverseDirectory(scanDir3, 0);
            }
        } else if (scanDir3 != null) {
            traverseDirectory(scanDir3, 0);
        }

        // After the last directory, only the first non-empty category in this order reaches the
        // callback.
        if (reportImages(desc)) {
            return true;
        }
        if (reportAudio(desc)) {
            return true;
        }
        if (reportNormalFiles(desc)) {
            return true;
        }
        if (reportBadImages(desc)) {
            return true;
        }
        if (reportHiddenFiles(desc)) {
            return true;
        }
        if(reportEmptyDirs(desc)) {
            return true;
        }
        return false;
    }

    /**
     * Scans the given trash item.
     * @param trash trash info
     */
    public void scanTrashItem(TrashInfo trash) {
        // startScan's own mount check only returns from startScan, so this check is what keeps
        // traverseTrashItem from running on unmounted storage.
        if(!isExternalStorageMounted()){
            return;
        }
        startScan();
        traverseTrashItem(trash);
    }

    /**
     * Sorts entries into the sample arrays: directories recurse, visible files are classed as
     * image, audio or other, and hidden files go to hiddenFiles.
     */
    public final void traverseDirectory(File parentDir, int level) {

        Logger5.d("deepTraverseDirectory,dir = " + parentDir.getAbsolutePath() + ",levle = " + level);
        // With level starting at 0, directories at levels 0, 1 and 2 are listed; a call at level 3
        // returns at once and is not recorded as empty.
        if(level + 1 >= 4){
            return;
        }

        if(bitmapCount>=4){
            return;
        }

        File[] files = parentDir.listFiles();
        // A null listing, from an unreadable path or a non-directory, is treated like an empty
        // directory; only the first two are kept.
        if(files==null || files.length == 0){
            //这个目录是空目录
            if(emptyDirCount < 2){
                emptyDirs[emptyDirCount] = parentDir;
                emptyDirCount++;
            }
            return;
        }

        int len = files.length;
        for(int i=0; i<len; i++){

            File f = files[i];
            // Directories are tested before hidden status, so hidden directories are still walked
            // and never land in hiddenFiles.
            if(f.isDirectory()){
                traverseDirectory(f, level + 1);
            }
            else if(!f.isHidden()){
                if(isImageFile(f)){
                    hasImages = true;
                    if(imageFileCount < 2){
                        imageFiles[imageFileCount] = f;
                        imageFileCount++;
                    }
                    // A thumbnail is loaded for every image, even after imageFiles is full.
                    Bitmap bm = loadThumbnail(f);
                    if(bm!=null && bitmapCount<4){
                        bitmaps[bitmapCount] = bm;
                        bitmapCount++;
                        // This return ends only the current directory; the parent keeps iterating
                        // its remaining entries, still recording audio and other files and loading
                        // thumbnails it can no longer store, while nested directories return at
                        // the bitmapCount check.
                        if(bitmapCount==4){
                            return;
                        }
                    }
                }
                else if(isAudioFile(f)){
                    if(audioCount<2){
                        audioFiles[audioCount] = f;
                        audioCount++;
                    }
                }
                else{
                    if(normalCount<2){
                        normalFiles[normalCount] = f;
                        normalCount++;
                    }
                }
            }
            else{
                if(hiddenCount < 2){
                    hiddenFiles[hiddenCount] = f;
                    hiddenCount++;
                }
            }
        }
    }

    /**
     * Lowercases with the default locale; "DCIM/Screenshots" contains "screenshots" and returns
     * true, while "Download/docs" matches no keyword and returns false.
     */
    public boolean needsScan(String desc) {
        Logger5.d("checkIsNeedScan, desc: " + desc);

        String lower = desc.toLowerCase();
        for (String kw : skipKeywords) {
            if (lower.contains(kw.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if SDCard is mounted.
     *
     * @return if SDCard is mounted fully.
     */
    public boolean isExternalStorageMounted() {
        // Only the fully mounted state passes; read-only and all other states return false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
