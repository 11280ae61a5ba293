package com.b.w.mob.ui.phoneclean;

/**
 * Each value is the hexadecimal number in the field name written in decimal, e.g. 0x7f07032b =
 * 2131165995; keep both in step.
 */
public final class R$drawable {
  public final static int drawable_7f07032b = 2131165995;

  public final static int drawable_7f070261 = 2131165793;

  public final static int drawable_7f0706ff = 2131166975;

  public final static int drawable_7f07032a = 2131165994;

  public final static int drawable_7f070329 = 2131165993;

  public final static int drawable_7f07025d = 2131165789;

  public final static int drawable_7f070260 = 2131165792;

  public final static int drawable_7f07032c = 2131165996;

  public final static int drawable_7f07025b = 2131165787;

  public final static int drawable_7f07025f = 2131165791;

  public final static int drawable_7f070700 = 2131166976;

  public final static int drawable_7f07025e = 2131165790;
}
