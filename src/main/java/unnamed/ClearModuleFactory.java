package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.IClearModule;
import com.dratetor.cleandroid.sdk.i.IFunctionManager;
import com.valtaza.mobile.library.jni.NativeToolUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the clean SDK's module for the env set by ClearSDKUtils.setClearSDKEnv: it holds the
 * SDK-wide options ("use_media_store_clear", "special_clear", ...) the scans read, and loads the
 * native "tools" library whose folder listings the scans use (NativeToolUtils).
 */
public final class ClearModuleFactory {
    private ClearModuleFactory() {
    }

    public static IClearModule create(Context context, IFunctionManager functionManager, String authorizationCode) {
        NativeToolUtils.loadLibrary(context);
        ConcurrentHashMap<String, String> options = new ConcurrentHashMap<>();
        return new IClearModule() {
            @Override
            public void setOption(String name, String value) {
                options.put(name, value);
            }

            @Override
            public String getOption(String name) {
                return options.get(name);
            }
        };
    }
}
