package com.b.w.mob.ui.cooldown;

/**
 * Empty; no drawable ids are declared under this package.
 */
public final class R$drawable {
}
