package com.velvavio.server.ctsgora;

import static com.velvavio.server.ctsgora.TestFiles.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.apkclean.ApkCleanActivity;
import com.b.w.mob.ui.videoclean.VideoCleanActivity;
import com.b.w.mob.ui.wechatclean.WechatCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ApkCleanFragment;
import unnamed.ApkCleanManager;
import unnamed.ConfirmDialog;
import unnamed.ExpandableGroup;
import unnamed.SizeFormatter;
import unnamed.VideoCleanFragment;
import unnamed.VideoScanner;

/** The clean jobs on files of the shared storage, each page opened by the intent its home-menu entry sends. */
@RunWith(RobolectricTestRunner.class)
public class CleanEngineTest {
    private Application app;
    private File root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
    }

    /** VideoScanner finds the videos by the vd.dat rules through the native folder listing; delete removes the picked. */
    @Test
    public void videoCleanListsAndDeletesVideos() throws Exception {
        File a = file(root, "DCIM/Camera/VID_1.mp4", 1000), b = file(root, "DCIM/Camera/VID_2.mp4", 2000);
        File c = file(root, "Download/film.mp4", 3000), note = file(root, "Download/notes.txt", 50);
        // CleanFeatureMenu.onVideoCleanClick: IntentUtils.startPage(context, VideoCleanActivity.class, sourceId, 1900, -1)
        Intent intent = new Intent(app, VideoCleanActivity.class).putExtra("prePage", 0).putExtra("referAction", 1900)
                .putExtra("transactionType", -1);
        FragmentActivity page = Robolectric.buildActivity(VideoCleanActivity.class, intent).setup().get();
        VideoCleanFragment taken = tab(page, false), downloaded = tab(page, true);
        waitFor(() -> sizes(taken).size() == 2);
        assertEquals(List.of(1000L, 2000L), sizes(taken));
        // The second tab loads when it is shown.
        ((VideoCleanActivity) page).viewPager.setCurrentItem(1);
        waitFor(() -> sizes(downloaded).size() == 1);
        assertEquals(List.of(3000L), sizes(downloaded));
        ((VideoCleanActivity) page).viewPager.setCurrentItem(0);

        for (View box : checkBoxes(taken.pinnedHeaderRecyclerView, new ArrayList<>())) {
            box.performClick();
        }
        idle();
        assertEquals("2/2", taken.summaryText.getText().toString());
        taken.bottomButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getLeftButton().performClick();
        waitFor(() -> !a.exists() && !b.exists());
        assertTrue(c.exists() && note.exists());
    }

    /** WeChat clean: the scan sizes WeChat's junk folders, "一键清理" deletes them; the chat files stay. */
    @Test
    public void wechatCleanDeletesWechatJunk() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(app.getPackageManager()).installPackage(wechat);
        List<File> junk = List.of(file(root, "tencent/MicroMsg/CheckResUpdate/a.dat", 500), file(root, "tencent/MicroMsg/xlog/b.xlog", 600),
                file(root, "Android/data/com.tencent.mm/files/tbslog/c.txt", 700));
        File chat = file(root, "tencent/MicroMsg/Download/doc.pdf", 900);
        // CleanFeatureMenu.onWechatCleanClick, with WeChat installed
        Intent intent = new Intent(app, WechatCleanActivity.class).putExtra("prePage", 0).putExtra("referAction", 1500)
                .putExtra("transactionType", 301);
        WechatCleanActivity page = Robolectric.buildActivity(WechatCleanActivity.class, intent).setup().get();
        String button = "一键清理 " + SizeFormatter.formatSize(1800);
        waitFor(() -> button.equals(page.getBinding().bottomButton.getText().toString()));
        page.getBinding().bottomButton.performClick();
        assertTrue(junk.stream().noneMatch(File::exists));
        assertTrue(chat.exists());
    }

    /**
     * APK clean, run by the junk engine's walk: an installed app's APK (here a newer version) is listed in the
     * installed tab with its label; files under an .apk name that can't be read as an APK are listed with their
     * sizes in the tab of apps not installed; delete removes them.
     */
    @Test
    public void apkCleanDeletesApksOfAppsNotInstalled() throws Exception {
        // the shared storage is mounted and has a size, as a device's has (the engine's walk leaves folders larger
        // than the volume's used bytes)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(root, 100_000, 50_000, 50_000);
        File a = file(root, "Download/old.apk", 300), b = file(root, "backup/app/other.apk", 200), doc = file(root, "Download/doc.txt", 70);
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.versionCode = 1;
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        shadowOf(app.getPackageManager()).installPackage(notes);
        File apk = new File(root, "Download/notes.apk");
        try (InputStream in = getClass().getResourceAsStream("/apk/notes2.apk")) {
            Files.copy(in, apk.toPath());
        }
        // CleanFeatureMenu.onApkCleanClick
        Intent intent = new Intent(app, ApkCleanActivity.class).putExtra("prePage", 0).putExtra("referAction", 1800)
                .putExtra("transactionType", -1);
        ApkCleanActivity page = Robolectric.buildActivity(ApkCleanActivity.class, intent).setup().get();
        page.viewPager.setCurrentItem(1);
        ApkCleanFragment[] tabs = new ApkCleanFragment[2];
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApkCleanFragment) tabs[((ApkCleanFragment) f).isForInstall ? 0 : 1] = (ApkCleanFragment) f;
        }
        ApkCleanFragment installed = tabs[0], uninstalled = tabs[1];
        waitFor(() -> installed.adapter.getData().size() == 1 && uninstalled.adapter.getData().size() == 2);
        assertEquals("Notes", installed.adapter.getData().get(0).label);
        long size = 0;
        for (ApkCleanManager.ApkCleanItem item : uninstalled.adapter.getData()) size += item.size;
        assertEquals(500, size);
        uninstalled.getBinding().selectAllCheckBox.setChecked(true);
        uninstalled.getBinding().executeButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        waitFor(() -> !a.exists() && !b.exists());
        assertTrue(doc.exists() && apk.exists());
    }

    private static VideoCleanFragment tab(FragmentActivity page, boolean download) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCleanFragment && ((VideoCleanFragment) f).isForDownload == download) {
                return (VideoCleanFragment) f;
            }
        }
        throw new AssertionError("no tab " + download);
    }

    private static List<Long> sizes(VideoCleanFragment tab) {
        List<Long> sizes = new ArrayList<>();
        for (ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> g : tab.adapter.getData() != null ? tab.adapter.getData() : List.<ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>>of()) {
            for (VideoScanner.VideoInfo2 v : g.getChildren()) {
                sizes.add(v.size);
            }
        }
        sizes.sort(null);
        return sizes;
    }

    private static List<View> checkBoxes(View v, List<View> out) {
        if (v instanceof CheckBox && v.getVisibility() == View.VISIBLE) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                checkBoxes(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
