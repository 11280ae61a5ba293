package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Runs a class from a jar of the app's files as root (app_process through the shell). */
public final class RootCommand {
    private RootCommand() {
    }

    public static int run(CleanSupport shell, Context context, String jar, String className, List<String> args) {
        List<String> cmd = new ArrayList<>();
        cmd.add("/system/bin");
        cmd.add(className);
        cmd.addAll(args);
        String classPath = "CLASSPATH=" + context.getFilesDir() + "/" + jar;
        return shell.execute(context, classPath + " app_process", cmd, 10000L);
    }

    /** Deletes the cache folders of the packages as root; the last exit code, 0 for none. */
    public static int clearCaches(CleanSupport shell, Context context, List<String> packageNames) {
        int code = 0;
        for (String packageName : packageNames) {
            List<String> args = new ArrayList<>();
            // Through sh -c, so that the * still names every file in the folder.
            args.add("-c");
            args.add("rm -rf /data/data/" + packageName + "/cache/*");
            code = shell.execute(context, "sh", args, 10000L);
        }
        return code;
    }
}
