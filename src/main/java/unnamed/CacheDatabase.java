package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The junk rule database cd.dat (a Manifest2): one Record per rule, its id being its place in the
 * file, with the folder path as PathPatterns (values), the packages it belongs to (tags), the
 * kind, order, advice level and text key (meta: height, width, format, depth) and child rules
 * (Sections); the strings of texts and aliases (info) and an index from package name to rule
 * (entries). The copy the config server updates is fetched by verify; the copy the app ships is
 * the asset cd.dat, copied to the files folder when first opened.
 */
public class CacheDatabase {
    private static final FileLocker LOCKER = new FileLocker("cd_dat.locker");
    private static final int TIMEOUT_MILLIS = 30000;

    private final Context context;
    private final String path;
    private Manifest2 manifest;

    public CacheDatabase(Context context, String fileName, String path) {
        this.context = context;
        this.path = path;
    }

    /**
     * Fetches the server's copy into path; false when there is none. A fetched copy that is no rule
     * database is deleted and reported in verified[0].
     */
    public static boolean verify(Context context, String fileName, String path, boolean[] verified) {
        if (!ConfigSyncer.syncConfig(context, fileName, path, LOCKER, false, TIMEOUT_MILLIS)) {
            return false;
        }
        if (read(context, path) == null) {
            new File(path).delete();
            verified[0] = true;
        }
        return true;
    }

    private static Manifest2 read(Context context, String path) {
        byte[] bytes = Utf8Helper.readLockedFile(path, LOCKER, context, true, TIMEOUT_MILLIS, null);
        if (bytes == null) {
            return null;
        }
        try {
            return ProtoCodec.decode(new Manifest2(), bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads the file when it is not read yet (copying the shipped one first); whether it is open. */
    public synchronized boolean open() {
        if (manifest == null) {
            File file = new File(path);
            if (!file.exists()) {
                try (InputStream in = context.getAssets().open("cd.dat")) {
                    Files.copy(in, file.toPath());
                } catch (Exception e) {
                    return false;
                }
            }
            manifest = read(context, path);
        }
        return manifest != null;
    }

    public synchronized boolean isValid() {
        return open() && !manifest.sections.isEmpty();
    }

    public synchronized void close() {
        manifest = null;
    }

    /** Drops what was read, so the next query reads the file again (after the server updated it). */
    public void reset() {
        close();
    }

    public synchronized Manifest2.Record loadRecord(int id) {
        if (!open() || id < 0 || id >= manifest.sections.size()) {
            return null;
        }
        return manifest.sections.get(id);
    }

    /** The rule of the package, null when it has none. */
    public Manifest2.Record findRecord(String packageName) {
        return loadRecord(indexOf(packageName));
    }

    public synchronized List<String> readStrings() {
        return open() && manifest.info != null ? manifest.info.values : null;
    }

    public synchronized List<Integer> readIds() {
        if (!open()) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < manifest.sections.size(); i++) {
            ids.add(i);
        }
        return ids;
    }

    /** The rules that belong to the package. */
    public synchronized List<Integer> queryIds(String packageName) {
        if (!open()) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < manifest.sections.size(); i++) {
            for (String tag : manifest.sections.get(i).tags) {
                if (tag.equalsIgnoreCase(packageName)) {
                    ids.add(i);
                    break;
                }
            }
        }
        return ids;
    }

    /** The package's rule in the index, -1 when it has none. */
    public synchronized int indexOf(String packageName) {
        if (!open() || packageName == null) {
            return -1;
        }
        Manifest2.Index index = manifest.entries.get(packageName);
        return index != null ? index.value : -1;
    }

    /** The rules whose path starts with the patterns packed in pathBytes, 16 bytes each. */
    public synchronized List<Integer> matchIds(byte[] pathBytes) {
        if (!open()) {
            return null;
        }
        int count = pathBytes.length / 16;
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < manifest.sections.size(); i++) {
            List<ProtoCodec.ByteSlice> values = manifest.sections.get(i).values;
            boolean match = values.size() >= count;
            for (int j = 0; match && j < count; j++) {
                match = Arrays.equals(values.get(j).getBytes(), Arrays.copyOfRange(pathBytes, j * 16, j * 16 + 16));
            }
            if (match) {
                ids.add(i);
            }
        }
        return ids;
    }
}
