package com.b.w.mob.ui.batteryopt;

/**
 * Layout ids that must match the packaged resources.
 */
public final class R$layout {
    public static final int HashCombiner = 2131427360;

    public static final int ProcessListViewModel = 2131427613;
}
