package com.b.w.mob.ui.videoclean;

/**
 * Declares no fields, so no drawable is reachable through this class.
 */
public final class R$drawable {
}
