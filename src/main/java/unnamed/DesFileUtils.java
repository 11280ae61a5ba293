/*
 * Reads text files as lists of lines, either directly or through a DES cipher stream.
 * readEncryptedLines wraps the file stream with wrapDesStream in mode 2, which is
 * Cipher.DECRYPT_MODE, and reads the decrypted text line by line. wrapDesStream builds the key
 * from the given string through DesKeyUtils.transformKey and returns null if any setup step fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesFileUtils {
    /**
     * Reads a plain text file line by line; returns null if the file does not exist.
     */
    public static List<String> readPlainLines(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        List<String> result = new ArrayList();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file), 1024);
            while (true) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }
                result.add(str);
            }
        } catch (Exception e) {
            Logger5.logError(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        // A read error is only logged, so the caller gets the lines read before the error rather
        // than null.
        return result;
    }

    /**
     * Decrypts a DES-encrypted file and returns its lines.
     */
    public static List<String> readEncryptedLines(String path) {
        Logger5.logDebug("getDESFileLines,fileName:" + path);
        List<String> lines = new ArrayList();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(wrapDesStream(new FileInputStream(path), "DES_KEY_PLACEHOLDER", 2)), 1024);
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                Logger5.logDebug("getDESFileLines,line:" + line);
                lines.add(line);
            }
        } catch (Exception e) {
            Logger5.logError(e);
            // Unlike readPlainLines, any failure here gives null. That includes a null stream from
            // wrapDesStream, which makes the InputStreamReader constructor throw.
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e2) {
                }
            }
        }
        return lines;
    }

    public static InputStream wrapDesStream(InputStream input, String pk, int mode) {
        try {
            SecureRandom sr = new SecureRandom();
            // DESKeySpec uses the first 8 bytes of the transformed key and throws when fewer than
            // 8 are present; that error, like any factory or init error, ends in the null return
            // below.
            SecretKey securekey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DesKeyUtils.transformKey(pk.getBytes())));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(mode, securekey, sr);
            return new CipherInputStream(input, cipher);
        } catch (Exception e) {
            return null;
        }
    }
}
