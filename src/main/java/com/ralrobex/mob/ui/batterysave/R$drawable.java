package com.ralrobex.mob.ui.batterysave;

/**
 * Compile-time constant: callers inline this number, so changing it requires recompiling them.
 */
public final class R$drawable {
  public static final int batterySaveIcon = 2131165885;
}
