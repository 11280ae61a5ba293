/*
 * Each constant forms its broadcast action by prefixing the app's package name, e.g.
 * action.SCREEN_ON becomes <packageName>.action.SCREEN_ON, and realAction rebuilds that string on
 * every read.
 */
package com.tencent.mm.ui.core.resident

import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * 带包名前缀的自定义广播动作
 */
enum class WorkAction constructor(private val action: String) {
    ACTION_SCREEN_OFF("action.SCREEN_OFF"),
    ACTION_SCREEN_ON("action.SCREEN_ON"),
    ACTION_USER_ABSENT("action.USER_ABSENT"),
    ACTION_USER_PRESENT("action.USER_PRESENT"),
    
    /** 出现在背景侧中 */
    BACKGROUND_SHOW("action.BACKGROUND_SHOW");
    
    /**
     * 获取真实事件名称
     *
     * @return 携带包名的动作名称
     */
    val realAction: String
        get() = ContextGetter.get().packageName + "." + action
}
