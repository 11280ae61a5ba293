package com.b.w.mob.ui.apkclean;

/**
 * Holds no color ids for this package.
 */
public final class R$color {
}
