/*
 * Derives a folder name from a file path: resolveName takes the first matching root, gets the
 * file's parent from getParentPath and strips the root plus one separator.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class AppNameResolver {

    //返回路径的父目录，路径以分隔符结尾或没有父目录时返回 null
    public static String getParentPath(String path) {
        int end = path.length();
        int prefixIndex;
        String directory;
        if (File.separatorChar == '\\' && end > 2 && path.charAt(1) == ':') {
            prefixIndex = 2;
        } else {
            prefixIndex = 0;
        }
        int index = path.lastIndexOf(File.separatorChar);

        if (index == -1 && prefixIndex > 0) {
            index = prefixIndex;
        }
        // An empty path also ends here, before charAt(end - 1) could be read.
        if (index == -1) {
            return null;
        }
        if ((path.charAt(end-1)) == File.separatorChar) {
            return null;
        }
        // A lone leading separator is kept, so "/b.txt" gives "/", while "/a/b.txt" gives "/a".
        if (path.indexOf(File.separatorChar) == index &&
                path.charAt(prefixIndex) == File.separatorChar) {
            directory = path.substring(0, index + 1);
        } else {
            directory = path.substring(0, index);
        }
        return directory;
    }

    public static String resolveName(String filePath, List<String> mCurrentBrowsePath) {

        if (TextUtils.isEmpty(filePath)) return null;
        String name = null;
        for (String str : mCurrentBrowsePath) {
            if (filePath.startsWith(str)) {
                String path = getParentPath(filePath);
                // With root "/sdcard", "/sdcard/Music/a.mp3" gives "Music". A file directly in the
                // root leaves null, and later roots are not tried.
                if (path != null && path.length()>str.length()) {
                    name = path.substring(str.length() + 1);
                }
                break;
            }
        }

        return name;
    }
}
