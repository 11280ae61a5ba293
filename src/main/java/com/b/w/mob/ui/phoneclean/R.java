package com.b.w.mob.ui.phoneclean;

public final class R {

    public static final class drawable {
      public final static int drawable_7f07032b = 2131165995;

      public final static int drawable_7f070261 = 2131165793;

      public final static int drawable_7f0706ff = 2131166975;

      public final static int drawable_7f07032a = 2131165994;

      public final static int drawable_7f070329 = 2131165993;

      public final static int drawable_7f07025d = 2131165789;

      public final static int drawable_7f070260 = 2131165792;

      public final static int drawable_7f07032c = 2131165996;

      public final static int drawable_7f07025b = 2131165787;

      public final static int drawable_7f07025f = 2131165791;

      public final static int drawable_7f070700 = 2131166976;

      public final static int drawable_7f07025e = 2131165790;
        public static final int I1IIIl11l11ll = 2131167071;
        public static final int ic_trash_category = 2131167072;
        public static final int l1l11I1IlI11 = 2131167073;
    }

    public static final class id {
      /**
       * All ids here share the 0x7f08 prefix. Field order carries no meaning, and a value changed on
       * its own no longer matches its name.
       */
      public final static int id_7f080278 = 2131231352;

      public final static int id_7f080a0d = 2131233293;

      public final static int id_7f08021b = 2131231259;

      public final static int id_7f080326 = 2131231526;

      public final static int id_7f08021d = 2131231261;

      public final static int id_7f08021c = 2131231260;

      public final static int id_7f080bbb = 2131233723;

      public final static int id_7f080bb4 = 2131233716;

      public final static int id_7f080bc8 = 2131233736;

      public final static int id_7f0803e2 = 2131231714;

      public final static int id_7f080bb2 = 2131233714;

      public final static int id_7f080bcb = 2131233739;

      public final static int id_7f080185 = 2131231109;

      public final static int id_7f080216 = 2131231254;

      public final static int id_7f080325 = 2131231525;

      public final static int id_7f0809d1 = 2131233233;

      public final static int id_7f080184 = 2131231108;

      public final static int id_7f080bcc = 2131233740;

      public final static int id_7f080bc9 = 2131233737;

      public final static int id_7f080cf9 = 2131234041;

      public final static int id_7f080213 = 2131231251;

      public final static int id_7f080bba = 2131233722;

      public final static int id_7f080bca = 2131233738;

      public final static int id_7f0803e0 = 2131231712;

      public final static int id_7f080cf8 = 2131234040;

      public final static int id_7f080d68 = 2131234152;

      public final static int id_7f0801be = 2131231166;

      public final static int id_7f0808dd = 2131232989;

      public final static int id_7f080bb1 = 2131233713;

      public final static int id_7f080aea = 2131233514;

      public final static int id_7f0803e1 = 2131231713;

      public final static int id_7f080d64 = 2131234148;

      public final static int id_7f080bb3 = 2131233715;

      public final static int id_7f080cf7 = 2131234039;
        public static final int I111l1I1llIll = 2131234175;
        public static final int IIlI11ll11 = 2131234176;
        public static final int IlI1lI11I1l1 = 2131234177;
        public static final int IlllI1IllI = 2131234178;
        public static final int bottom_button = 2131234179;
        public static final int clean_anim_view = 2131234180;
        public static final int clean_stub = 2131234181;
        public static final int empty_stub = 2131234182;
        public static final int garbage_scan_view = 2131234183;
        public static final int l1II1lIIIIIl1 = 2131234184;
        public static final int loading_stub = 2131234185;
        public static final int recycler_view = 2131234186;
        public static final int scan_lottie = 2131234187;
        public static final int scan_path = 2131234188;
        public static final int scan_size = 2131234189;
        public static final int scan_stub = 2131234190;
        public static final int scan_title = 2131234191;
        public static final int scan_unit = 2131234192;
        public static final int title_bar = 2131234193;
    }

    public static final class layout {
      public final static int layout_7f0b02d5 = 2131428053;

      public final static int layout_7f0b02ea = 2131428074;

      public final static int layout_7f0b02d7 = 2131428055;

      public final static int layout_7f0b0114 = 2131427604;

      public final static int layout_7f0b0125 = 2131427621;

      public final static int layout_7f0b002a = 2131427370;

      public final static int layout_7f0b0124 = 2131427620;

      public final static int layout_7f0b0123 = 2131427619;
        public static final int I11IlllIII1 = 2131428078;
        public static final int I1llIll11l1I1 = 2131428079;
        public static final int clean_layout = 2131428080;
        public static final int layout_garbage_scan = 2131428081;
    }

    public static final class string {
      /**
       * Fields are not sorted, and nothing relies on their order, only on each name and value pair.
       * Most entries fall between 0x37a and 0x435 under the 0x7f10 prefix. A few fall between 0x07d
       * and 0x0c9.
       */
      public final static int string_7f100399 = 2131755929;

      public final static int string_7f1003a8 = 2131755944;

      public final static int string_7f1003d4 = 2131755988;

      public final static int string_7f1000c8 = 2131755208;

      public final static int string_7f1003de = 2131755998;

      public final static int string_7f1003c2 = 2131755970;

      public final static int string_7f1003e3 = 2131756003;

      public final static int string_7f1003c3 = 2131755971;

      public final static int string_7f1003a1 = 2131755937;

      public final static int string_7f1003bc = 2131755964;

      public final static int string_7f1003dc = 2131755996;

      public final static int string_7f100434 = 2131756084;

      public final static int string_7f10037a = 2131755898;

      public final static int string_7f1003bf = 2131755967;

      public final static int string_7f1000c9 = 2131755209;

      public final static int string_7f1003af = 2131755951;

      public final static int string_7f1003ad = 2131755949;

      public final static int string_7f1003d2 = 2131755986;

      public final static int string_7f1003b0 = 2131755952;

      public final static int string_7f1003a4 = 2131755940;

      public final static int string_7f1003ab = 2131755947;

      public final static int string_7f1003b4 = 2131755956;

      public final static int string_7f100081 = 2131755137;

      public final static int string_7f1003cd = 2131755981;

      public final static int string_7f1003e4 = 2131756004;

      public final static int string_7f1003d3 = 2131755987;

      public final static int string_7f1000c7 = 2131755207;

      public final static int string_7f1003a0 = 2131755936;

      public final static int string_7f1003c4 = 2131755972;

      public final static int string_7f1003da = 2131755994;

      public final static int string_7f1003c0 = 2131755968;

      public final static int string_7f1003a6 = 2131755942;

      public final static int string_7f1003e2 = 2131756002;

      public final static int string_7f1003e1 = 2131756001;

      public final static int string_7f1003bb = 2131755963;

      public final static int string_7f10007d = 2131755133;

      public final static int string_7f1003b5 = 2131755957;

      public final static int string_7f1003bd = 2131755965;

      public final static int string_7f1003b1 = 2131755953;

      public final static int string_7f1003b8 = 2131755960;

      public final static int string_7f1000c6 = 2131755206;

      public final static int string_7f1003ae = 2131755950;

      public final static int string_7f1003d0 = 2131755984;

      public final static int string_7f1003b2 = 2131755954;

      public final static int string_7f1003a2 = 2131755938;

      public final static int string_7f1003b7 = 2131755959;

      public final static int string_7f1003dd = 2131755997;

      public final static int string_7f1003ba = 2131755962;

      public final static int string_7f1003c1 = 2131755969;

      public final static int string_7f1003cb = 2131755979;

      public final static int string_7f1003d1 = 2131755985;

      public final static int string_7f1003db = 2131755995;

      public final static int string_7f1000c4 = 2131755204;

      public final static int string_7f1003cf = 2131755983;

      public final static int string_7f1003d9 = 2131755993;

      public final static int string_7f1003a5 = 2131755941;

      public final static int string_7f1003ce = 2131755982;

      public final static int string_7f1003aa = 2131755946;

      public final static int string_7f1003a9 = 2131755945;

      public final static int string_7f1003a3 = 2131755939;

      public final static int string_7f1003cc = 2131755980;

      public final static int string_7f100435 = 2131756085;

      public final static int string_7f1003e0 = 2131756000;

      public final static int string_7f1003b9 = 2131755961;

      public final static int string_7f1003ac = 2131755948;

      public final static int string_7f1003b6 = 2131755958;
        public static final int I11l1IIlIl1 = 2131756161;
        public static final int I1IIIl11l11ll = 2131756162;
        public static final int I1IIlI1l = 2131756163;
        public static final int I1Il11l11l1I = 2131756164;
        public static final int II1I1lll11l = 2131756165;
        public static final int II1lIllIII1l = 2131756166;
        public static final int IIIIl11l1Illl = 2131756167;
        public static final int IIl11IlllIl = 2131756168;
        public static final int IIlI11ll11 = 2131756169;
        public static final int IlIII111Ill1I = 2131756170;
        public static final int IlIIlI1ll1l = 2131756171;
        public static final int IllI11II11I1l = 2131756172;
        public static final int Illl11III = 2131756173;
        public static final int cache_size_desc = 2131756174;
        public static final int l11l11IlIlI = 2131756175;
        public static final int l1I1IlIl1l11 = 2131756176;
        public static final int l1I1l1lIlII = 2131756177;
        public static final int l1IIllIll1I1 = 2131756178;
        public static final int l1IlII11I11 = 2131756179;
        public static final int l1l11I1IlI11 = 2131756180;
        public static final int l1l11III1I = 2131756181;
        public static final int l1lIII111I1 = 2131756182;
        public static final int lI11I11III1l1 = 2131756183;
        public static final int lII1llIII1l1 = 2131756184;
        public static final int lIIll11l1 = 2131756185;
        public static final int lIllIl1IlIIl = 2131756186;
        public static final int lll1l111 = 2131756187;
        public static final int llll1Il11lI1 = 2131756188;
        public static final int llllllllII111 = 2131756189;
        public static final int log_size_desc = 2131756190;
        public static final int mode2_category_33_title = 2131756191;
        public static final int mode2_category_34_title = 2131756192;
        public static final int mode2_category_35_title = 2131756193;
        public static final int mode2_category_37_title = 2131756194;
        public static final int mode2_category_38_title = 2131756195;
        public static final int mode3_category_31_title = 2131756196;
        public static final int mode3_category_323_title = 2131756197;
        public static final int mode3_category_32_title = 2131756198;
        public static final int mode3_category_33_title = 2131756199;
        public static final int mode3_category_34_title = 2131756200;
        public static final int mode3_category_36_title = 2131756201;
        public static final int nothing_selected_toast = 2131756202;
        public static final int residual_size_desc = 2131756203;
        public static final int selected_count_format = 2131756204;
        public static final int selected_summary_title = 2131756205;
        public static final int source_360_camera = 2131756206;
        public static final int source_camera = 2131756207;
        public static final int temp_size_desc = 2131756208;
    }
}
