package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The videos the last video scan found, kept for the big-file views. */
public class BigFileCache {
    public static final List<VideoScanner.VideoInfo2> cache = new ArrayList<>();

    public static synchronized void addToCache(List<VideoScanner.VideoInfo2> camera, List<VideoScanner.VideoInfo2> other) {
        cache.clear();
        cache.addAll(camera);
        cache.addAll(other);
    }
}
