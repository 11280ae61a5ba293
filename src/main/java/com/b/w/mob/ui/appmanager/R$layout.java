package com.b.w.mob.ui.appmanager;

/**
 * Layout id that must match the packaged resources.
 */
public final class R$layout {
    public static final int HashCombiner = 2131427611;
}
