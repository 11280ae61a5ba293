package com.b.w.mob.ui.notificationclean;

/**
 * Generated drawable ids; values must match the built resources.
 */
public final class R$drawable {
    public static final int iconClean = 2131166066;
    public static final int iconNotify = 2131165557;
    public static final int iconNotifyBg = 2131165556;
}
