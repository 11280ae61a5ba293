package com.b.w.mob.ui.dusting;

/**
 * Only two layouts here. Callers hold inlined copies of these values.
 */
public final class R$layout {
    public static final int dustingLayoutRes1 = 2131427581;
    public static final int dustingLayoutRes2 = 2131427368;
}
