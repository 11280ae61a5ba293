package unnamed;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

/** Looks at a file the junk scan walks past (APK and media files): DiskScanner. */
public interface MediaChecker {
    /** file in folder dirPath, rootLength the length of its storage root's path; whether the file was taken */
    boolean scanFile(JniFileInfo file, String dirPath, int rootLength, CacheEntry entry);
}
