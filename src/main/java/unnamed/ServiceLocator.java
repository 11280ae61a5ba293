package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

/** Reading the app's encrypted asset files. */
public class ServiceLocator {
    /** The asset's stream, or null when the app has no such asset. */
    public static InputStream openAsset(Context context, String name) {
        try {
            return context.getAssets().open(name);
        } catch (Exception e) {
            Logger5.error("openAsset " + name + ": " + e.getMessage());
            return null;
        }
    }

    /** The stream decrypted with the DES key, or null when the key is unusable. */
    public static InputStream wrapDecrypt(InputStream input, String key) {
        return DesFileUtils.wrapDesStream(input, key, Cipher.DECRYPT_MODE);
    }

    /** All lines of the reader (those read before a failure); the reader is closed. */
    public static List<String> readLines(Reader reader) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(reader, 1024)) {
            String line;
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            Logger5.error("readLines: " + e.getMessage());
        }
        return lines;
    }
}
