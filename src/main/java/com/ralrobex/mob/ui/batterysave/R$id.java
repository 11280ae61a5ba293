package com.ralrobex.mob.ui.batterysave;

/**
 * Each static final int here is copied into callers at compile time, so editing a value leaves
 * already compiled code holding the old number.
 */
public final class R$id {
  public static final int viewId1 = 2131233520;
  public static final int viewId10 = 2131231202;
  public static final int viewId11 = 2131231476;
  public static final int viewId12 = 2131233627;
  public static final int viewId13 = 2131231381;
  public static final int viewId14 = 2131233855;
  public static final int viewId2 = 2131231635;
  public static final int viewId3 = 2131233626;
  public static final int viewId4 = 2131233297;
  public static final int viewId5 = 2131231636;
  public static final int viewId6 = 2131233908;
  public static final int viewId7 = 2131231280;
  public static final int viewId8 = 2131231516;
  public static final int viewId9 = 2131233625;
}
