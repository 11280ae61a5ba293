package com.b.w.mob.ui.antivirus;

public final class R$drawable {
    public static final int scanDoneIcon = 2131166249;
}
