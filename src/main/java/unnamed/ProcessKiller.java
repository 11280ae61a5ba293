/*
 * Stops apps and processes in one of two modes chosen by AppGlobals.featureFlag.isManagerMode().
 * In manager mode it calls ActivityManager and Process directly in this process; otherwise it
 * sends commands through the CleanSupport shell, which setShell must supply first. killPackage
 * always calls restartApp first. Unless the stored kill flag for the package is 1, it then either
 * disables and re-enables the app's listed components through sh and pm, or force stops the app.
 * The constructor probes IActivityManager by reflection to decide whether force stopping is
 * available.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProcessKiller {

    /**
     * The tag takes ProcessCleaner's simple name, so log lines from this class appear under that
     * name.
     */
    public static final String logTag = ProcessCleaner.class.getSimpleName();

    public final Context context;

    public final ActivityManager activityManager;
    public final boolean canForceStop;
    /**
     * Stays null until setShell is called; the non-manager paths and disableComponents call it
     * directly.
     */
    public CleanSupport shell;

    public ProcessKiller(Context context) {
        this.context = context;
        activityManager = (ActivityManager) ServiceLocator.getSystemService(context,
                Context.ACTIVITY_SERVICE);

        Method mForceStop = null;
        try {
            // The lookup looks for forceStopPackage(String, int) on IActivityManager; any failure
            // leaves mForceStop null.
            mForceStop = IActivityManager.class.getMethod("forceStopPackage", new Class[] { String.class, int.class });
        } catch (Exception e) {
            // 没有该方法时视为不支持 forceStopPackage
        }

        canForceStop = mForceStop==null?false:true;
    }

    public void setShell(CleanSupport shell) {
        this.shell = shell;
    }

    public final void forceStopApp(final AppPackageInfo app, boolean isLeftMode) {
        // Manager mode stops the package through ActivityForcer and does nothing when the service
        // was unavailable. The other path runs the helper class in the bundled jar through
        // RootCommand with "-fs" and the package name.
        if (isLeftMode) {
            if (activityManager != null)
                ActivityForcer.forceStop(activityManager, app.packageName);
        } else {
            final ArrayList<String> cmds = new ArrayList<String>();
            cmds.add("-fs");
            cmds.add(app.packageName);
            RootCommand.run(shell, context, "oclt_v3.jar", "com.qihoo360.mobilesafe.opti.wrapper.rt.RFS", cmds);
        }

    }

    public void killProcesses(final String param) {
        // Only the first semicolon-separated field is used, as a pid; for example "1234;com.app"
        // kills 1234. In manager mode a non-numeric first field makes Integer.valueOf throw
        // NumberFormatException.
        String[] vec = param.split(";");
        final boolean leftMode = AppGlobals.featureFlag.isManagerMode();
        if (vec != null && vec.length > 0) {
            if (leftMode) {
                android.os.Process.killProcess(Integer.valueOf(vec[0]));
            } else {
                ArrayList<String> args2 = new ArrayList<String>(2);
                args2.add("-9");
                args2.add(vec[0]);
                // Sends "kill -9 <pid>" through the shell with a 5000L timeout.
                shell.execute(context, "kill", args2, 5000L);
            }
        }
    }

    /**
     * 清理package
     */
    public final void killPackage(final AppPackageInfo app) {

        final FeatureFlag aFlag = AppGlobals.featureFlag;
        if (aFlag != null && aFlag.isKillFlagEnabled()) {
            int killFlag = WhitelistDatabase.getInstance(context).getIntValue("killflag", app.packageName);
            // A stored kill flag of 1 limits the cleanup to restartApp and skips component
            // disabling and force stopping.
            if (killFlag == 1) {
                restartApp(app.packageName);
                return;
            }
        }
        restartApp(app.packageName);

        final boolean leftMode = aFlag.isManagerMode();

        if (leftMode || this.shell.isAvailable()) {
            // Components are disabled through the shell, so without one the manager path force
            // stops the app instead.
            if (app.componentsToForbit != null && shell != null && shell.isAvailable()) {
                disableComponents(app);
            } else if (canForceStop && app.type != 101) {
                if (app.packageName == null || app.packageName.equals(DeviceInfoUtil.selfPackage)) {
                    return;
                }

                forceStopApp(app, leftMode);
            }
        }
    }

    /**
     * 禁用包的组件,然后再enable回来
     */
    public boolean disableComponents(final AppPackageInfo app) {
        // With nothing listed, the method returns false and no command runs.
        if (app.componentsToForbit == null || app.componentsToForbit.length <= 0) {
            return false;
        }

        for (int i = 0; i < app.componentsToForbit.length; ++i) {
            // A relative name is expanded against the package and written back into the array. For
            // example, "com.app" and ".Svc" become "com.app/com.app.Svc", and the re-enable loop
            // then uses that full form.
            if (app.componentsToForbit[i].startsWith(".")) {
                final ComponentName cn = ComponentName.unflattenFromString(app.packageName + "/" + app.componentsToForbit[i]);
                app.componentsToForbit[i] = cn.flattenToString();
            }

            ArrayList<String> args2 = new ArrayList<String>();
            args2.add("-c");
            // 组件名加单引号传给 sh，避免被当作 shell 语法解析
            args2.add(String.format("%s disable '%s'", "pm", app.componentsToForbit[i].replace("'", "'\\''")));
            shell.execute(context, "sh", args2, 5000L);
        }

        // The re-enable pass starts only after every listed component has been disabled, and it
        // covers the same components.
        for (String component : app.componentsToForbit) {
            ArrayList<String> args2 = new ArrayList<String>();
            args2.add("-c");
            args2.add(String.format("%s enable '%s'", "pm", component.replace("'", "'\\''")));
            shell.execute(context, "sh", args2, 5000L);
        }

        // Returns true once the commands have been issued, whatever their results.
        return true;
    }

    /**
     * 重启程序
     */
    public void restartApp(final String strPackageName) {
        try {
            // Any exception from restartPackage is logged and swallowed, so killPackage continues
            // after it.
            activityManager.restartPackage(strPackageName);
        } catch (Exception e) {
            Log.e(logTag, "restartPackage exception:" + e.getMessage(), e);
        }
    }

}
