package unnamed;

import java.io.File;
import java.io.FileWriter;

/**
 * Writes the results of the guide's test broadcasts, one line each, to results.txt in the test
 * folder.
 */
public final class TestReporter {
    private static File folder;

    private TestReporter() {
    }

    public static boolean ensureFolder(String path) {
        File dir = new File(path);
        if (dir.isDirectory() || dir.mkdirs()) {
            folder = dir;
            return true;
        }
        return false;
    }

    public static void report(String action, long timestamp, int authCode, int result, String desc) {
        try (FileWriter writer = new FileWriter(new File(folder, "results.txt"), true)) {
            writer.write(action + "," + timestamp + "," + authCode + "," + result + "," + desc + "\n");
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
        }
    }
}
