package com.b.w.mob.ui.apkclean;

/**
 * Drawable ids whose values must match the packaged resources.
 */
public final class R$drawable {
    public static final int ProcessListViewModel = 2131166239;

    public static final int HashCombiner = 2131166238;
}
