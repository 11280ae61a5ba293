package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.dratetor.cleandroid.sdk.i.recyclebin.RecycleBinFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The clean SDK's app list, unused-app list, push-notification receiver and recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * AppListManager's scan lists the installed user apps: those of an enabled group go to it, largest first, the
     * rest stay in the app list; an app the usage records name goes to the unused list with their time.
     */
    @Test
    public void appListManagerListsAppsIntoGroups() throws Exception {
        install("com.example.browser1", 300);
        install("com.example.browser2", 900);
        install("com.example.notes", 500);
        AppListManager manager = new AppListManager(app);
        AppGroupConfig browsers = new AppGroupConfig();
        browsers.groupId = 7;
        browsers.enabled = true;
        browsers.packageNames = List.of("com.example.browser1", "com.example.browser2");
        manager.groupConfigs.add(browsers);
        UnusedAppEntry unused = new UnusedAppEntry();
        unused.packageName = "com.example.notes";
        unused.time = 1000;
        manager.unusedAppList.add(unused);
        final boolean[] finished = new boolean[2];
        manager.beginScan(new ScanProgressCallback() {
            public void onStart() {
            }

            public void onProgress(int flags) {
            }

            public boolean isCanceled() {
                return false;
            }

            public void onFinished(int from, boolean success) {
                finished[0] = true;
                finished[1] = success;
            }
        });
        for (int i = 0; i < 200 && !finished[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(finished[1]);
        assertEquals(AppListManager.STATE_READY, manager.getState());
        RefreshResult result = manager.getResultList();
        AppGroupResult group = result.groupResults.get(0);
        assertEquals(7, group.groupId);
        assertEquals(List.of("com.example.browser2", "com.example.browser1"), names(group.apps));
        assertEquals(List.of("com.example.notes"), names(result.appInfoList));
        assertEquals(List.of("com.example.notes"), names(result.unusedApps));
        assertEquals(1000, result.unusedApps.get(0).lastUsedTime);
        assertEquals(900, result.packageIndex.get("com.example.browser2").size);
    }

    /**
     * CacheClearReceiver turns a broadcast with an action the push request lists into a notice whose tap opens the
     * page it names (the junk clean) with the size; another action, or a proxy while the request's mode is 0, shows none.
     */
    @Test
    public void cacheClearBroadcastShowsNoticeOpeningClean() {
        ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
        String clean = "com.b.w.mob.ui.phoneclean.GarbageCleanActivity";
        Intent push = new Intent("com.velvavio.server.ctsgora.action.CACHE_CLEAR").setClass(app, CacheClearReceiver.class)
                .putExtra("package", app.getPackageName()).putExtra("class", clean)
                .putExtra("size", "120 MB").putExtra("title", "Junk to clean");
        app.sendBroadcast(new Intent(push).setAction("other"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notices.size());
        System.clearProperty("http.proxyHost");
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = notices.getAllNotifications().get(0);
        assertEquals("Junk to clean", notice.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(clean, open.getComponent().getClassName());
        assertEquals("120 MB", open.getStringExtra("size"));
    }

    /** The recycle bin lists the files it keeps of one deletion type. */
    @Test
    public void recycleBinListsFilesByType() {
        RecycleBinDatabase bin = new RecycleBinDatabase(app);
        bin.insert(recycled("a", 1));
        bin.insert(recycled("b", 2));
        List<RecycleBinFile> files = bin.getFilesByType(1);
        assertEquals(1, files.size());
        assertEquals("a", files.get(0).fileAlias);
    }

    /** The recycle bin forgets the files of one deletion type and keeps the others. */
    @Test
    public void recycleBinDeletesByType() {
        RecycleBinDatabase bin = new RecycleBinDatabase(app);
        bin.insert(recycled("a", 1));
        bin.insert(recycled("b", 2));
        bin.deleteByType(1);
        assertEquals(1, DatabaseUtils.queryNumEntries(bin.database, "recycle_bin"));
    }

    private static RecycleBinFile recycled(String alias, int operateType) {
        RecycleBinFile file = new RecycleBinFile();
        file.fileAlias = alias;
        file.fileName = alias + ".jpg";
        file.operateType = operateType;
        return file;
    }

    private static List<String> names(List<AppEntry> entries) {
        List<String> names = new ArrayList<>();
        for (AppEntry entry : entries) {
            names.add(entry.packageInfo.packageName);
        }
        return names;
    }

    private void install(String packageName, int apkSize) throws Exception {
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(apkSize);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
