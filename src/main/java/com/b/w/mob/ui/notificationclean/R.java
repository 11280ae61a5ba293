package com.b.w.mob.ui.notificationclean;

public final class R {

    public static final class drawable {
        public static final int iconClean = 2131166066;
        public static final int iconNotify = 2131165557;
        public static final int iconNotifyBg = 2131165556;
    }

    public static final class id {
        public static final int actionButton = 2131231738;
        public static final int adapterHost = 2131233446;
        public static final int animContainer = 2131233021;
        /**
         * The stub for the clean animation; animView exists only after this stub is shown.
         */
        public static final int animStub = 2131234150;
        public static final int animView = 2131231255;
        public static final int animViewAlt = 2131233022;
        public static final int badgeView = 2131233776;
        public static final int bindingRoot = 2131233770;
        public static final int bottomBtnView = 2131233768;
        public static final int bottomButton = 2131231183;
        public static final int checkAll = 2131233766;
        public static final int checkBox = 2131233806;
        public static final int countText = 2131233805;
        public static final int dialogRoot = 2131234090;
        public static final int dividerView = 2131231138;
        public static final int emptyStub = 2131231743;
        public static final int emptyView = 2131231291;
        public static final int expandList = 2131233159;
        public static final int footerText = 2131233778;
        public static final int groupContainer = 2131233445;
        public static final int groupHeader = 2131231739;
        public static final int groupInfoList = 2131233162;
        public static final int headerTitle = 2131233765;
        public static final int hideView = 2131233769;
        public static final int iconView = 2131231289;
        public static final int itemList = 2131233161;
        public static final int itemPreview = 2131231498;
        public static final int itemsList = 2131231346;
        /**
         * The ExpandableListView that holds the notification groups.
         */
        public static final int listView = 2131231434;
        public static final int loadingView = 2131231290;
        public static final int numText = 2131233762;
        public static final int otherStub = 2131234151;
        public static final int progressBar = 2131231740;
        public static final int recyclerView = 2131233517;
        public static final int reminderRoot = 2131233518;
        public static final int selectCount = 2131233763;
        public static final int sizeText = 2131233775;
        public static final int sizeTextView = 2131233764;
        public static final int statusText = 2131233771;
        public static final int subtitleText = 2131233774;
        public static final int titleBar = 2131233519;
        public static final int titleBarRoot = 2131233767;
        public static final int titleLabel = 2131233777;
        public static final int titleText = 2131233160;
    }

    public static final class layout {
        public static final int layoutActivityNotifyClean = 2131427380;
        public static final int layoutFooterNotify = 2131427629;
        public static final int layoutGroupNotify = 2131427630;
        public static final int layoutItemNotify = 2131427375;
        public static final int layoutItemNotifyChild = 2131427374;
    }

    public static final class raw {
        public static final int rawNotifyBeep = 2131689506;
    }

    public static final class string {
        public static final int stringNotifyClean = 2131755640;
        public static final int stringNotifyCleaned = 2131755745;
    }

    public static final class style {

    }
}
