package com.b.w.mob.ui.batteryopt;

/**
 * Drawable ids. Each value must match the packaged resource, or the wrong image loads.
 */
public final class R$drawable {
    public static final int HashCombiner = 2131165882;

    public static final int ProcessListViewModel = 2131165883;

    public static final int styleableArray003 = 2131165884;

    public static final int SettingsReader = 2131165889;

    public static final int styleableArray005 = 2131165890;

    public static final int styleableArray006 = 2131165891;

    public static final int styleableArray007 = 2131165892;
}
