package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Facts about video files for VideoScanner: titles, durations, the camera folders, the cache
 * "info" files of video apps, and the grouping of the found videos for the lists.
 */
public class MediaInfoUtils {
    public final Context context;

    public MediaInfoUtils(Context context) {
        this.context = context;
    }

    /**
     * The folders (relative to a storage root, lower case) that hold videos the camera took: the
     * camera paths of the scan config, else the shared storage's camera folder and the 360 camera's.
     */
    public List<String> getBrandKeys(Context context) {
        List<String> keys = new ArrayList<>();
        CameraPathLoader loader = new CameraPathLoader(context);
        loader.parseConfig();
        for (String path : loader.plainPaths) {
            keys.add(path.toLowerCase(Locale.US));
        }
        if (keys.isEmpty()) {
            keys.add(Environment.DIRECTORY_DCIM.toLowerCase(Locale.US));
            keys.add("360智能摄像机");
        }
        return keys;
    }

    /** Drops the entries whose file is gone or empty. */
    public void filterInvalid(List<VideoScanner.VideoInfo2> list) {
        Iterator<VideoScanner.VideoInfo2> it = list.iterator();
        while (it.hasNext()) {
            VideoScanner.VideoInfo2 info = it.next();
            if (TextUtils.isEmpty(info.path) || FileScanner.getFileSize(new File(info.path)) <= 0) {
                it.remove();
            }
        }
    }

    /** A file name without its extension ("clip.mp4" gives "clip"). */
    public static String getTitleFromName(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The duration in milliseconds, 0 when the file can't be read. */
    public static long readDuration(String path) {
        String value = readMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The title the file carries, or null. */
    public static String readTitle(String path) {
        return readMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE);
    }

    private static String readMetadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A video app's cache "info" file, lines of key=value (title, duration in seconds, size,
     * date in milliseconds, type); null when it is missing or holds no title.
     */
    public static ScanEntry getScanEntry(Context context, String infoPath) {
        List<String> lines = DesFileUtils.readPlainLines(infoPath);
        if (lines == null) {
            return null;
        }
        ScanEntry entry = new ScanEntry();
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            try {
                if (key.equals("title")) {
                    entry.title = value;
                } else if (key.equals("duration")) {
                    entry.durationSec = Long.parseLong(value);
                } else if (key.equals("size")) {
                    entry.size = Long.parseLong(value);
                } else if (key.equals("date")) {
                    entry.dateMillis = Long.parseLong(value);
                } else if (key.equals("type")) {
                    entry.typeCode = Long.parseLong(value);
                }
            } catch (NumberFormatException e) {
                Logger5.error("getScanEntry " + infoPath + ": " + line);
            }
        }
        return TextUtils.isEmpty(entry.title) ? null : entry;
    }

    /**
     * Groups the videos for the lists, newest first: with mode 3 (the camera's videos) by the month
     * they were taken, otherwise by their source (the app or folder they came from).
     */
    public static List<VideoScanner.VideoFolder> sortAndLimit(List<VideoScanner.VideoInfo2> list, int mode, Context context) {
        List<VideoScanner.VideoInfo2> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> Long.compare(b.dateAdded, a.dateAdded));
        Map<String, VideoScanner.VideoFolder> groups = new LinkedHashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        for (VideoScanner.VideoInfo2 info : sorted) {
            String name;
            if (mode == 3) {
                name = month.format(new Date(info.dateAdded * 1000L));
            } else if (!TextUtils.isEmpty(info.source)) {
                name = info.source;
            } else {
                File parent = info.path != null ? new File(info.path).getParentFile() : null;
                name = parent != null ? parent.getName() : "";
            }
            VideoScanner.VideoFolder folder = groups.get(name);
            if (folder == null) {
                folder = new VideoScanner.VideoFolder();
                folder.name = name;
                folder.videos = new ArrayList<>();
                groups.put(name, folder);
            }
            folder.videos.add(info);
            folder.totalSize += info.size;
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Makes a preview picture (in the cache folder) of each video file that has none yet, and points its
     * thumbnailPath at it; a video whose frame can't be read keeps none (VideoScanner2).
     */
    public void prepareThumbnails(List<VideoScanner.VideoInfo2> videos) {
        File dir = new File(context.getCacheDir(), "video_thumbs");
        for (VideoScanner.VideoInfo2 info : videos) {
            String source = !TextUtils.isEmpty(info.playPath) ? info.playPath : info.path;
            if (!TextUtils.isEmpty(info.thumbnailPath) || TextUtils.isEmpty(source) || !new File(source).isFile()) {
                continue;
            }
            File thumb = new File(dir, Integer.toHexString(source.hashCode()) + ".jpg");
            if (!thumb.exists()) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(source, MediaStore.Video.Thumbnails.MINI_KIND);
                if (bitmap == null || !dir.isDirectory() && !dir.mkdirs()) {
                    continue;
                }
                try (FileOutputStream out = new FileOutputStream(thumb)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException e) {
                    continue;
                }
            }
            info.thumbnailPath = thumb.getAbsolutePath();
        }
    }

    /** Fills the paths VideoScanner2.fillPlayPaths leaves empty: a video with no path of its own is its play file. */
    public static void fillPaths(List<VideoScanner.VideoFolder> folders) {
        for (VideoScanner.VideoFolder folder : folders) {
            for (VideoScanner.VideoInfo2 info : folder.videos) {
                if (TextUtils.isEmpty(info.path) && !TextUtils.isEmpty(info.playPath)) {
                    info.path = info.playPath;
                }
                if (TextUtils.isEmpty(info.thumbnailPath)) {
                    info.thumbnailPath = info.playPath;
                }
            }
        }
    }

    /** What a video app's "info" file tells about one cached video. */
    public static class ScanEntry {
        public String title;
        public long durationSec;
        public long size;
        public long dateMillis;
        public long typeCode;
    }
}
