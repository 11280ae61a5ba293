package com.b.w.mob.ui.videoclean;

/**
 * Example: 0x7f1003c8 = 2131755008 + 968 = 2131755976.
 */
public final class R$string {
  public final static int string_7f1003c8 = 2131755976;

  public final static int string_7f1003c7 = 2131755975;
}
