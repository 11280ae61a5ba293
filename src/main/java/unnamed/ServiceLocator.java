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

import javax.crypto.Cipher;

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

    /** The bundled asset's stream, or null when the app has no such asset. */
    public static InputStream openAsset(Context context, String name) {
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }

    /** The stream decrypted with the DES key, or null when the key is unusable. */
    public static InputStream wrapDecrypt(InputStream in, String key) {
        return DesFileUtils.wrapDesStream(in, key, Cipher.DECRYPT_MODE);
    }

    /** Copies the bundled asset to the file; throws when the app has no such asset. */
    public static void extractFile(Context context, String name, File out) throws IOException {
        try (InputStream in = context.getAssets().open(name);
             java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }

    /** Registers an app-internal receiver; false when the system refuses it. */
    public static boolean registerReceiver(Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        try {
            androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter,
                    androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Unregisters the receiver; one that is not registered is ignored. */
    public static void unregisterReceiver(Context context, android.content.BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    /** Whether the installed package of that name declares a content provider. */
    public static boolean hasProvider(Context context, String packageName) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, android.content.pm.PackageManager.GET_PROVIDERS);
            return info.providers != null && info.providers.length > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
