package unnamed;

import static com.velvavio.server.ctsgora.TestFiles.install;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The junk engine's app cache job on a device whose shared storage is mounted. */
@RunWith(RobolectricTestRunner.class)
public class ApkScanTaskTest {
    private Application app;
    private File root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((StorageManager) app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", root, "shared", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsEmulated(true).build());
        install(app, "com.example.notes", 2, "2.0");
    }

    /** AppCacheCleaner2, as ScanController runs it, reports the app caches over 24 KB with their sizes. */
    @Test
    public void appCacheScanReportsCacheSizes() {
        install(app, "com.example.tiny", 1, "1.0");
        cache("com.example.notes", 300_000);
        cache("com.example.tiny", 10_000);
        List<CacheEntry> entries = new ArrayList<>();
        int[] finished = {-1};
        AppCacheCleaner2 scanner = new AppCacheCleaner2(app, CacheCleaner.getInstance(app), new TrashConfig(app));
        scanner.configure(0, new int[]{32}, new CleanListener() {
            public void onStart() {}

            public void onProgress(int progress, int total, String currentItem) {}

            public void onSingleTaskEnd(int taskId) {}

            public void onFinished(int success) {
                finished[0] = success;
            }

            public void onEntry(CacheEntry entry) {
                entries.add(entry);
            }
        });
        scanner.setPackages(StringResources.getPackageList(app));
        scanner.start();
        assertEquals(1, finished[0]);
        assertEquals(1, entries.size());
        assertEquals("com.example.notes", entries.get(0).packageName);
        assertEquals(300_000, entries.get(0).size);
        assertEquals(322, entries.get(0).type);
    }

    private void cache(String packageName, long bytes) {
        StorageStats stats = new StorageStats();
        stats.cacheBytes = bytes;
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }
}
