package com.b.w.mob.ui.home;

/**
 * View ids are compile-time constants, so each value is baked into every class that reads it.
 * Editing a value here has no effect on callers until those callers are rebuilt.
 */
public final class R$id {
    /**
     * Fields are in name order, not numeric order: homeIdRes1, homeIdRes10, homeIdRes100,
     * homeIdRes11. A new field belongs where its name sorts.
     */
    public static final int homeIdRes1 = 2131233864;
    public static final int homeIdRes10 = 2131233044;
    /**
     * homeIdRes100 is 2131232985, below homeIdRes1 at 2131233864. Suffix size says nothing about
     * value.
     */
    public static final int homeIdRes100 = 2131232985;
    public static final int homeIdRes11 = 2131233794;
    public static final int homeIdRes12 = 2131233863;
    public static final int homeIdRes13 = 2131233854;
    public static final int homeIdRes14 = 2131234112;
    public static final int homeIdRes15 = 2131233133;
    /**
     * Values fall into separate runs, e.g. 2131231744–2131231761 and 2131233779–2131233798. Never
     * compute an id by adding to a neighbour's value.
     */
    public static final int homeIdRes16 = 2131231744;
    public static final int homeIdRes17 = 2131233039;
    public static final int homeIdRes18 = 2131233788;
    public static final int homeIdRes19 = 2131233796;
    public static final int homeIdRes2 = 2131231555;
    public static final int homeIdRes20 = 2131234055;
    public static final int homeIdRes21 = 2131234053;
    public static final int homeIdRes22 = 2131231554;
    public static final int homeIdRes23 = 2131233041;
    public static final int homeIdRes24 = 2131233867;
    public static final int homeIdRes25 = 2131231295;
    public static final int homeIdRes26 = 2131231758;
    public static final int homeIdRes27 = 2131231756;
    public static final int homeIdRes28 = 2131233782;
    public static final int homeIdRes29 = 2131233919;
    public static final int homeIdRes3 = 2131233861;
    public static final int homeIdRes30 = 2131233865;
    public static final int homeIdRes31 = 2131231759;
    public static final int homeIdRes32 = 2131231747;
    /**
     * This is the largest value in the class, and it is still below Integer.MAX_VALUE
     * (2147483647). Every entry is a positive int.
     */
    public static final int homeIdRes33 = 2131234149;
    public static final int homeIdRes34 = 2131233866;
    public static final int homeIdRes35 = 2131231754;
    public static final int homeIdRes36 = 2131231813;
    public static final int homeIdRes37 = 2131231178;
    public static final int homeIdRes38 = 2131233869;
    public static final int homeIdRes39 = 2131233871;
    public static final int homeIdRes4 = 2131231750;
    public static final int homeIdRes40 = 2131233390;
    public static final int homeIdRes41 = 2131233795;
    public static final int homeIdRes42 = 2131233783;
    public static final int homeIdRes43 = 2131233877;
    public static final int homeIdRes44 = 2131233875;
    public static final int homeIdRes45 = 2131234113;
    public static final int homeIdRes46 = 2131233868;
    public static final int homeIdRes47 = 2131231181;
    public static final int homeIdRes48 = 2131231592;
    public static final int homeIdRes49 = 2131233163;
    public static final int homeIdRes5 = 2131233784;
    public static final int homeIdRes50 = 2131233786;
    public static final int homeIdRes51 = 2131233874;
    public static final int homeIdRes52 = 2131233042;
    public static final int homeIdRes53 = 2131231749;
    public static final int homeIdRes54 = 2131233793;
    public static final int homeIdRes55 = 2131233792;
    public static final int homeIdRes56 = 2131233920;
    public static final int homeIdRes57 = 2131233038;
    public static final int homeIdRes58 = 2131231177;
    /**
     * homeIdRes59, 60, 14 and 45 hold the consecutive values 2131234110–2131234113, though their
     * names are not consecutive.
     */
    public static final int homeIdRes59 = 2131234110;
    public static final int homeIdRes6 = 2131233876;
    public static final int homeIdRes60 = 2131234111;
    public static final int homeIdRes61 = 2131231844;
    public static final int homeIdRes62 = 2131233040;
    public static final int homeIdRes63 = 2131231761;
    public static final int homeIdRes64 = 2131232987;
    public static final int homeIdRes65 = 2131231180;
    public static final int homeIdRes66 = 2131231757;
    public static final int homeIdRes67 = 2131233780;
    public static final int homeIdRes68 = 2131231812;
    public static final int homeIdRes69 = 2131231745;
    public static final int homeIdRes7 = 2131231193;
    public static final int homeIdRes70 = 2131232986;
    public static final int homeIdRes71 = 2131233789;
    public static final int homeIdRes72 = 2131233872;
    public static final int homeIdRes73 = 2131234052;
    public static final int homeIdRes74 = 2131234129;
    public static final int homeIdRes75 = 2131233037;
    public static final int homeIdRes76 = 2131234119;
    public static final int homeIdRes77 = 2131233043;
    public static final int homeIdRes78 = 2131233322;
    public static final int homeIdRes79 = 2131233781;
    public static final int homeIdRes8 = 2131233918;
    public static final int homeIdRes80 = 2131233787;
    public static final int homeIdRes81 = 2131231179;
    public static final int homeIdRes82 = 2131233798;
    public static final int homeIdRes83 = 2131233779;
    public static final int homeIdRes84 = 2131233785;
    public static final int homeIdRes85 = 2131231748;
    public static final int homeIdRes86 = 2131233862;
    public static final int homeIdRes87 = 2131234056;
    public static final int homeIdRes88 = 2131233870;
    public static final int homeIdRes89 = 2131233474;
    public static final int homeIdRes9 = 2131233790;
    public static final int homeIdRes90 = 2131233873;
    public static final int homeIdRes91 = 2131231753;
    public static final int homeIdRes92 = 2131231752;
    public static final int homeIdRes93 = 2131231746;
    public static final int homeIdRes94 = 2131233324;
    public static final int homeIdRes95 = 2131234054;
    public static final int homeIdRes96 = 2131233797;
    public static final int homeIdRes97 = 2131233791;
    public static final int homeIdRes98 = 2131233036;
    public static final int homeIdRes99 = 2131231755;
}
