package com.b.w.mob.ui.notificationclean;

/**
 * Generated raw resource ids; values must match the built resources.
 */
public final class R$raw {
    public static final int rawNotifyBeep = 2131689506;
}
