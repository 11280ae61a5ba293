package com.b.w.mob.ui.notificationclean;

/**
 * Generated string ids; values must match the built resources.
 */
public final class R$string {
    public static final int stringNotifyClean = 2131755640;
    public static final int stringNotifyCleaned = 2131755745;
}
