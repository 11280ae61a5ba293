package com.ralrobex.mob.ui.batterysave;

public final class R {

    public static final class drawable {
      public static final int batterySaveIcon = 2131165885;
    }

    public static final class id {
        public static final int bottom_btn = 0x7f080dcb;
        public static final int common_text = 0x7f080dcc;
        public static final int content_layout = 0x7f080dcd;
        public static final int recycler_view = 0x7f080dce;
        public static final int status_text = 0x7f080dcf;
        public static final int title_bar = 0x7f080dd0;
      public static final int viewId1 = 2131233520;
      public static final int viewId10 = 2131231202;
      public static final int viewId11 = 2131231476;
      public static final int viewId12 = 2131233627;
      public static final int viewId13 = 2131231381;
      public static final int viewId14 = 2131233855;
      public static final int viewId2 = 2131231635;
      public static final int viewId3 = 2131233626;
      public static final int viewId4 = 2131233297;
      public static final int viewId5 = 2131231636;
      public static final int viewId6 = 2131233908;
      public static final int viewId7 = 2131231280;
      public static final int viewId8 = 2131231516;
      public static final int viewId9 = 2131233625;
        public static final int fragmentContainer = 2131234222;
    }

    public static final class layout {
        public static final int clean_bottom_btn_layout = 0x7f0b02ff;
      public static final int layoutId1 = 2131427572;
      public static final int layoutId2 = 2131427361;
      public static final int layoutId3 = 2131427953;
      public static final int layoutId4 = 2131427595;
        public static final int layout_empty = 2131428089;
    }
}
