package com.b.w.mob.ui.wechatclean;

/**
 * The three tab strings are read by createTabTitles in the order week, month, earlier.
 */
public final class R$string {
    public static final int clean_all = 2131755205;
    public static final int tab_within_month = 2131755306;
    public static final int scan_done = 2131755641;
    public static final int tab_earlier = 2131755451;
    public static final int title_wechat_clean = 2131755865;
    public static final int tab_within_week = 2131755885;
}
