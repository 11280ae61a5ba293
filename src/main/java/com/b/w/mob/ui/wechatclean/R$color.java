package com.b.w.mob.ui.wechatclean;

/**
 * Holds no color IDs; the detail screen takes its title color from the cleancore package.
 */
public final class R$color {
}
