package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs commands as root through su, on a rooted device; elsewhere nothing runs and every check
 * answers false.
 */
public class CleanSupport {
    public final String shell;

    public CleanSupport() {
        this(CleanEnvironment.getInstance().getShell());
    }

    public CleanSupport(String shell) {
        this.shell = shell;
    }

    public boolean isSupported() {
        return shell != null;
    }

    public boolean hasRootAccess() {
        return isSupported();
    }

    public boolean isAvailable() {
        return isSupported();
    }

    /**
     * Runs command with args as root; its exit code, or -1 when it can't run or times out. Each
     * argument is single-quoted, so the shell passes it on as one word, as it is.
     */
    public int execute(Context context, String command, List<String> args, long timeoutMillis) {
        if (shell == null) {
            return -1;
        }
        StringBuilder line = new StringBuilder(command);
        for (String arg : args) {
            line.append(" '").append(arg.replace("'", "'\\''")).append('\'');
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(shell);
        cmd.add("-c");
        cmd.add(line.toString());
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                process.destroy();
                return -1;
            }
            return process.exitValue();
        } catch (Exception e) {
            return -1;
        } 
    }
}
