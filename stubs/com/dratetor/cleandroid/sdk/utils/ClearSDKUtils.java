// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.ClearSDKUtils, written from its
// callers: the SDK's entry points. The clear module is one process-wide set of options; the process
// cleaner works over ActivityManager (ProcessCleanerImpl).
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;

import com.dratetor.cleandroid.sdk.ClearSDKException;
import com.dratetor.cleandroid.sdk.i.IClearModule;
import com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner;

import java.util.concurrent.ConcurrentHashMap;

public class ClearSDKUtils {
    private static volatile IClearModule sClearModule;

    public static IClearModule getClearModulel(Context context) throws ClearSDKException {
        if (context == null) {
            throw new ClearSDKException("context is null");
        }
        if (sClearModule == null) {
            synchronized (ClearSDKUtils.class) {
                if (sClearModule == null) {
                    sClearModule = new IClearModule() {
                        private final ConcurrentHashMap<String, String> options = new ConcurrentHashMap<>();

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
        }
        return sClearModule;
    }

    public static IProcessCleaner getProcessCleanerImpl(Context context) {
        return new ProcessCleanerImpl();
    }
}
