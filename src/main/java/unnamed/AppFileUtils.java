package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** File helpers of the clean SDK's engine: saved lists of lines, and moving and deleting folders. */
public final class AppFileUtils {
    private AppFileUtils() {
    }

    /** The file's lines, or null when it can't be read. */
    public static List<String> readLinesOrNull(String path) {
        try {
            return new ArrayList<>(Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the lines, one a line, over the file; false when it can't. */
    public static boolean writeLines(String path, List<String> lines) {
        try {
            Files.write(new File(path).toPath(), lines, StandardCharsets.UTF_8);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    /** Deletes the folder with all it holds. */
    public static void deleteDirectory(File dir) throws IOException {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete() && child.exists()) {
                    throw new IOException("can't delete " + child);
                }
            }
        }
        if (!dir.delete() && dir.exists()) {
            throw new IOException("can't delete " + dir);
        }
    }

    /** Moves the folder to the target, which must not exist; a copy and delete where a rename fails. */
    public static void moveDirectory(File from, File to) throws IOException {
        if (to.exists()) {
            throw new IOException(to + " exists");
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (from.renameTo(to)) {
            return;
        }
        copy(from, to);
        deleteDirectory(from);
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(to, child.getName()));
                }
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }
}
