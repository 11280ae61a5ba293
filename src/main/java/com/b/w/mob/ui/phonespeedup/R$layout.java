package com.b.w.mob.ui.phonespeedup;

/**
 * The single value, 0x7f0b003d, equals 2131427328 + 61 = 2131427389.
 */
public final class R$layout {
  public final static int layout_7f0b003d = 2131427389;
}
