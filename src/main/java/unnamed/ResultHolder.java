package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.util.List;

/** The storage roots whose android/data folders AppCacheCleaner backs up around a cache clean. */
public class ResultHolder {
    public final Context context;

    public ResultHolder(Context context) {
        this.context = context;
    }

    public List<String> getSavedDirectories() {
        return StorageDeviceUtils.getInternalAndExternalSDPath(context);
    }
}
