// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.ZipUtil, written from its caller
// NativeFuncsUtil: copies one entry of a zip file (e.g. a library in the APK) to a file.
package com.dratetor.cleandroid.sdk.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {
    public static boolean extract(String zipPath, String entryName, File out) {
        try (ZipFile zip = new ZipFile(zipPath)) {
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                return false;
            }
            try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            }
            return out.isFile();
        } catch (Exception e) {
            out.delete();
            return false;
        }
    }
}
