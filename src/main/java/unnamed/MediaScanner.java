package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The disk scan's large-file pass (option 35): each picture, video, audio, archive or document file of
 * at least 10 MB becomes a type-35 entry for DiskScanner's listener (which labels it with the app folder
 * it lies in). Files under a whitelisted folder are passed over.
 */
public class MediaScanner {
    public static final long LARGE_FILE_BYTES = 10L * 1024 * 1024;

    public final Context context;
    public final DiskScanner.FileListener listener;
    public List<String> whitelist = new ArrayList<>();

    public MediaScanner(Context context, DiskScanner.FileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setWhitelist(List<String> paths) {
        whitelist = paths != null ? new ArrayList<>(paths) : new ArrayList<String>();
    }

    /** fromRule: the file lies in a folder an app rule covers (JunkFileScanner's walk); whether it was taken. */
    public boolean checkFile(boolean fromRule, JniFileInfo info, String relativePath, String filePath, CacheEntry owner) {
        if (info.mLength < LARGE_FILE_BYTES || ExtensionClassifier.classify(info.mName) == 0
                || TrashConfig.startsWithAny(filePath, whitelist)) {
            return false;
        }
        CacheEntry entry = new CacheEntry();
        entry.type = 35;
        entry.path = relativePath + File.separator + info.mName;
        entry.name = info.mName;
        entry.files = new ArrayList<>();
        entry.files.add(filePath);
        entry.fileCount = 1;
        entry.size = info.mLength;
        entry.dirType = ExtensionClassifier.classify(info.mName);
        if (owner != null) {
            entry.alias = owner.alias;
            entry.description = owner.description;
        }
        listener.onFileFound(entry);
        return true;
    }

    public void scanFile(boolean fromRule, JniFileInfo info, String relativePath, String filePath) {
        checkFile(fromRule, info, relativePath, filePath, null);
    }
}
