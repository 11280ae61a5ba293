package com.velvavio.server.ctsgora;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** The clean tests' files on the shared storage and the apps the package manager knows. */
public final class TestFiles {
    private TestFiles() {
    }

    /** A file of size zero bytes at path under root. */
    public static File file(File root, String path, int size) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** An APK built with aapt from a manifest alone (src/test/resources/apk), copied to path under root. */
    public static File apk(File root, String resource, String path) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (InputStream in = TestFiles.class.getResourceAsStream("/apk/" + resource)) {
            Files.copy(in, f.toPath());
        }
        return f;
    }

    /** Installs the app packageName in that version (the name may be null). */
    public static void install(Context context, String packageName, int versionCode, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
