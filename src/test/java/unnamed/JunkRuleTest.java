package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** JunkFileScanner3's rule branches: prefix and suffix names, subfolder, recursion and the age limit. */
@RunWith(RobolectricTestRunner.class)
public class JunkRuleTest {
    @Test
    public void ruleMatchesNamesOlderThanItsDays() throws Exception {
        NativeFileCache.isAvailable(RuntimeEnvironment.getApplication());
        File root = Environment.getExternalStorageDirectory();
        long old = System.currentTimeMillis() - 8L * 24 * 3600 * 1000;
        File a = file(root, "r/cache/tmp_a", old), b = file(root, "r/cache/sub/x.log", old);
        file(root, "r/cache/tmp_new", System.currentTimeMillis());
        file(root, "r/cache/keep.txt", old);
        file(root, "r/other/tmp_c", old);
        CacheEntry entry = new CacheEntry();
        entry.ruleText = "22;cache;<tmp|.log>;1;x;7";
        entry.rootPath = "r";
        ArrayList<String> cleanPaths = new ArrayList<>(List.of(root.getAbsolutePath()));
        new JunkFileScanner3().scan(entry, cleanPaths, null);
        List<String> found = new ArrayList<>();
        for (String p : entry.files) found.add(new File(p).getCanonicalPath());
        Collections.sort(found);
        assertEquals(List.of(b.getCanonicalPath(), a.getCanonicalPath()), found);
        assertEquals(2, entry.fileCount);
        assertEquals(20, entry.totalSize);
    }

    private static File file(File root, String path, long time) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), new byte[10]);
        f.setLastModified(time);
        return f;
    }
}
