package com.b.w.mob.ui.wechatclean;

/**
 * Drawable resource IDs. DetailFileActivity uses only the two clean-button backgrounds, switching
 * between them depending on whether any file is selected.
 */
public final class R$drawable {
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
}
