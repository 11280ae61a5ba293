package com.b.w.mob.ui.home;

/**
 * Twelve layouts. homeLayoutRes11 (2131428018) and homeLayoutRes3 (2131428013) stand well apart
 * from the rest.
 */
public final class R$layout {
    public static final int homeLayoutRes1 = 2131427627;
    public static final int homeLayoutRes10 = 2131427573;
    public static final int homeLayoutRes11 = 2131428018;
    public static final int homeLayoutRes12 = 2131427537;
    public static final int homeLayoutRes2 = 2131427590;
    public static final int homeLayoutRes3 = 2131428013;
    public static final int homeLayoutRes4 = 2131427626;
    public static final int homeLayoutRes5 = 2131427596;
    public static final int homeLayoutRes6 = 2131427536;
    public static final int homeLayoutRes7 = 2131427589;
    public static final int homeLayoutRes8 = 2131427644;
    public static final int homeLayoutRes9 = 2131427495;
}
