package unnamed;

import java.util.Locale;

/**
 * The class of a file by its extension, for the junk scan's "large file" check: 1 pictures, 2 video and
 * audio, 3 archives and packages, 4 documents, 0 anything else.
 */
public final class ExtensionClassifier {
    private static final String[][] CLASSES = {
            {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"},
            {"mp4", "3gp", "mkv", "avi", "mov", "flv", "mp3", "aac", "amr", "wav", "m4a", "flac", "ogg"},
            {"apk", "zip", "rar", "7z", "gz"},
            {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"},
    };

    private ExtensionClassifier() {
    }

    public static int classify(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return 0;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        for (int i = 0; i < CLASSES.length; i++) {
            for (String e : CLASSES[i]) {
                if (e.equals(ext)) {
                    return i + 1;
                }
            }
        }
        return 0;
    }
}
