/*
 * Enumerates tool entries, each pairing a display title and drawable icon resource with an
 * activity class name kept as a string; declaration order fixes each entry's ordinal and the order
 * of values().
 */
package unnamed

import com.b.w.mob.ui.home.R

/**
 * activityPath holds a fully qualified class name as plain text, so renaming or moving an activity
 * class will not be caught by the compiler.
 */
enum class ToolItem(val title: String, val iconRes: Int, val activityPath: String) {

	TOOLS_COOL("手机降温",  R.drawable.ic_tool_cool,      "com.b.w.mob.ui.cooldown.CoolingActivity"),
	TOOLS_SPEED("手机加速", R.drawable.ic_tool_speed,   "com.b.w.mob.ui.phonespeedup.SpeedUpActivity"),
	TOOLS_NOTIFY("通知栏清理", R.drawable.ic_tool_notify,  "com.b.w.mob.ui.notificationclean.NotifyCleanActivity"),
	TOOLS_RUBBISH("垃圾清理", R.drawable.ic_tool_rubbish,    "com.b.w.mob.ui.phoneclean.GarbageCleanActivity"),
	TOOLS_WECHAT("微信专清",R.drawable.ic_tool_wechat,    "com.b.w.mob.ui.wechatclean.WechatCleanActivity"),
	TOOLS_VIRUS("病毒查杀",  R.drawable.ic_tool_virus,  "com.b.w.mob.ui.antivirus.VirusActivity"),
	TOOLS_APP_MANAGER("软件管理", R.drawable.ic_tool_app_manager,"com.b.w.mob.ui.appmanager.AppManageActivity"),
	TOOLS_APK("安装包清理", R.drawable.ic_tool_apk,    "com.b.w.mob.ui.apkclean.ApkCleanActivity"),
	TOOLS_VIDEO("视频清理",  R.drawable.ic_tool_video,  "com.b.w.mob.ui.videoclean.VideoCleanActivity"),
	TOOLS_BIG_FILE("大文件清理",  R.drawable.ic_tool_big_file,  ""),
	;
}
