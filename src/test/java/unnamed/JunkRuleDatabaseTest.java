package unnamed;

import static com.velvavio.server.ctsgora.TestFiles.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The shipped rule database cd.dat, opened as the junk scan opens it (TrashConfig, JunkFileScanner2). */
@RunWith(RobolectricTestRunner.class)
public class JunkRuleDatabaseTest {
    @Test
    public void rulesFindCacheOfInstalledAndLeftoversOfUninstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        install(app, "com.tencent.mm", 0, null);
        install(app, "com.example.plain", 0, null);
        File root = Environment.getExternalStorageDirectory();
        new File(root, "Android/data/com.tencent.mm/cache").mkdirs();
        new File(root, "Android/data/com.tencent.mobileqq/cache").mkdirs();
        new File(root, "Android/data/com.example.plain/cache").mkdirs();
        new File(root, "BaiduNetdisk").mkdirs();
        ArrayList<String> roots = new ArrayList<>(List.of(root.getAbsolutePath()));

        // ScanController.initialize: the rules decide for a package they name, the installed check for others
        TrashConfig config = new TrashConfig(app);
        assertNotNull(config.rules);
        assertTrue(config.isCleanable("com.tencent.mm"));
        assertFalse(config.isCleanable("com.example.plain"));
        assertTrue(config.isCleanable("com.example.gone"));
        // ctw.dat: a gallery's recycle bin is never junk
        CacheEntry bin = new CacheEntry();
        bin.path = "MIUI/Gallery/cloud/.trashBin/p.jpg";
        assertNull(TrashConfig.filterTrashEntry(CacheCleaner.getInstance(app), config, bin));

        // JunkFileScanner.collectResults: one entry per app folder a rule names, none for folders of no rule
        JunkFileScanner2 session = new JunkFileScanner2(app);
        List<CacheEntry> entries = session.queryResults(RuleEngine.buildTree(app, roots));
        java.util.Map<String, CacheEntry> byPath = new java.util.TreeMap<>();
        for (CacheEntry entry : entries) byPath.put(entry.path, entry);
        assertEquals(List.of("Android/data/com.tencent.mm", "Android/data/com.tencent.mobileqq", "BaiduNetdisk"),
                new ArrayList<>(byPath.keySet()));
        CacheEntry wechat = byPath.get("Android/data/com.tencent.mm"), qq = byPath.get("Android/data/com.tencent.mobileqq");
        assertEquals(List.of("com.tencent.mm"), wechat.names);

        // an installed app's rule gives its cache folder, advised, under the text the rules give
        List<CacheEntry> cache = session.collectCandidates(wechat, "com.tencent.mm", roots, new PatternMatcher(app));
        assertEquals(1, cache.size());
        assertEquals("Android/data/com.tencent.mm/cache", cache.get(0).path);
        assertEquals("微信缓存", cache.get(0).displayName);
        assertTrue(cache.get(0).selected);

        // the uninstalled app's folder is leftovers (33), named after its package
        qq.type = 33;
        List<CacheEntry> left = session.collectChildItems(qq, null, roots, new PatternMatcher(app));
        assertEquals("Android/data/com.tencent.mobileqq/cache", left.get(0).path);
        assertEquals(33, left.get(0).type);
        assertEquals("com.tencent.mobileqq", left.get(0).alias);
        assertEquals("微信", session.loadAliases().get("tencent/micromsg"));
        // ApkScanner: the download folders a rule names are searched for APKs too
        assertTrue(session.getDownloadDirs().contains("BaiduNetdisk"));
        session.closeDatabase();
    }

    /** JunkFileScanner.scanDirectoryTree: a folder whose own size the last scan stored still has its subfolders walked. */
    @Test
    public void folderSizeFromTheLastScanKeepsItsSubfolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NativeFileCache.isAvailable(app);
        // a folder of folders only, more than 20, is what the scan stores; the store keys paths in lower case
        File root = java.nio.file.Files.createTempDirectory("junk").toFile(), dir = new File(root, "logs");
        for (int i = 0; i < 21; i++) {
            new File(dir, "d" + i).mkdirs();
            java.nio.file.Files.write(new File(dir, "d" + i + "/a.log").toPath(), new byte[10]);
        }
        JunkFileScanner scanner = new JunkFileScanner(app, CacheCleaner.getInstance(app), new TrashConfig(app));
        scanner.setDirSizeCache(new DirSizeCache(app));
        int base = root.getAbsolutePath().length();
        assertEquals(210, scanner.scanDirectoryTree(dir, false, base, new CacheEntry()).sizeBytes);
        assertEquals(210, scanner.scanDirectoryTree(dir, false, base, new CacheEntry()).sizeBytes);
    }
}
