package com.b.w.mob.ui.dusting;

/**
 * A compile-time constant, so javac copies its value into every caller.
 */
public final class R$drawable {
    public static final int dustingDrawableRes1 = 2131165944;
}
