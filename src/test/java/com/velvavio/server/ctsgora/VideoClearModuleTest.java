package com.velvavio.server.ctsgora;

import static com.velvavio.server.ctsgora.TestFiles.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.VideoScanner;
import unnamed.VideoScanner2;

/** The clean SDK's video-clear module (VideoScanner2) on videos of the shared storage, by the vd.dat rules. */
@RunWith(RobolectricTestRunner.class)
public class VideoClearModuleTest {
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void scansVideosIntoCategoriesAndDeletesChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File a = file(root, "DCIM/Camera/VID_1.mp4", 1000), b = file(root, "DCIM/Camera/VID_2.mp4", 2000);
        File film = file(root, "Download/film.mp4", 5000), note = file(root, "Download/notes.txt", 50);
        VideoScanner2 module = VideoScanner2.getInstance(app, "test");
        AtomicInteger scanned = new AtomicInteger(), cleared = new AtomicInteger();
        module.setScanCallback(scanned::set);
        module.setClearCallback(new com.dratetor.cleandroid.sdk.i.videoclear.ICallbackVideoClear() {
            public void onStart() {
            }

            public void onFinished(int result) {
                cleared.set(result);
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        module.startScan();
        waitFor(() -> scanned.get() == 1);

        // Grouped by folder, the largest category first.
        List<VideoScanner.VideoFolder> categories = module.getResultCategories();
        assertEquals(2, categories.size());
        assertEquals("Download", categories.get(0).name);
        assertEquals(5000, categories.get(0).totalSize);
        VideoScanner.VideoFolder camera = categories.get(1);
        assertEquals("Camera", camera.name);
        assertEquals(3000, camera.totalSize);
        assertEquals(2, camera.videos.size());

        module.deleteVideos(camera.videos);
        waitFor(() -> cleared.get() == 1);
        assertTrue(!a.exists() && !b.exists() && film.exists() && note.exists());
        module.release("test");
    }

    @Test
    public void scanWithNoStorageMountedStillFinishes() throws Exception {
        VideoScanner2 module = VideoScanner2.getInstance(RuntimeEnvironment.getApplication(), "test");
        AtomicInteger scanned = new AtomicInteger();
        module.setScanCallback(scanned::set);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        module.startScan();
        waitFor(() -> scanned.get() == 1);
        assertTrue(module.getResultCategories().isEmpty());
        module.release("test");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
