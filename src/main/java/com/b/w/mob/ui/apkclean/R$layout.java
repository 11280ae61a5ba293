package com.b.w.mob.ui.apkclean;

/**
 * Layout ids whose values must match the packaged resources.
 */
public final class R$layout {
    public static final int HashCombiner = 2131427571;

    public static final int ProcessListViewModel = 2131427610;

    public static final int styleableArray003 = 2131428019;
}
