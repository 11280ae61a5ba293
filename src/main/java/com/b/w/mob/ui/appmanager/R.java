package com.b.w.mob.ui.appmanager;

public final class R {

    public static final class id {
        public static final int ProcessListViewModel = 2131231710;

        public static final int HashCombiner = 2131231258;

        public static final int SettingsReader = 2131233732;

        public static final int styleableArray003 = 2131233731;

        public static final int styleableArray005 = 2131233733;
    }

    public static final class layout {
        public static final int HashCombiner = 2131427611;
    }

    public static final class string {
        public static final int HashCombiner = 2131755136;

        public static final int ProcessListViewModel = 2131755138;

        public static final int styleableArray003 = 2131755139;

        public static final int SettingsReader = 2131755992;
    }
}
