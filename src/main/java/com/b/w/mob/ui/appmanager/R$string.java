package com.b.w.mob.ui.appmanager;

/**
 * String ids that must match the packaged resources.
 */
public final class R$string {
    public static final int HashCombiner = 2131755136;

    public static final int ProcessListViewModel = 2131755138;

    public static final int styleableArray003 = 2131755139;

    public static final int SettingsReader = 2131755992;
}
