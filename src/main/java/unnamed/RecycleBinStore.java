/*
 * Storage contract for recycle-bin records and a whitelist of file paths; insert declares
 * constraint failures, and destroy releases the backing store.
 */
package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import com.dratetor.cleandroid.sdk.i.recyclebin.RecycleBinFile;

import java.util.List;

public interface RecycleBinStore {
    void deleteByAlias(String alias);

    void deleteByType(int type);

    void destroy();

    List<RecycleBinFile> getAllFiles();

    List<RecycleBinFile> getFilesByType(int type);

    List<RecycleBinFile> getFilesOlderThan(long maxTime);

    void insert(RecycleBinFile file) throws SQLiteConstraintException;

    boolean isInWhitelist(String filePath);

    boolean addWhitelist(String filePath);
}
