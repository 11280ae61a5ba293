package com.b.w.mob.ui.dusting;

/**
 * Top-level class whose name contains '$'. Reference it as R$raw, not R.raw.
 */
public final class R$raw {
    public static final int dustingRawRes1 = 2131689476;
}
