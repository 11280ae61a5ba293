package com.b.w.mob.ui.home;

/**
 * These values are copied into calling classes at compile time. Changing one needs those callers
 * recompiled.
 */
public final class R$color {
    public static final int homeColorRes1 = 2131035029;
    public static final int homeColorRes10 = 2131035030;
    public static final int homeColorRes11 = 2131035041;
    public static final int homeColorRes12 = 2131034194;
    public static final int homeColorRes13 = 2131034202;
    public static final int homeColorRes14 = 2131035032;
    public static final int homeColorRes15 = 2131034197;
    public static final int homeColorRes16 = 2131035040;
    public static final int homeColorRes17 = 2131035038;
    /**
     * homeColorRes2 is larger than homeColorRes10, so suffix order does not follow value order.
     */
    public static final int homeColorRes2 = 2131035067;
    public static final int homeColorRes3 = 2131035026;
    public static final int homeColorRes4 = 2131035031;
    public static final int homeColorRes5 = 2131035028;
    public static final int homeColorRes6 = 2131035027;
    public static final int homeColorRes7 = 2131035039;
    public static final int homeColorRes8 = 2131034196;
    public static final int homeColorRes9 = 2131034324;
}
