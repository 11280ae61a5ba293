package com.b.w.mob.ui.home;

/**
 * Apart from homeStringRes18, the 34 values fill 2131755493–2131755526 with no gaps. Inserting a
 * new constant inside that range would collide with an existing one.
 */
public final class R$string {
    /**
     * These constants are inlined into callers. A changed value takes effect only after those
     * callers are rebuilt.
     */
    public static final int homeStringRes1 = 2131755500;
    public static final int homeStringRes10 = 2131755505;
    public static final int homeStringRes11 = 2131755511;
    public static final int homeStringRes12 = 2131755519;
    public static final int homeStringRes13 = 2131755493;
    public static final int homeStringRes14 = 2131755496;
    public static final int homeStringRes15 = 2131755501;
    public static final int homeStringRes16 = 2131755507;
    public static final int homeStringRes17 = 2131755526;
    /**
     * At 2131755265, this entry lies far below the contiguous block, so handle it apart from
     * neighbouring ids.
     */
    public static final int homeStringRes18 = 2131755265;
    public static final int homeStringRes19 = 2131755520;
    public static final int homeStringRes2 = 2131755508;
    public static final int homeStringRes20 = 2131755517;
    public static final int homeStringRes21 = 2131755523;
    public static final int homeStringRes22 = 2131755495;
    public static final int homeStringRes23 = 2131755514;
    public static final int homeStringRes24 = 2131755518;
    public static final int homeStringRes25 = 2131755503;
    public static final int homeStringRes26 = 2131755522;
    public static final int homeStringRes27 = 2131755525;
    public static final int homeStringRes28 = 2131755494;
    public static final int homeStringRes29 = 2131755506;
    public static final int homeStringRes3 = 2131755497;
    public static final int homeStringRes30 = 2131755510;
    public static final int homeStringRes31 = 2131755509;
    public static final int homeStringRes32 = 2131755504;
    public static final int homeStringRes33 = 2131755524;
    public static final int homeStringRes34 = 2131755512;
    public static final int homeStringRes35 = 2131755521;
    public static final int homeStringRes4 = 2131755502;
    public static final int homeStringRes5 = 2131755499;
    public static final int homeStringRes6 = 2131755498;
    public static final int homeStringRes7 = 2131755515;
    public static final int homeStringRes8 = 2131755513;
    public static final int homeStringRes9 = 2131755516;
}
