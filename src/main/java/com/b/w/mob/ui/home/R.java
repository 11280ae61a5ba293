package com.b.w.mob.ui.home;

public final class R {

    public static final class anim {

    }

    public static final class color {
        public static final int action_button = 0x7f050471;
        public static final int homeColorRes1 = 2131035029;
        public static final int homeColorRes10 = 2131035030;
        public static final int homeColorRes11 = 2131035041;
        public static final int homeColorRes12 = 2131034194;
        public static final int homeColorRes13 = 2131034202;
        public static final int homeColorRes14 = 2131035032;
        public static final int homeColorRes15 = 2131034197;
        public static final int homeColorRes16 = 2131035040;
        public static final int homeColorRes17 = 2131035038;
        /**
         * homeColorRes2 is larger than homeColorRes10, so suffix order does not follow value order.
         */
        public static final int homeColorRes2 = 2131035067;
        public static final int homeColorRes3 = 2131035026;
        public static final int homeColorRes4 = 2131035031;
        public static final int homeColorRes5 = 2131035028;
        public static final int homeColorRes6 = 2131035027;
        public static final int homeColorRes7 = 2131035039;
        public static final int homeColorRes8 = 2131034196;
        public static final int homeColorRes9 = 2131034324;
        public static final int i_dp = 2131035084;
        public static final int i_dp11 = 2131035085;
        public static final int i_dp16 = 2131035086;
        public static final int i_dp17 = 2131035087;
        public static final int i_dp7 = 2131035088;
    }

    public static final class drawable {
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
        public static final int badgeBatterySave = 2131167011;
        public static final int badgeClean = 2131167012;
        public static final int badgeCooling = 2131167013;
        public static final int badgeVirus = 2131167014;
        public static final int badgeWechat = 2131167015;
        public static final int badgeWifi = 2131167016;
        public static final int bgApk = 2131167017;
        public static final int bgAppManage = 2131167018;
        public static final int bgBatteryOpt = 2131167019;
        public static final int bgBatterySave = 2131167020;
        public static final int bgCooling = 2131167021;
        public static final int bgDusting = 2131167022;
        public static final int bgLuckyMoney = 2131167023;
        public static final int bgNotify = 2131167024;
        public static final int bgVideo = 2131167025;
        public static final int bgVirus = 2131167026;
        public static final int bgWechat = 2131167027;
        public static final int bgWifi = 2131167028;
        public static final int homeDrawableResSpeed = 2131167029;
        public static final int ic_notification = 2131167030;
        public static final int ic_tool_apk = 2131167031;
        public static final int ic_tool_app_manager = 2131167032;
        public static final int ic_tool_big_file = 2131167033;
        public static final int ic_tool_cool = 2131167034;
        public static final int ic_tool_notify = 2131167035;
        public static final int ic_tool_rubbish = 2131167036;
        public static final int ic_tool_speed = 2131167037;
        public static final int ic_tool_video = 2131167038;
        public static final int ic_tool_virus = 2131167039;
        public static final int ic_tool_wechat = 2131167040;
        public static final int iconApk = 2131167041;
        public static final int iconApkSelected = 2131167042;
        public static final int iconAppManage = 2131167043;
        public static final int iconAppManageSelected = 2131167044;
        public static final int iconBatteryOpt = 2131167045;
        public static final int iconBatteryOptSelected = 2131167046;
        public static final int iconBatterySave = 2131167047;
        public static final int iconBatterySaveSelected = 2131167048;
        public static final int iconClean = 2131167049;
        public static final int iconCleanSelected = 2131167050;
        public static final int iconCooling = 2131167051;
        public static final int iconCoolingSelected = 2131167052;
        public static final int iconDusting = 2131167053;
        public static final int iconDustingSelected = 2131167054;
        public static final int iconLuckyMoney = 2131167055;
        public static final int iconNotify = 2131167056;
        public static final int iconNotifySelected = 2131167057;
        public static final int iconSpeedTest = 2131167058;
        public static final int iconSpeedUp = 2131167059;
        public static final int iconSpeedUpSelected = 2131167060;
        public static final int iconVideo = 2131167061;
        public static final int iconVideoSelected = 2131167062;
        public static final int iconVirus = 2131167063;
        public static final int iconVirusSelected = 2131167064;
        public static final int iconWechat = 2131167065;
        public static final int iconWechatSelected = 2131167066;
        public static final int iconWifi = 2131167067;
        public static final int iconWifiHwOpt = 2131167068;
        public static final int iconWifiSafe = 2131167069;
        public static final int iconWifiSelected = 2131167070;
    }

    public static final class id {
        public static final int iv_arrow = 0x7f080daf;
        public static final int iv_check = 0x7f080db0;
        public static final int iv_icon = 0x7f080db1;
        public static final int lottie_icon = 0x7f080db2;
        public static final int tv_action = 0x7f080db3;
        public static final int tv_desc = 0x7f080db4;
        public static final int tv_message = 0x7f080db5;
        public static final int tv_status = 0x7f080db6;
        public static final int tv_subtitle = 0x7f080db7;
        public static final int tv_title = 0x7f080db8;
        public static final int view_badge = 0x7f080db9;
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
        public static final int btn_hide = 2131234172;
        public static final int btn_hide_and_resume = 2131234173;
        public static final int btn_show = 2131234174;
    }

    public static final class layout {
        public static final int view_clean_item = 0x7f0b02fa;
        public static final int view_shake_hint = 0x7f0b02fb;
        public static final int homeLayoutRes1 = 2131427627;
        public static final int homeLayoutRes10 = 2131427573;
        public static final int homeLayoutRes11 = 2131428018;
        public static final int homeLayoutRes12 = 2131427537;
        public static final int homeLayoutRes2 = 2131427590;
        public static final int homeLayoutRes3 = 2131428013;
        public static final int homeLayoutRes4 = 2131427626;
        public static final int homeLayoutRes5 = 2131427596;
        public static final int homeLayoutRes6 = 2131427536;
        public static final int homeLayoutRes7 = 2131427589;
        public static final int homeLayoutRes8 = 2131427644;
        public static final int homeLayoutRes9 = 2131427495;
        public static final int notification_resident = 2131428077;
    }

    public static final class string {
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
}
