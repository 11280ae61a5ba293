package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An installed app: its package, label and icon.
 */
public class AppInfo {
    private final String packageName;
    private final String name;
    private final Drawable icon;

    public AppInfo(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
