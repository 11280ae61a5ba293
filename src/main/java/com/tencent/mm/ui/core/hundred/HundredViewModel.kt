/*
 * Builds the seven-day sign-in list on a background coroutine and publishes it through signedList,
 * next to a fixed list of names in awardUsersList. loadSigned first marks every signed day with
 * state 2, then marks the day after the stay day with state 1 if it is not signed, changing the
 * shared daysList items in place.
 */
package com.tencent.mm.ui.core.hundred

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.tencent.mm.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HundredViewModel(application: Application) : BaseViewModel(application) {

    private val awardList by lazy {
        listOf(
            "A", "郑", "梦", "归", "上", "吖", "子", "厄", "千", "前", "姜", "天",
            "元", "任", "田", "太", "海", "越", "o", "品", "冷", "库", "空", "秋", "丽",
            "好", "牛", "刚", "王", "园", "才", "初", "v", "慧", "康", "冷", "猫", "梅"
        )
    }

    val awardUsersList = MutableStateFlow(awardList)

    private val daysList = listOf(
        SignItem(1, "第一天", 0),
        SignItem(2, "第二天", 0),
        SignItem(3, "第三天", 0),
        SignItem(4, "第四天", 0),
        SignItem(5, "第五天", 0),
        SignItem(6, "第六天", 0),
        SignItem(7, "第七天", 0),
    )

    val signedList = MutableStateFlow(emptyList<SignItem>())

    fun loadSigned() {
        viewModelScope.launch(Dispatchers.Default) {
            // 已签到日期
            val signed = HundredUtils.getSignedDays()
            if (signed.isNotEmpty()) {
                signed.forEach {
                    // Each signed day must be in 1..7 or the index is out of range; a signed day
                    // of 3 updates daysList[2].
                    daysList[it - 1].state = 2
                }
            }

            // 下一天在范围内且未签到时设为待签
            val day = HundredUtils.getStayDay() + 1
            // Example: a stay day of 2 gives day 3, which becomes pending (state 1) unless it is
            // already signed.
            if (day in 1..7) {
                if (!signed.contains(day)) {
                    daysList[day - 1].state = 1
                }
            }

            signedList.value = daysList
        }
    }
}
