package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** AppInfoCollector for the system (preinstalled) apps. */
public class SystemAppCollector extends AppInfoCollector {
    public SystemAppCollector(Context context) {
        super(context);
    }

    @Override
    protected boolean accept(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
