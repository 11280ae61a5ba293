package unnamed;

import android.content.Context;

import com.valtaza.mobile.library.jni.NativeToolUtils;

/**
 * The native "tools" library as the clean engine's file listings reach it (FileListParser): its
 * folder listings and delete, once NativeToolUtils has loaded it.
 */
public final class NativeFileCache {
    private NativeFileCache() {
    }

    /** Loads the library when it is not yet loaded; whether it is there. */
    public static boolean isAvailable(Context context) {
        return NativeToolUtils.tryLoadNativeLib(context);
    }

    public static boolean isLoaded() {
        return NativeToolUtils.nativeLibLoaded();
    }

    public static byte[] readFileList(String path, int maxEntries) {
        return NativeToolUtils.f16(path, maxEntries);
    }

    public static byte[] readNameList(String path) {
        return NativeToolUtils.f17(path);
    }

    public static boolean deleteFile(String path) {
        return NativeToolUtils.f18(path);
    }
}
