package com.b.w.mob.ui.antivirus;

public final class R$color {
}
