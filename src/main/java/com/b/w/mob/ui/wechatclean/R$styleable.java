package com.b.w.mob.ui.wechatclean;

public final class R$styleable {
    /**
     * Each index points into the CleanProgressView array below; textSize 8 is its ninth and last
     * entry.
     */
    public static final int CleanProgressView_bgColor = 0;
    public static final int CleanProgressView_strokeWidth = 4;
    public static final int CleanProgressView_progressColor = 1;
    public static final int CleanProgressView_textColor = 6;
    public static final int CleanProgressView_textSize = 8;
    public static final int[] CleanProgressView = {2130904073, 2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081};
}
