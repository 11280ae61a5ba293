package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.whitelist.WhitelistInfo;
import com.ralrobex.mob.ui.batterysave.BatterySaveActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CleanSupport;
import unnamed.ProcessKiller;
import unnamed.WhitelistManager;

/**
 * Battery save's process list from the clean SDK's engine (ProcessClearHelper over ProcessCleaner and its
 * rules), and its clean ending the selected apps, by ActivityManager or by root command.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessCleanTest {
    @Test
    public void batterySaveListsRunningAppsAndEndsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();
        running.add(install(app, "com.example.alpha", "Alpha", 0, 2001));
        running.add(install(app, "com.example.beta", "Beta", 0, 2002));
        // A system core app (process_rules.txt) and a protected app of the page: neither is listed.
        running.add(install(app, "com.android.systemui", "SystemUI", ApplicationInfo.FLAG_SYSTEM, 2003));
        running.add(install(app, "com.tencent.mm", "WeChat", 0, 2004));
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        am.setProcesses(running);
        // As a system app may, the cleaner then stops apps itself.
        shadowOf(app).grantPermissions("android.permission.FORCE_STOP_PACKAGES");

        Intent intent = new Intent(app, BatterySaveActivity.class).putExtra("prePage", 0)
                .putExtra("transactionType", 301).putExtra("referAction", 3200);
        Activity page = Robolectric.buildActivity(BatterySaveActivity.class, intent).setup().get();
        AppStart.waitFor(() -> AppStart.texts(page.getWindow().getDecorView()).contains("Beta"), 15);
        List<String> shown = AppStart.texts(page.getWindow().getDecorView());
        assertTrue(shown.contains("Alpha"));
        assertFalse(shown.contains("SystemUI"));
        assertFalse(shown.contains("WeChat"));
        assertEquals("2", ((TextView) page.findViewById(com.ralrobex.mob.ui.batterysave.R.id.common_text)).getText().toString());

        // An app on the user's white list stays running though selected.
        WhitelistInfo kept = new WhitelistInfo();
        kept.packageName = "com.example.alpha";
        new WhitelistManager(app).insert(kept);
        page.findViewById(com.ralrobex.mob.ui.batterysave.R.id.bottom_btn).performClick();
        AppStart.waitFor(() -> am.isPackageForceStopped("com.example.beta"), 15);
        assertTrue(am.isPackageForceStopped("com.example.beta"));
        assertFalse(am.isPackageForceStopped("com.example.alpha"));
        assertFalse(am.isPackageForceStopped("com.android.systemui"));
    }

    /** In manager mode with no root shell, an app whose components a rule names is force stopped. */
    @Test
    public void managerModeWithoutAShellStopsAnAppWithComponentsToForbid() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.FORCE_STOP_PACKAGES");
        ProcessKiller killer = new ProcessKiller(app);
        killer.setShell(new CleanSupport(null));
        AppPackageInfo info = new AppPackageInfo();
        info.packageName = "com.example.gamma";
        info.componentsToForbit = new String[]{".Sync"};
        killer.killPackage(info);
        assertTrue(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isPackageForceStopped("com.example.gamma"));
    }

    /** A root command gets each argument as one word: a path with a space names one file. */
    @Test
    public void rootCommandPassesEachArgumentWhole() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "root");
        dir.mkdirs();
        List<String> args = new ArrayList<>();
        args.add(dir + "/a b");
        assertEquals(0, new CleanSupport("/bin/sh").execute(RuntimeEnvironment.getApplication(), "touch", args, 5000L));
        assertTrue(new File(dir, "a b").exists());
        assertFalse(new File(dir, "a").exists());
    }

    private static ActivityManager.RunningAppProcessInfo install(Application app, String pkg, String label, int flags, int pid) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.uid = 10000 + pid;
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        process.uid = info.applicationInfo.uid;
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        return process;
    }

}
