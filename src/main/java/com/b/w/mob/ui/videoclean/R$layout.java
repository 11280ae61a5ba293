package com.b.w.mob.ui.videoclean;

/**
 * Example: 0x7f0b013e = 2131427328 + 318 = 2131427646.
 */
public final class R$layout {
  public final static int layout_7f0b013e = 2131427646;

  public final static int layout_7f0b010d = 2131427597;

  public final static int layout_7f0b013f = 2131427647;
}
