package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage roots: those whose android/data folders AppCacheCleaner backs up around a cache clean, and those the
 * junk scan walks.
 */
public class ResultHolder {
    public final Context context;

    public ResultHolder(Context context) {
        this.context = context;
    }

    public List<String> getSavedDirectories() {
        return StorageDeviceUtils.getInternalAndExternalSDPath(context);
    }

    /** The roots as last read (getPaths); a scan sets it to null to read the volumes again. */
    public ArrayList<String> items;

    public ArrayList<String> getPaths() {
        if (items == null) {
            items = StorageDeviceUtils.getInternalAndExternalSDPath(context);
        }
        return items;
    }

    /** Whether the root is a USB drive: the junk scan leaves its thumbnails, empty folders and logs. */
    public boolean matchesPath(String root) {
        return StorageDeviceUtils.isUsbDrivePath(root, null);
    }
}
