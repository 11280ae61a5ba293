package com.b.w.mob.ui.cooldown;

/**
 * Empty; no color ids are declared under this package.
 */
public final class R$color {
}
