package com.b.w.mob.ui.notificationclean;

/**
 * Generated style ids; this package defines none.
 */
public final class R$style {
}
