package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.plugins.ApkInfo;
import com.dratetor.cleandroid.sdk.i.plugins.IApkScanProcess;

/** The app's APK-scan plugin, handed to the clean SDK when it queries IApkScanProcess. */
public class ApkScanProcess implements IApkScanProcess {
    public final Context context;

    public ApkScanProcess(Context context) {
        this.context = context;
    }

    @Override
    public ApkInfo getApkInfo(String path) {
        return ApkInfoFactory.fromPath(context, path);
    }
}
