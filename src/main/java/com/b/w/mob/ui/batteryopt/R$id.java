package com.b.w.mob.ui.batteryopt;

/**
 * View ids for this package. Each value must equal the id the packaged resources assign. Changing
 * one makes a lookup return a different view or none at all.
 */
public final class R$id {
    public static final int HashCombiner = 2131231137;

    public static final int styleableArray003 = 2131231588;

    public static final int SettingsReader = 2131231633;

    public static final int styleableArray005 = 2131231634;

    public static final int styleableArray006 = 2131231711;

    public static final int ProcessListViewModel = 2131231281;

    public static final int styleableArray007 = 2131233192;

    public static final int styleableArray008 = 2131233193;

    public static final int styleableArray009 = 2131233269;

    public static final int styleableArray010 = 2131233509;

    public static final int styleableArray011 = 2131233622;

    public static final int styleableArray012 = 2131233623;

    public static final int styleableArray013 = 2131233624;

    public static final int HeaderParser = 2131233735;

    public static final int styleableInt085 = 2131233734;

    public static final int styleableArray015 = 2131234153;

    public static final int styleableInt151 = 2131234100;

    public static final int AdLoadListener = 2131234101;
}
