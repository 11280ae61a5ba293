package com.b.w.mob.ui.batteryopt;

public final class R {

    public static final class drawable {
        public static final int HashCombiner = 2131165882;

        public static final int ProcessListViewModel = 2131165883;

        public static final int styleableArray003 = 2131165884;

        public static final int SettingsReader = 2131165889;

        public static final int styleableArray005 = 2131165890;

        public static final int styleableArray006 = 2131165891;

        public static final int styleableArray007 = 2131165892;
        public static final int ic_battery_call = 2131167004;
        public static final int ic_battery_net = 2131167005;
        public static final int ic_battery_status = 2131167006;
        public static final int ic_battery_temperature = 2131167007;
        public static final int ic_battery_video = 2131167008;
        public static final int ic_battery_voltage = 2131167009;
        public static final int ic_default_app = 2131167010;
    }

    public static final class id {
        public static final int HashCombiner = 2131231137;

        public static final int styleableArray003 = 2131231588;

        public static final int SettingsReader = 2131231633;

        public static final int styleableArray005 = 2131231634;

        public static final int styleableArray006 = 2131231711;

        public static final int ProcessListViewModel = 2131231281;

        public static final int styleableArray007 = 2131233192;

        public static final int styleableArray008 = 2131233193;

        public static final int styleableArray009 = 2131233269;

        public static final int styleableArray010 = 2131233509;

        public static final int styleableArray011 = 2131233622;

        public static final int styleableArray012 = 2131233623;

        public static final int styleableArray013 = 2131233624;

        public static final int HeaderParser = 2131233735;

        public static final int styleableInt085 = 2131233734;

        public static final int styleableArray015 = 2131234153;

        public static final int styleableInt151 = 2131234100;

        public static final int AdLoadListener = 2131234101;
    }

    public static final class layout {
        public static final int HashCombiner = 2131427360;

        public static final int ProcessListViewModel = 2131427613;
    }
}
