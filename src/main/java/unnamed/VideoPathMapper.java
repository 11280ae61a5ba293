package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

/**
 * The video files that lie beside the videos a scan found (in the same folders) and that the scan did not list
 * itself, by path, each with the source of the found video in its folder (VideoScanner2.addUnhitFiles).
 */
public class VideoPathMapper {
    public static HashMap<String, String> mapPaths(List<VideoScanner.VideoInfo2> videos, Context context) {
        HashMap<String, String> paths = new HashMap<>();
        HashMap<String, String> folders = new HashMap<>();
        for (VideoScanner.VideoInfo2 video : videos) {
            File parent = TextUtils.isEmpty(video.path) ? null : new File(video.path).getParentFile();
            if (parent != null && new File(video.path).isFile() && !folders.containsKey(parent.getPath())) {
                folders.put(parent.getPath(), video.source);
            }
        }
        for (String folder : folders.keySet()) {
            File[] files = new File(folder).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (file.isFile() && type != null && type.startsWith("video/")) {
                    paths.put(file.getPath(), folders.get(folder));
                }
            }
        }
        for (VideoScanner.VideoInfo2 video : videos) {
            if (!TextUtils.isEmpty(video.path)) {
                paths.remove(new File(video.path).getPath());
            }
        }
        return paths;
    }
}
