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

    /** The application's context, kept when a junk scan ends (init). */
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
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

    /** The system service of this name, or null when the context has none. */
    public static Object getSystemService(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static void closeStream(java.io.Closeable closeable) {
        FileMd5Util.closeQuietly(closeable);
    }

    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The path of child b under folder a. */
    public static String concat(String a, String b) {
        return new File(a, b).getPath();
    }

    /** The MD5 digest of the bytes. */
    public static byte[] transform(byte[] data) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The MD5 of the string's UTF-8 bytes, in hex. */
    public static String hash(String data) {
        byte[] digest = transform(data.getBytes(StandardCharsets.UTF_8));
        return digest != null ? FileMd5Util.toHex(digest) : null;
    }

    /** The storage roots the cleaner walks. */
    public static ArrayList<String> cleanPaths(Context context) {
        return com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils.getInternalAndExternalSDPath(context);
    }

    /** Copies the file to name in the folder; a failure leaves no partial copy. */
    public static void copyFile(File file, File folder, String name) {
        File out = new File(folder, name);
        try (InputStream in = new FileInputStream(file);
             java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            out.delete();
        }
    }

    /** The stream decrypted with the key (the SDK's rule files are DES-encrypted). */
    public static InputStream wrapStream(InputStream in, String key) {
        return wrapDecrypt(in, key);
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

    /** Whether the user's junk whitelist (CacheCleaner, o_c_u_w) keeps the app's junk. */
    public static boolean isWhitelisted(Context context, String packageName) {
        return CacheCleaner.getInstance(context).containsName(packageName);
    }
}
