package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Tells a file's kind from its extension.
 */
public class FileTypeChecker {
    public static boolean isImage(File file) {
        return mimeType(file).startsWith("image/");
    }

    public static boolean isVideo(File file) {
        return mimeType(file).startsWith("video/");
    }

    public static boolean isAudio(File file) {
        return mimeType(file).startsWith("audio/");
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "";
    }
}
