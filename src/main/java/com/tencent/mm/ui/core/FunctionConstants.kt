/*
 * Central table of short string keys, one per app feature, grouped under section headings such as
 * cleaning, phone tools, WIFI and small tools. Every value in the object is distinct, so a key
 * read back identifies exactly one constant, and new keys must keep it that way.
 */
package com.tencent.mm.ui.core

/**
 * Each const val is a compile-time constant that Kotlin copies into its callers, so a changed
 * value reaches only code that is recompiled.
 */
object FunctionConstants {
    /** 主页 */
    const val HOME = "home"
    /** 纯净版主页            */
    const val PURE_HOME = "p_home"

    /** 我的 */
    const val MINE = "mine"
    /** 提现 */
    const val WITHDRAW = "withdraw"
    /** 成就 */
    const val ATTAINMENT = "atta"
    /** 测量 */
    const val MEASURE = "measure"
    /** 天气 */
    const val WEATHER = "weather"

    /** ---------------- 清理 -------------------*/
    /** 微信清理 */
    const val WECHAT_CLEAN = "w_c"
    /** 视频清理 */
    const val VIDEO_CLEAN = "v_c"
    /** 安装包清理 */
    const val APK_CLEAN = "a_c"
    /** 深度清洁 */
    const val DUSTING = "dusting"

    /** ---------------- 手机工具 ----------------- */
    /** 手机工具箱 */
    const val PHONE_TOOLS_BOX = "p_t_b"
    /** 手机加速 */
    const val PHONE_SPEED_UP = "p_s_u"
    /**
     * Listed in the phone tools group with no label of its own.
     */
    const val FLOP = "f_p"
    /** 手机清理 */
    const val PHONE_CLEAN = "p_c"
    /** 应用管理 */
    const val APP_MANAGER = "a_m"
    /** 手机信息 */
    const val DEVICE_INFO = "d_info"
    /** 电量优化 */
    const val BATTERY_OPT = "b_o"

    /** ---------------- WIFI ----------------- */
    /** WIFI优化 */
    const val WIFI_OPT = "w_o"
    /** WIFI硬件优化 */
    const val WIFI_HARDWARE_OPT = "w_h_o"
    /**
     * A second WIFI key, kept apart from WIFI_OPT by its own distinct value.
     */
    const val WIFI_OPT_2 = "w_o_2"
    /** WIFI 安全 */
    const val WIFI_SAFE = "w_s"
    /** 车辆充电桩 */
    const val CAR_BATTERY_CHARGING_STATIONS = "c_b_c_s"
    /** WIFI 加速 */
    const val WIFI_SPEED_UP = "w_s_u"
    /** 收藏的车辆充电桩 */
    const val CAR_BATTERY_CHARGING_STATIONS_COLLECT = "c_b_c_s_c"

    /** ---------------- 抽奖/红包 ------------------ */
    /** 转盘 */
    const val PRIZE_WHEEL = "p_w"
    /**
     * Sits in the prize group with no label of its own.
     */
    const val HUNDRED = "h_d"
    /** 幸运数字 */
    const val LUCKY_NUMBER = "l_n"
    /** 红包 */
    const val RED_PACK = "red_p"

    /** ---------------- 小工具箱 ------------------- */
    /** 拼字游戏 */
    const val CROSSWORD = "c_w"
    /** 决策转盘 */
    const val DECISION_TURNTABLE = "de_tu"
    /** 抛硬币 */
    const val FLIP_COIN = "f_coi"
    /** BMI 计算器 */
    const val BMI_CALCULATOR = "bmi_ca"
    /** 每日健康时钟 */
    const val DAY_HEALTHY_CLOCK = "d_h_c"

    /** ---------------- 做饭选择 ------------------- */
    const val COOK_CHOOSE = "co_c"
    /** 健康食谱 */
    const val HEALTHY_RECIPES = "h_r"

    /** --------------- 每日一词 -------------------*/
    const val WORD_OF_THE_DAY = "w_o_d"
    /** 资讯 */
    const val TOOLS_NEWS = "t_n"

    /** ---------------- 群聊 ------------------------ */
    const val GROUP_CHAT = "g_c"

    /** --------------  短视频 -------------------*/
    const val SHORT_VIDEO = "s_v"

    /** ---------------- 降温 ----------------- */
    const val COOL_DOWN = "c_d"
    /** ---------------- 通知清理 ----------------- */
    const val NOTIFICATION_CLEAN = "n_c"
    /** 音乐定时 */
    const val MUSIC_TIMER = "mc_tim"

    /** 农历 */
    const val LUNAR_CALENDAR = "l_c"

    /** 问题回答 */
    const val QUESTION_ANSWER = "q_a"

    /** 充电提示音 */
    const val CHARGE_BEEP = "cha_bp"
    /** 省电模式 */
    const val BATTERY_SAVE = "b_s"
}
