package com.velvavio.server.ctsgora;

import static com.velvavio.server.ctsgora.TestFiles.file;
import static com.velvavio.server.ctsgora.TestFiles.apk;
import static com.velvavio.server.ctsgora.TestFiles.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.b.w.mob.ui.phoneclean.GarbageCleanActivity;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.List;

/**
 * The junk scan and clean as the home menu starts it (CleanFeatureMenu.startGarbageClean), run by the tree's engine
 * (ScanController with JunkFileScanner on the rule database, DiskScanner, JunkCleaner) on files of the shared storage.
 */
@RunWith(ProcessStartRunner.class)
public class GarbageScanEngineTest {
    private File root;

    @Test
    public void scanFindsEachJunkKindAndCleanDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device's shared storage is there (Robolectric starts with it removed)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        // its volume: 4 GB, half in use (a folder listed as larger is misread, DiskScanner)
        ShadowStatFs.registerStats(root, 1_000_000, 500_000, 500_000);
        install(app, "com.tencent.mm", 1, null);
        install(app, "com.example.have", 1, null);
        install(app, "com.example.notes", 2, null);
        File same = apk(root, "notes2.apk", "Download/notes.apk"), old = apk(root, "notes1.apk", "backup/notes-1.apk");
        List<File> junk = List.of(
                // app caches: one by WeChat's rule in cd.dat, one of an app no rule names
                file(root, "Android/data/com.tencent.mm/cache/c1.bin", 4096), file(root, "Android/data/com.example.have/cache/c2.bin", 2048),
                // leftovers of uninstalled apps the rules name
                file(root, "Android/data/com.tencent.mobileqq/cache/r1.dat", 1000), file(root, "Android/data/com.sina.weibo/cache/r2.dat", 500),
                // APK files of an installed app: its version and an older one
                same, old,
                // log and temp files, invalid gallery thumbnails
                file(root, "MyApp/a.log", 100), file(root, "other/b.log", 110), file(root, "tmp/c.tmp", 120), file(root, "tmp/d.temp", 130),
                file(root, "DCIM/.thumbnails/.thumbindex3", 140), file(root, "DCIM/.thumbnails/.thumbindex4", 150));
        List<File> empty = List.of(new File(root, "docs/empty1"), new File(root, "music/empty2"));
        empty.forEach(File::mkdirs);
        // all gallery thumbnails, not advised: neither listed nor counted nor cleaned
        File kept = file(root, "Documents/keep.txt", 70), thumbData = file(root, "DCIM/.thumbnails/.thumbdata6", 7011);

        Intent intent = new Intent(app, GarbageCleanActivity.class).putExtra("prePage", 0).putExtra("referAction", 1112)
                .putExtra("transactionType", 301).putExtra("intent_key_clean_type", 1003);
        GarbageCleanActivity page = (GarbageCleanActivity) AppStart.open(intent).get();
        // the list is built when the scan has ended
        assertTrue(AppStart.waitFor(() -> !page.items.isEmpty(), 60));
        // empty folders count as the engine's 12288 bytes each
        assertEquals(4096 + 2048 + 1000 + 500 + same.length() + old.length() + 100 + 110 + 120 + 130 + 140 + 150 + 2 * 12288,
                page.totalSize);
        assertEquals(page.totalSize, page.items.stream().filter(i -> i.getData() instanceof TrashCategory)
                .mapToLong(i -> ((TrashCategory) i.getData()).size).sum());
        // the junk found, as the home guide reads it: each file once, the thumbnails not advised among it
        assertEquals(page.totalSize + thumbData.length(), page.viewModel.garbageSize);
        page.getBinding().bottomButton.performClick();
        assertTrue(AppStart.waitFor(() -> junk.stream().noneMatch(File::exists) && empty.stream().noneMatch(File::exists), 30));
        assertTrue(kept.exists() && thumbData.exists());
    }
}
