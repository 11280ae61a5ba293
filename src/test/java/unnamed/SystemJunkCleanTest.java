package unnamed;

import static com.velvavio.server.ctsgora.TestFiles.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** JunkCleaner's system junk on the shared storage, fed as DiskScanner's walk feeds it, and deleted through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class SystemJunkCleanTest {
    @Test
    public void thumbnailsBakFilesAndEmptyFoldersFoundAndDeleted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NativeFileCache.isAvailable(app);
        File root = Environment.getExternalStorageDirectory();
        File t1 = file(root, "DCIM/.thumbnails/1.jpg", 100), t2 = file(root, "DCIM/.thumbnails/2.jpg", 200);
        File index = file(root, "DCIM/.thumbnails/.thumbindex3", 50);
        File bak1 = file(root, "docs/a.bak", 30), bak2 = file(root, "docs/b.BAK", 40), keep = file(root, "docs/notes.txt", 70);
        File empty1 = new File(root, "empty1"), empty2 = new File(root, "old/empty2"), lost = new File(root, "LOST.DIR");
        assertTrue(empty1.mkdirs() && empty2.mkdirs() && lost.mkdirs());

        JunkCleaner cleaner = new JunkCleaner(app);
        cleaner.scanGalleryThumbnails(root.getAbsolutePath(), com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils.getAllStorageDeviceListWithoutUSB(app));
        String docs = new File(root, "docs").getAbsolutePath();
        for (JniFileInfo info : FileListParser.listFiles(docs, 100)) {
            assertEquals(!info.mName.equals("notes.txt"), cleaner.classifyFile(info, docs + File.separator + info.mName));
        }
        for (File dir : new File[] {empty1, empty2, lost}) {
            assertEquals(dir != lost, cleaner.addEmptyDir(dir.getAbsolutePath()));
        }

        List<CacheEntry> found = cleaner.getCategories();
        List<String> kinds = new ArrayList<>();
        for (CacheEntry category : found) {
            kinds.add(category.type + ":" + category.fileCount + ":" + category.size);
        }
        // the media store knows none of the pictures, so every thumbnail is also invalid; an empty folder counts 12288
        assertEquals(List.of("362:3:350", "367:3:350", "365:2:24576", "369:2:70"), kinds);

        JunkCleaner.deleteCategories(app, found);
        for (File gone : new File[] {t1, t2, index, bak1, bak2, empty1, empty2}) {
            assertFalse(gone.getPath(), gone.exists());
        }
        assertTrue(keep.exists() && lost.exists());
    }
}
