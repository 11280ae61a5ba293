package com.b.w.mob.ui.wechatclean;

public final class R {

    public static final class attr {

    }

    public static final class color {
        public static final int transparent = 2131035089;
    }

    public static final class drawable {
        public static final int ic_wechat_emoji = 0x7f070768;
        public static final int ic_wechat_file = 0x7f070769;
        public static final int ic_wechat_image = 0x7f07076a;
        public static final int ic_wechat_video = 0x7f07076b;
        public static final int ic_wechat_voice = 0x7f07076c;
        public static final int bg_clean_button_disabled = 2131165745;
        public static final int wechat_type_zip = 2131166352;
        public static final int bg_clean_button_enabled = 2131165746;
        public static final int ic_check_unselected = 2131165895;
        public static final int ic_check_selected = 2131165893;
        public static final int ic_empty_content = 2131165948;
        public static final int ic_file_default = 2131165949;
        public static final int wechat_clean_header = 2131166329;
        public static final int wechat_clean_progress = 2131166332;
        public static final int wechat_type_cache = 2131166346;
        public static final int wechat_type_emoji = 2131166347;
        public static final int wechat_type_file = 2131166348;
        public static final int wechat_type_image = 2131166349;
        public static final int wechat_type_video = 2131166350;
        public static final int wechat_type_voice = 2131166351;
        public static final int activeBackgroundId = 2131167074;
        public static final int emptyBackgroundId = 2131167075;
        public static final int ic_wechat_clean_done = 2131167076;
        public static final int ic_wechat_friends = 2131167077;
        public static final int ic_wechat_rubbish = 2131167078;
        public static final int ic_wechat_small_programs = 2131167079;
    }

    public static final class id {
        public static final int I11l1Illl1ll = 0x7f080dba;
        public static final int I1Il11l11l1I = 0x7f080dbb;
        public static final int I1llIll11l1I1 = 0x7f080dbc;
        public static final int IIIIl11l1Illl = 0x7f080dbd;
        public static final int IIl11IlllIl = 0x7f080dbe;
        public static final int IlIIl11III111 = 0x7f080dbf;
        public static final int IlIIlI1ll1l = 0x7f080dc0;
        public static final int iv_check = 0x7f080dc1;
        public static final int l1I1IlIl1l11 = 0x7f080dc2;
        public static final int l1IlII11I11 = 0x7f080dc3;
        public static final int l1l11III1I = 0x7f080dc4;
        public static final int lI11I11III1l1 = 0x7f080dc5;
        public static final int lI1I1l1lI1I = 0x7f080dc6;
        public static final int lI1lIllI1 = 0x7f080dc7;
        public static final int lIII11I1ll11 = 0x7f080dc8;
        public static final int lIIll11l1 = 0x7f080dc9;
        public static final int llIl1l11I11 = 0x7f080dca;
        public static final int iv_scan_anim = 2131231688;
        public static final int iv_type_arrow = 2131231686;
        public static final int common_title_bar = 2131231406;
        public static final int btn_confirm = 2131231170;
        public static final int cb_check_all = 2131231138;
        public static final int btn_clean = 2131231139;
        public static final int ll_processing = 2131233030;
        public static final int btn_clean_all = 2131231140;
        public static final int btn_cancel = 2131231171;
        public static final int empty_view = 2131231452;
        public static final int iv_file_icon = 2131231641;
        public static final int iv_file_check = 2131231642;
        public static final int iv_file_play = 2131231643;
        public static final int iv_file_thumb = 2131231644;
        public static final int iv_group_arrow = 2131231675;
        public static final int iv_group_check = 2131231676;
        public static final int iv_scan_done = 2131231689;
        public static final int iv_item_icon = 2131231704;
        public static final int iv_item_check = 2131231705;
        public static final int iv_item_arrow = 2131231706;
        public static final int iv_item_play = 2131231707;
        public static final int iv_item_thumb = 2131231708;
        public static final int rl_group = 2131233283;
        public static final int title_layout = 2131233532;
        public static final int tv_size = 2131233674;
        public static final int tv_tip = 2131233675;
        public static final int tv_type_date = 2131233692;
        public static final int select_layout = 2131233311;
        public static final int view_status_bar = 2131234145;
        public static final int rl_type = 2131233287;
        public static final int layout_content = 2131231763;
        public static final int tv_type_desc = 2131233690;
        public static final int layout_header = 2131231845;
        public static final int iv_type_icon = 2131231685;
        public static final int ll_empty = 2131233018;
        public static final int tv_type_count = 2131233691;
        public static final int tab_indicator = 2131233449;
        public static final int video_play = 2131234015;
        public static final int scan_layout = 2131233302;
        public static final int iv_type_check = 2131231687;
        public static final int rl_item = 2131233282;
        public static final int ll_header = 2131233024;
        public static final int rl_header = 2131233284;
        public static final int list_view = 2131231910;
        public static final int recycler_view = 2131233267;
        public static final int tv_type_name = 2131233688;
        public static final int ll_bottom = 2131233017;
        public static final int progress_bar = 2131233106;
        public static final int rl_bottom = 2131233275;
        public static final int scroll_view = 2131233308;
        public static final int tab_title = 2131233450;
        public static final int tv_type_size = 2131233689;
        public static final int tv_title = 2131233683;
        public static final int video_duration = 2131234014;
        public static final int recycler_view_group = 2131233268;
        public static final int tab_layout = 2131233448;
        public static final int view_pager = 2131234144;
        public static final int I11I1IlII11 = 2131234202;
        public static final int I11IlIl1l1Il = 2131234203;
        public static final int II1lllI1I1lIl = 2131234204;
        public static final int Il1I1III1 = 2131234205;
        public static final int IllI11II11I1l = 2131234206;
        public static final int checkBoxId = 2131234207;
        public static final int cleanActionId = 2131234208;
        public static final int firstTabId = 2131234209;
        public static final int icon_video = 2131234210;
        public static final int item_image = 2131234211;
        public static final int item_name = 2131234212;
        public static final int item_select = 2131234213;
        public static final int l1Il1Il1llI11 = 2131234214;
        public static final int lII1IIllI1I1 = 2131234215;
        public static final int lIllIl1IlIIl = 2131234216;
        public static final int ll1lIl1llIl1 = 2131234217;
        public static final int previewButtonId = 2131234218;
        public static final int processingLayoutId = 2131234219;
        public static final int saveButtonId = 2131234220;
        public static final int selectAllBoxId = 2131234221;
    }

    public static final class layout {
        public static final int I111l1I1llIll = 0x7f0b02fc;
        public static final int IlIII111Ill1I = 0x7f0b02fd;
        public static final int lIII11I1ll11 = 0x7f0b02fe;
        public static final int activity_detail_file = 2131427366;
        public static final int activity_wechat_clean = 2131427367;
        public static final int fragment_clean_file = 2131427406;
        public static final int dialog_clean_confirm = 2131427395;
        public static final int fragment_clean_image = 2131427407;
        public static final int fragment_clean_list = 2131427408;
        public static final int fragment_clean_video = 2131427409;
        public static final int fragment_clean_voice = 2131427410;
        public static final int item_clean_file = 2131427580;
        public static final int item_clean_type = 2131427583;
        public static final int view_clean_header = 2131428063;
        public static final int I11IlllIII1 = 2131428084;
        public static final int I1llIll11l1I1 = 2131428085;
        public static final int item_wechat_clean_scan = 2131428086;
        public static final int layout_wechat_clean_footer = 2131428087;
        public static final int wechat_image_item = 2131428088;
    }

    public static final class string {
        public static final int clean_all = 2131755205;
        public static final int tab_within_month = 2131755306;
        public static final int scan_done = 2131755641;
        public static final int tab_earlier = 2131755451;
        public static final int title_wechat_clean = 2131755865;
        public static final int tab_within_week = 2131755885;
        public static final int permission_exit = 2131756211;
        public static final int permission_grant = 2131756212;
        public static final int storage_permission_denied_tip = 2131756213;
        public static final int tabFirstId = 2131756214;
        public static final int tabSecondId = 2131756215;
        public static final int tabThirdId = 2131756216;
    }

    public static final class style {

    }

    public static final class styleable {
        /**
         * Each index points into the CleanProgressView array below; textSize 8 is its ninth and last
         * entry.
         */
        public static final int CleanProgressView_bgColor = 0;
        public static final int CleanProgressView_strokeWidth = 4;
        public static final int CleanProgressView_progressColor = 1;
        public static final int CleanProgressView_textColor = 6;
        public static final int CleanProgressView_textSize = 8;
        public static final int[] CleanProgressView = {2130904073, 2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081};
    }
}
