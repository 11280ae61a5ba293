package com.b.w.mob.ui.antivirus;

public final class R {

    public static final class anim {
        public static final int fadeIn = 2130837619;
    }

    public static final class color {

    }

    public static final class drawable {
        public static final int scanDoneIcon = 2131166249;
    }

    public static final class id {
        public static final int bottomBar = 2131234131;
        public static final int footerView = 2131233278;
        public static final int headerView = 2131231692;
        public static final int listContainer = 2131234133;
        public static final int loadingView = 2131233220;
        public static final int itemBody = 2131233856;
        public static final int cardTitle = 2131233276;
        public static final int itemText = 2131233804;
        public static final int virusList = 2131233270;
        public static final int scanIcon = 2131231717;
        public static final int rotateIcon = 2131231849;
        public static final int percentText = 2131233926;
        public static final int rootLayout = 2131233277;
        public static final int resultView = 2131234132;
        public static final int statusLabel = 2131233889;
        public static final int titleBar = 2131233525;
    }

    public static final class layout {
      public static final int footerLayout = 2131427648;
      public static final int headerLayout = 2131427393;
      public static final int itemLayout = 2131427649;
    }

    public static final class string {

    }
}
