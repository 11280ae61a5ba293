package com.b.w.mob.ui.apkclean;

/**
 * View ids for lookups. Each value must match the id the packaged resources assign, or lookups
 * reach a different view.
 */
public final class R$id {
    public static final int contentLayout = 2131231257;

    public static final int HashCombiner = 2131231133;

    public static final int SettingsReader = 2131231298;

    public static final int styleableArray005 = 2131231438;

    public static final int styleableArray006 = 2131231709;

    public static final int styleableArray007 = 2131233295;

    public static final int styleableArray008 = 2131233608;

    public static final int styleableArray009 = 2131233609;

    public static final int styleableArray010 = 2131233728;

    public static final int styleableArray003 = 2131231263;

    public static final int styleableArray011 = 2131233729;

    public static final int styleableArray012 = 2131233730;

    public static final int styleableInt085 = 2131233859;

    public static final int styleableInt151 = 2131234106;

    public static final int toolbar = 2131233858;

    public static final int viewPager = 2131233860;
}
