package com.b.w.mob.ui.antivirus;

public final class R$anim {
    public static final int fadeIn = 2130772083;
}
