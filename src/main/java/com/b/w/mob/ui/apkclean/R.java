package com.b.w.mob.ui.apkclean;

public final class R {

    public static final class color {

    }

    public static final class drawable {
        public static final int ProcessListViewModel = 2131166239;

        public static final int HashCombiner = 2131166238;
        public static final int ic_sort_arrow_down = 2131167002;
        public static final int ic_sort_arrow_up = 2131167003;
    }

    public static final class id {
        public static final int contentLayout = 2131231257;

        public static final int HashCombiner = 2131231133;

        public static final int SettingsReader = 2131231298;

        public static final int styleableArray005 = 2131231438;

        public static final int styleableArray006 = 2131231709;

        public static final int styleableArray007 = 2131233295;

        public static final int styleableArray008 = 2131233608;

        public static final int styleableArray009 = 2131233609;

        public static final int styleableArray010 = 2131233728;

        public static final int styleableArray003 = 2131231263;

        public static final int styleableArray011 = 2131233729;

        public static final int styleableArray012 = 2131233730;

        public static final int styleableInt085 = 2131233859;

        public static final int styleableInt151 = 2131234106;

        public static final int toolbar = 2131233858;

        public static final int viewPager = 2131233860;
        public static final int empty_error_stub = 2131234157;
        public static final int sort_by_name = 2131234158;
        public static final int sort_by_size = 2131234159;
        public static final int sort_by_time = 2131234160;
        public static final int sort_label = 2131234161;
    }

    public static final class layout {
        public static final int HashCombiner = 2131427571;

        public static final int ProcessListViewModel = 2131427610;

        public static final int styleableArray003 = 2131428019;
        public static final int popup_apk_sort = 2131428075;
    }

    public static final class string {
        public static final int HashCombiner = 2131755264;

        public static final int ProcessListViewModel = 2131755899;

        public static final int styleableArray003 = 2131755900;

        public static final int SettingsReader = 2131755901;

        public static final int styleableArray005 = 2131755928;

        public static final int styleableArray006 = 2131755930;
        public static final int delete = 2131756153;
        public static final int delete_apk_message = 2131756154;
        public static final int delete_apk_title = 2131756155;
        public static final int sort_by_name = 2131756156;
        public static final int sort_by_size = 2131756157;
        public static final int sort_by_time = 2131756158;
    }
}
