package com.b.w.mob.ui.antivirus;

public final class R$layout {
  public static final int footerLayout = 2131427648;
  public static final int headerLayout = 2131427393;
  public static final int itemLayout = 2131427649;
}
