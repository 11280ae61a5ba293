package com.b.w.mob.ui.home;

/**
 * The dusting package declares a class with this same simple name. Code using both must write at
 * least one fully qualified, or the wrong constant set resolves.
 */
public final class R$drawable {
    /**
     * Fields run in string order of their names: 1, 10, 11 through 19, then 2, 20. A new entry
     * belongs where its name sorts.
     */
    public static final int homeDrawableRes1 = 2131166344;
    public static final int homeDrawableRes10 = 2131166343;
    public static final int homeDrawableRes11 = 2131166340;
    public static final int homeDrawableRes12 = 2131166074;
    public static final int homeDrawableRes13 = 2131166034;
    public static final int homeDrawableRes14 = 2131166064;
    public static final int homeDrawableRes15 = 2131166130;
    public static final int homeDrawableRes16 = 2131166337;
    public static final int homeDrawableRes17 = 2131166031;
    public static final int homeDrawableRes18 = 2131166066;
    public static final int homeDrawableRes19 = 2131166030;
    public static final int homeDrawableRes2 = 2131166032;
    public static final int homeDrawableRes20 = 2131166048;
    public static final int homeDrawableRes21 = 2131166046;
    public static final int homeDrawableRes22 = 2131166124;
    /**
     * homeDrawableRes23 (2131166982) and homeDrawableRes26 (2131167001) lie well above the cluster
     * near 2131166030–2131166344. No id can be reached from a neighbour by adding an offset.
     */
    public static final int homeDrawableRes23 = 2131166982;
    public static final int homeDrawableRes24 = 2131166049;
    public static final int homeDrawableRes25 = 2131166038;
    public static final int homeDrawableRes26 = 2131167001;
    public static final int homeDrawableRes27 = 2131166044;
    public static final int homeDrawableRes28 = 2131166053;
    /**
     * homeDrawableRes29 (2131165578) and homeDrawableRes42 (2131165576) are the lowest values
     * here. Adjacent names never imply adjacent values.
     */
    public static final int homeDrawableRes29 = 2131165578;
    public static final int homeDrawableRes3 = 2131166341;
    public static final int homeDrawableRes30 = 2131166119;
    public static final int homeDrawableRes31 = 2131166336;
    public static final int homeDrawableRes32 = 2131166125;
    public static final int homeDrawableRes33 = 2131165951;
    public static final int homeDrawableRes34 = 2131166033;
    public static final int homeDrawableRes35 = 2131166076;
    public static final int homeDrawableRes36 = 2131166128;
    public static final int homeDrawableRes37 = 2131166067;
    public static final int homeDrawableRes38 = 2131166040;
    public static final int homeDrawableRes39 = 2131166138;
    public static final int homeDrawableRes4 = 2131166041;
    public static final int homeDrawableRes40 = 2131166137;
    public static final int homeDrawableRes41 = 2131166063;
    public static final int homeDrawableRes42 = 2131165576;
    public static final int homeDrawableRes43 = 2131166056;
    public static final int homeDrawableRes44 = 2131166065;
    public static final int homeDrawableRes45 = 2131166051;
    public static final int homeDrawableRes46 = 2131166059;
    public static final int homeDrawableRes47 = 2131165950;
    public static final int homeDrawableRes48 = 2131166047;
    public static final int homeDrawableRes49 = 2131166122;
    public static final int homeDrawableRes5 = 2131166126;
    public static final int homeDrawableRes50 = 2131166052;
    public static final int homeDrawableRes51 = 2131166036;
    public static final int homeDrawableRes52 = 2131166058;
    public static final int homeDrawableRes53 = 2131166133;
    public static final int homeDrawableRes54 = 2131166061;
    public static final int homeDrawableRes55 = 2131166072;
    public static final int homeDrawableRes56 = 2131166077;
    public static final int homeDrawableRes57 = 2131166123;
    public static final int homeDrawableRes58 = 2131166129;
    public static final int homeDrawableRes59 = 2131165805;
    public static final int homeDrawableRes6 = 2131166029;
    public static final int homeDrawableRes60 = 2131166339;
    public static final int homeDrawableRes61 = 2131166121;
    public static final int homeDrawableRes62 = 2131166127;
    public static final int homeDrawableRes63 = 2131166039;
    public static final int homeDrawableRes64 = 2131166342;
    public static final int homeDrawableRes65 = 2131166120;
    public static final int homeDrawableRes66 = 2131166043;
    public static final int homeDrawableRes67 = 2131166042;
    public static final int homeDrawableRes68 = 2131166037;
    public static final int homeDrawableRes69 = 2131166078;
    public static final int homeDrawableRes7 = 2131166134;
    public static final int homeDrawableRes70 = 2131166338;
    public static final int homeDrawableRes71 = 2131166135;
    public static final int homeDrawableRes72 = 2131166060;
    public static final int homeDrawableRes73 = 2131166045;
    public static final int homeDrawableRes74 = 2131166057;
    public static final int homeDrawableRes8 = 2131166073;
    public static final int homeDrawableRes9 = 2131166335;
}
