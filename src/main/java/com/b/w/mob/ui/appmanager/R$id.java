package com.b.w.mob.ui.appmanager;

/**
 * View ids that must match the ids in the packaged resources.
 */
public final class R$id {
    public static final int ProcessListViewModel = 2131231710;

    public static final int HashCombiner = 2131231258;

    public static final int SettingsReader = 2131233732;

    public static final int styleableArray003 = 2131233731;

    public static final int styleableArray005 = 2131233733;
}
