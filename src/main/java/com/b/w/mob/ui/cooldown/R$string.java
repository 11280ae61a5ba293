package com.b.w.mob.ui.cooldown;

/**
 * String ids that must match the packaged resource table; regenerate rather than edit.
 */
public final class R$string {

  public static final int stringOne = 2131755252;

  public static final int stringTwo = 2131755253;
}
