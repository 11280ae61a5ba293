package com.b.w.mob.ui.phoneclean;

/**
 * Example: 0x7f0b0000 (2131427328) + 0x2d5 (725) = 2131428053, the value of layout_7f0b02d5.
 */
public final class R$layout {
  public final static int layout_7f0b02d5 = 2131428053;

  public final static int layout_7f0b02ea = 2131428074;

  public final static int layout_7f0b02d7 = 2131428055;

  public final static int layout_7f0b0114 = 2131427604;

  public final static int layout_7f0b0125 = 2131427621;

  public final static int layout_7f0b002a = 2131427370;

  public final static int layout_7f0b0124 = 2131427620;

  public final static int layout_7f0b0123 = 2131427619;
}
