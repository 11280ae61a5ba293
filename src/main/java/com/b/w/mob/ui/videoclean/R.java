package com.b.w.mob.ui.videoclean;

public final class R {

    public static final class color {

    }

    public static final class drawable {

    }

    public static final class id {
      public final static int id_7f080bd0 = 2131233744;

      public final static int id_7f080a12 = 2131233298;

      public final static int id_7f080bd2 = 2131233746;

      public final static int id_7f080bcf = 2131233743;

      public final static int id_7f080bce = 2131233742;

      public final static int id_7f080221 = 2131231265;

      public final static int id_7f0803e4 = 2131231716;

      public final static int id_7f080bd1 = 2131233745;

      public final static int id_7f0801e5 = 2131231205;

      public final static int id_7f0802ce = 2131231438;

      public final static int id_7f080c85 = 2131233925;

      public final static int id_7f080242 = 2131231298;

      public final static int id_7f080d52 = 2131234130;
        public static final int cb_select = 2131234194;
        public static final int empty_error_view_stub = 2131234195;
        public static final int iv_thumbnail = 2131234196;
        public static final int tv_date = 2131234197;
        public static final int tv_duration = 2131234198;
        public static final int tv_group_title = 2131234199;
        public static final int tv_size = 2131234200;
        public static final int tv_title = 2131234201;
    }

    public static final class layout {
      public final static int layout_7f0b013e = 2131427646;

      public final static int layout_7f0b010d = 2131427597;

      public final static int layout_7f0b013f = 2131427647;
        public static final int item_video_clean_child = 2131428082;
        public static final int item_video_clean_group = 2131428083;
    }

    public static final class string {
      public final static int string_7f1003c8 = 2131755976;

      public final static int string_7f1003c7 = 2131755975;
        public static final int delete_dialog_message = 2131756209;
        public static final int delete_dialog_title = 2131756210;
    }
}
