/*
 * Loads message records from a file in the app's files directory into a map keyed by each record's
 * level, and returns their texts for sets of integer keys. Instances are shared through
 * getInstance, which keeps at most one instance in its map, so asking for a different file name
 * drops the previous one. Loading happens once, in the constructor, while fileLocker is held. Any
 * failure is swallowed, which leaves the map empty or only partly filled.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DexTranslateCache {
    public static final FileLocker fileLocker = new FileLocker("dex_translateData.locker");
    public static Map<String, DexTranslateCache> instances = new HashMap<String, DexTranslateCache>();
    public Map<Integer, RecordMessage> entries = new HashMap<Integer, RecordMessage>();
    public String fileName;
    public Context context;

    public DexTranslateCache(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
        load();
    }

    public static synchronized DexTranslateCache getInstance(Context context, String fileName) {
        // An empty name yields null and creates nothing.
        if(  "".equalsIgnoreCase(fileName) ) {
            return null;
        }
        DexTranslateCache instance = instances.get(fileName);
        if (instance == null) {
            instance = new DexTranslateCache(context, fileName);
            instances.put(fileName, instance);
        }
        // Only the most recently requested cache is kept.
        if (instances.size() > 1) {
            instances.clear();
            instances.put(fileName, instance);
        }
        return instance;
    }

    public final void load() {
        File directory = context.getFilesDir();
        if (!directory.isDirectory()) {
            return;
        }
        File cachePathFile = new File(directory, toFileName(fileName));
        try {
            // unlock runs in finally even if lock throws, and reading errors are caught here, so a
            // missing or broken file gives an empty cache.
            fileLocker.lock(context, false, 60000);
            loadFile(cachePathFile);
        } catch (Throwable tr) {
        } finally {
            fileLocker.unlock();
        }
    }

    public final void loadFile(File cachePathFile) {
        if (cachePathFile.isFile()) {
            CacheFileFormat.CacheEntryReader reader = null;
            try {
                reader = new CacheFileFormat.CacheEntryReader(new FileInputStream(cachePathFile));
                while (!reader.isAtEnd()) {
                    RecordMessage message = new RecordMessage();
                    reader.readRecord(message);
                    // A later record with the same level replaces an earlier one.
                    entries.put(message.level, message);
                }
            } catch (Throwable tr) {
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        }
    }


    public synchronized Map<Integer, String> getValues(Set<Integer> messageKeys) {
        Map<Integer, String> result = new HashMap<Integer, String>();
        if (messageKeys == null || messageKeys.size() == 0) {
            return result;
        }
        for (Integer messageKey : messageKeys) {
            // Null and zero keys are skipped, and keys with no record are left out, so the result
            // can be smaller than the input set.
            if (messageKey == null || messageKey == 0) {
                continue;
            }
            RecordMessage message = getEntry(messageKey);
            if (message != null) {
                result.put(messageKey, message.message);
            }
        }
        return result;
    }

    public final RecordMessage getEntry(Integer messageKey) {
        return messageKey == null ? null : entries.get(messageKey);
    }

    public synchronized boolean isEmpty() {
        return entries.size() == 0;
    }

    public final String toFileName(String fileName) {
        String name = "";
        return name + fileName;
    }
}
