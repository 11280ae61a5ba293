package com.ralrobex.mob.ui.batterysave;

/**
 * Callers keep these numbers, not the names, so rebuild them after any change.
 */
public final class R$layout {
  public static final int layoutId1 = 2131427572;
  public static final int layoutId2 = 2131427361;
  public static final int layoutId3 = 2131427953;
  public static final int layoutId4 = 2131427595;
}
