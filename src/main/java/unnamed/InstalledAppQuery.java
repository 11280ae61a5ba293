package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The APK files that the media store knows on the given storage roots. */
public final class InstalledAppQuery {
    private InstalledAppQuery() {
    }

    public static class Entry {
        public String path;
        /** the folder it lies in */
        public String dir;
    }

    public static List<Entry> queryInstalled(Context context, List<String> roots) {
        List<Entry> found = new ArrayList<>();
        String column = MediaStore.Files.FileColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{column}, column + " LIKE ?", new String[]{"%.apk"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File file = path != null ? new File(path) : null;
                if (file != null && file.isFile() && onRoot(path, roots)) {
                    Entry entry = new Entry();
                    entry.path = path;
                    entry.dir = file.getParent();
                    found.add(entry);
                }
            }
        } catch (Exception e) {
            Logger5.error("queryInstalled: " + e.getMessage());
        }
        return found;
    }

    private static boolean onRoot(String path, List<String> roots) {
        if (roots == null) {
            return true;
        }
        for (String root : roots) {
            if (path.startsWith(root + File.separator)) {
                return true;
            }
        }
        return false;
    }
}
