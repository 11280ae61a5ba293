package com.b.w.mob.ui.dusting;

public final class R {

    public static final class drawable {
        public static final int dustingDrawableRes1 = 2131165944;
    }

    public static final class id {
        public static final int dustingIdRes1 = 2131233490;
        /**
         * This value is smaller than dustingIdRes1 despite the higher suffix.
         */
        public static final int dustingIdRes10 = 2131231482;
        public static final int dustingIdRes11 = 2131233682;
        public static final int dustingIdRes12 = 2131231160;
        public static final int dustingIdRes2 = 2131231590;
        public static final int dustingIdRes3 = 2131233681;
        public static final int dustingIdRes4 = 2131233489;
        public static final int dustingIdRes5 = 2131231684;
        public static final int dustingIdRes6 = 2131231159;
        public static final int dustingIdRes7 = 2131231518;
        public static final int dustingIdRes8 = 2131233513;
        public static final int dustingIdRes9 = 2131231158;
        public static final int contentFrame = 2131234163;
        public static final int content_frame = 2131234164;
        public static final int footer_text = 2131234165;
        public static final int icon_image = 2131234166;
        public static final int primary_button = 2131234167;
        public static final int secondary_button = 2131234168;
        public static final int subtitle_text = 2131234169;
        public static final int title_bar = 2131234170;
        public static final int title_text = 2131234171;
    }

    public static final class layout {
        public static final int dustingLayoutRes1 = 2131427581;
        public static final int dustingLayoutRes2 = 2131427368;
        public static final int dusting_layout = 2131428076;
    }

    public static final class raw {
        public static final int dustingRawRes1 = 2131689476;
    }
}
