package com.b.w.mob.ui.wechatclean;

/**
 * This class declares no style IDs.
 */
public final class R$style {
}
