package com.b.w.mob.ui.home;

/**
 * Has no members, so any field reference here fails to compile.
 */
public final class R$anim {
}
