package com.b.w.mob.ui.videoclean;

/**
 * Declares no fields, so no color is reachable through this class.
 */
public final class R$color {
}
