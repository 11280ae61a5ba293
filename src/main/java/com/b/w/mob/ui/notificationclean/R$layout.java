package com.b.w.mob.ui.notificationclean;

/**
 * Generated layout ids; values must match the built resources.
 */
public final class R$layout {
    public static final int layoutActivityNotifyClean = 2131427380;
    public static final int layoutFooterNotify = 2131427629;
    public static final int layoutGroupNotify = 2131427630;
    public static final int layoutItemNotify = 2131427375;
    public static final int layoutItemNotifyChild = 2131427374;
}
