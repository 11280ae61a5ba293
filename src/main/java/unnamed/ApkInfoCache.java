package unnamed;

import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

/** The apps installed when a clean began, by package name (ApkInfoFactory.createCache). */
public class ApkInfoCache {
    public final Map<String, PackageInfo> installed = new HashMap<>();
}
