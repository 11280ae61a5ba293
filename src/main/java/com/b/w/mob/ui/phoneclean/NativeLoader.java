package com.b.w.mob.ui.phoneclean;

import android.content.Context;

/**
 * Loads a native library of the app (NativeToolUtils loads "tools"): first by its name, then from
 * the app's native library folder under the given file name. False when neither is there.
 */
public class NativeLoader {
    public static boolean load(Context context, String libName, String fileName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (UnsatisfiedLinkError e) {
            String dir = context != null ? context.getApplicationInfo().nativeLibraryDir : null;
            java.io.File file = dir != null ? new java.io.File(dir, "lib" + fileName + ".so") : null;
            if (file == null || !file.exists()) {
                return false;
            }
            System.load(file.getAbsolutePath());
            return true;
        }
    }
}
