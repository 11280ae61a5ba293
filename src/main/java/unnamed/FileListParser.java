/*
 * Turns byte buffers from NativeFileCache into Java lists. Each buffer holds two longs, an int
 * count, then count records of a UTF name, an int type, a long length and a long time. listNames
 * keeps only the names. readFileInfos builds a JniFileInfo per record and passes the two header
 * longs out through optional one-element arrays. listFiles and listFilesWithTotal are thin entry
 * points into readFileInfos. Each method returns null, or false for delete, when the native cache
 * is not loaded.
 */
package unnamed;

import android.os.SystemClock;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

public class FileListParser {
    public static List<JniFileInfo> listFiles(String path, int flags) {
        return listFilesWithTotal(path, flags, null);
    }

    public static List<String> listNames(String path) {
        DataInputStream in = null;
        try {
            if (!NativeFileCache.isLoaded()) {
                return null;
            }
            byte[] data = NativeFileCache.readNameList(path);
            if (data == null) {
                return null;
            }
            List<String> result = new ArrayList<String>();
            in = new DataInputStream(new ByteArrayInputStream(data));
            // The two header longs are read only to move the stream past them, and their values
            // are dropped.
            in.readLong();
            in.readLong();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                result.add(in.readUTF());
                // Type, length and time are read and discarded so the next readUTF starts at the
                // next record; a record named "a" spans 2+1+4+8+8 = 23 bytes.
                in.readInt();
                in.readLong();
                in.readLong();
            }
            return result;
        } catch (Exception e) {
            // Unlike readFileInfos, a truncated or malformed buffer yields null here, not the
            // names read so far.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static boolean delete(String path) {
        try {
            if (!NativeFileCache.isLoaded()) {
                return false;
            }
            return NativeFileCache.deleteFile(path);
        } catch (Exception e) {
            return false;
        }
    }

    public static List<JniFileInfo> readFileInfos(String path, int flags, long[] total, long[] progressOut) {
        // This is reset first, so an early null return leaves total[0] at 0; progressOut is not
        // reset and keeps its old value in that case.
        if (total != null) {
            total[0] = 0L;
        }

        DataInputStream in = null;
        // On a read error the entries parsed so far are returned
        List<JniFileInfo> result = null;
        try {
            if (!NativeFileCache.isLoaded()) {
                return null;
            }
            byte[] data = NativeFileCache.readFileList(path, flags);
            if (data == null) {
                return null;
            }
            result = new ArrayList<JniFileInfo>();
            in = new DataInputStream(new ByteArrayInputStream(data));
            long rootSize = in.readLong();
            if (total != null) {
                total[0] = rootSize;
            }
            long pendingSize = in.readLong();
            if (progressOut != null) {
                progressOut[0] = pendingSize;
            }

            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                JniFileInfo info = new JniFileInfo();
                info.mName = in.readUTF();
                info.mType = in.readInt();
                info.mLength = in.readLong();
                info.mTime = in.readLong();
                result.add(info);
            }
            return result;
        } catch (Exception e) {
            return result;
        } catch (OutOfMemoryError oom) {
            // If memory runs out before the list is created, for example while the native buffer
            // is built, result is still null and null is returned.
            System.gc();
            SystemClock.sleep(100L);
            return result;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static List<JniFileInfo> listFilesWithTotal(String path, int flags, long[] total) {
        // progressOut is null, so the second header long is read but discarded.
        return readFileInfos(path, flags, total, null);
    }
}
