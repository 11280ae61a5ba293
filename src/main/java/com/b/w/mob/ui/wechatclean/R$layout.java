package com.b.w.mob.ui.wechatclean;

/**
 * Layout resource IDs. The detail screen inflates its layout through DetailFileBinding, not
 * through one of these constants.
 */
public final class R$layout {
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
}
