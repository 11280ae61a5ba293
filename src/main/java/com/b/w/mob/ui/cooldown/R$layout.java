package com.b.w.mob.ui.cooldown;

/**
 * Layout ids that must match the packaged resource table; regenerate rather than edit.
 */
public final class R$layout {

  public static final int layoutOne = 2131427364;

  public static final int layoutTwo = 2131427577;

  public static final int layoutThree = 2131427578;
}
