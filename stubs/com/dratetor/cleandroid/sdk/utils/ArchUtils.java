// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.ArchUtils, written from its caller
// NativeFuncsUtil: the device's preferred ABI, the folder name of an APK's native libraries.
package com.dratetor.cleandroid.sdk.utils;

import android.os.Build;

public class ArchUtils {
    public static String getCPUArch() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }
}
