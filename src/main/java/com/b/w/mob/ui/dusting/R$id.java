package com.b.w.mob.ui.dusting;

/**
 * Fields are in name order, so dustingIdRes10 comes before dustingIdRes2. The suffixes say nothing
 * about value order.
 */
public final class R$id {
    public static final int dustingIdRes1 = 2131233490;
    /**
     * This value is smaller than dustingIdRes1 despite the higher suffix.
     */
    public static final int dustingIdRes10 = 2131231482;
    public static final int dustingIdRes11 = 2131233682;
    public static final int dustingIdRes12 = 2131231160;
    public static final int dustingIdRes2 = 2131231590;
    public static final int dustingIdRes3 = 2131233681;
    public static final int dustingIdRes4 = 2131233489;
    public static final int dustingIdRes5 = 2131231684;
    public static final int dustingIdRes6 = 2131231159;
    public static final int dustingIdRes7 = 2131231518;
    public static final int dustingIdRes8 = 2131233513;
    public static final int dustingIdRes9 = 2131231158;
}
