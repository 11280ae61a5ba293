// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.ClearSDKUtils, written from its
// callers: the SDK's entry points. The clear module is the tree's (ClearModuleFactory), one per process; the process
// cleaner is the tree's ProcessCleaner (ProcessCleanerImpl).
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;

import com.dratetor.cleandroid.sdk.ClearSDKException;
import com.dratetor.cleandroid.sdk.i.IClearModule;
import com.dratetor.cleandroid.sdk.i.IFunctionManager;
import com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner;

import unnamed.ClearModuleFactory;

public class ClearSDKUtils {
    private static volatile IClearModule sClearModule;
    /** The app's plugins and the authorization code it set the SDK up with (setClearSDKEnv). */
    public static volatile IFunctionManager sFunctionManager;
    public static volatile String sSDKAuthorizationCode;

    public static void setClearSDKEnv(String authorizationCode, IFunctionManager functionManager) {
        sSDKAuthorizationCode = authorizationCode;
        sFunctionManager = functionManager;
    }

    /** The module the SDK's helpers then use (getClearModulel). */
    public static void setClearModule(Context context, IClearModule module) {
        sClearModule = module;
    }

    public static IClearModule getClearModulel(Context context) throws ClearSDKException {
        if (context == null) {
            throw new ClearSDKException("context is null");
        }
        if (sClearModule == null) {
            synchronized (ClearSDKUtils.class) {
                if (sClearModule == null) {
                    sClearModule = ClearModuleFactory.create(context, sFunctionManager, sSDKAuthorizationCode);
                }
            }
        }
        return sClearModule;
    }

    /** Whether the app holds the system permission to clear other apps' caches. */
    public static boolean hasSystemPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.DELETE_CACHE_FILES")
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static IProcessCleaner getProcessCleanerImpl(Context context) {
        return new ProcessCleanerImpl();
    }
}
