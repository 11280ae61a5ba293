// Stand-in for the clean SDK's plugin interface com.dratetor.cleandroid.sdk.i.plugins.IApkScanProcess
// (the app's APK-scan plugin, ApkScanProcess, handed on through IFunctionManager). Nothing in the
// project calls a member of it, so it declares none.
package com.dratetor.cleandroid.sdk.i.plugins;

public interface IApkScanProcess {
}
