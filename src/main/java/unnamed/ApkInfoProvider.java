package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.IFunctionManager;
import com.dratetor.cleandroid.sdk.i.plugins.ApkInfo;
import com.dratetor.cleandroid.sdk.i.plugins.IApkScanProcess;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;

/**
 * Reads APK files through the app's APK-scan plugin (IApkScanProcess), taken on open and let go on
 * close; without one the file is read directly (ApkInfoFactory.fromPath).
 */
public class ApkInfoProvider {
    public final Context context;
    public IApkScanProcess process;

    public ApkInfoProvider(Context context) {
        this.context = context;
    }

    public void open() {
        IFunctionManager manager = ClearSDKUtils.sFunctionManager;
        Object plugin = manager != null ? manager.query(IApkScanProcess.class) : null;
        process = plugin instanceof IApkScanProcess ? (IApkScanProcess) plugin : null;
    }

    public ApkInfo getApkInfo(String path) {
        IApkScanProcess p = process;
        ApkInfo info = p != null ? p.getApkInfo(path) : null;
        return info != null ? info : ApkInfoFactory.fromPath(context, path);
    }

    public void close() {
        process = null;
    }
}
