// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.plugins.ApkInfo, written from its callers
// (ApkScanner, ApkInfoFactory, the app's ApkScanProcess): what an APK file says of itself. packageName
// stays null when the file can't be read as an APK.
package com.dratetor.cleandroid.sdk.i.plugins;

public class ApkInfo {
    public String path;
    public String packageName;
    public String versionName;
    public long versionCode;
    /** the app's label */
    public String desc;
    /** the app's icon resource in the APK */
    public int apkIconID;
}
