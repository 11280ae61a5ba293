package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the clean features: the app's private files, bundled assets and encrypted
 * config files.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The lines of the app's private file, or null when it is missing or unreadable. */
    public static List<String> readFileLines(Context context, String name) {
        File file = context.getFileStreamPath(name);
        if (!file.exists()) {
            return null;
        }
        try {
            return readLines(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger5.logException(e);
            return null;
        }
    }

    /** The app's private file of this name, else the bundled asset; null when neither exists. */
    public static InputStream openFile(Context context, String name) {
        try {
            File file = context.getFileStreamPath(name);
            return file.exists() ? new FileInputStream(file) : context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens a config file encrypted with the config codec; null when it does not decrypt. */
    public static InputStream decrypt(InputStream in, String key) {
        List<String> lines = readLines(new InputStreamReader(in, StandardCharsets.UTF_8));
        if (lines == null || key == null) {
            return null;
        }
        String plain = ConfigCodec.decrypt(String.join("", lines).trim(), key);
        return plain.isEmpty() ? null : new ByteArrayInputStream(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** All lines of the reader, which is closed; null on a read error. */
    public static List<String> readLines(Reader reader) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(reader)) {
            String line;
            while ((line = in.readLine()) != null) {
                lines.add(line);
            }
            return lines;
        } catch (IOException e) {
            Logger5.logException(e);
            return null;
        }
    }
}
