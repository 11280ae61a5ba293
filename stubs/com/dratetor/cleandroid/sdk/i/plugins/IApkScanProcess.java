// Stand-in for the clean SDK's plugin interface com.dratetor.cleandroid.sdk.i.plugins.IApkScanProcess
// (the app's APK-scan plugin, ApkScanProcess, handed on through IFunctionManager), written from its
// caller ApkInfoProvider: reads an APK file's package, version, label and icon.
package com.dratetor.cleandroid.sdk.i.plugins;

public interface IApkScanProcess {
    ApkInfo getApkInfo(String path);
}
