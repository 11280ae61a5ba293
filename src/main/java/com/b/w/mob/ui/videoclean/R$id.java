package com.b.w.mob.ui.videoclean;

/**
 * Each value is its name's hex in decimal, e.g. 0x7f080bd0 = 2131230720 + 3024 = 2131233744.
 */
public final class R$id {
  public final static int id_7f080bd0 = 2131233744;

  public final static int id_7f080a12 = 2131233298;

  public final static int id_7f080bd2 = 2131233746;

  public final static int id_7f080bcf = 2131233743;

  public final static int id_7f080bce = 2131233742;

  public final static int id_7f080221 = 2131231265;

  public final static int id_7f0803e4 = 2131231716;

  public final static int id_7f080bd1 = 2131233745;

  public final static int id_7f0801e5 = 2131231205;

  public final static int id_7f0802ce = 2131231438;

  public final static int id_7f080c85 = 2131233925;

  public final static int id_7f080242 = 2131231298;

  public final static int id_7f080d52 = 2131234130;
}
