package com.b.w.mob.ui.apkclean;

/**
 * String ids. Changing a value points lookups at a different string.
 */
public final class R$string {
    public static final int HashCombiner = 2131755264;

    public static final int ProcessListViewModel = 2131755899;

    public static final int styleableArray003 = 2131755900;

    public static final int SettingsReader = 2131755901;

    public static final int styleableArray005 = 2131755928;

    public static final int styleableArray006 = 2131755930;
}
