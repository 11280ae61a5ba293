package com.b.w.mob.ui.wechatclean;

/**
 * View ID constants. DetailFileActivity looks up common_title_bar, tv_tip, tab_layout, view_pager,
 * btn_clean, cb_check_all and ll_processing by these IDs, and casts each result to a fixed widget
 * type. Each ID must therefore exist in the inflated layout, on a view of that type. The values
 * are fixed ints set at build time and are not ordered by name, so no code may rely on their
 * relative order or on comparing them.
 */
public final class R$id {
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
}
