package com.b.w.mob.ui.wechatclean;

/**
 * This class declares no attribute IDs, so nothing here can be looked up.
 */
public final class R$attr {
}
