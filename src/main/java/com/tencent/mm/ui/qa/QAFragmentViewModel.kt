/*
 * Keeps the quiz level, stored in Fridge, and loads the question whose row id equals that level
 * from QADB. Call init to publish the config and level, then makeQa; onAnswerRight saves and
 * publishes the next level, then loads its question.
 */
package com.tencent.mm.ui.qa

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.qa.db.QA
import com.tencent.mm.ui.qa.db.QADB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QAFragmentViewModel(application: Application) : BaseViewModel(application) {

    private val qaMax = 472

    val qaConfigFlow = MutableStateFlow(null as QAConfig?)
    val levelFlow = MutableStateFlow(0)
    val qaFlow = MutableStateFlow(null as QA?)

    private val levelKey = "qa_level_key"

    private var level: Int = 0

    init {
        // Defaults to 1 when nothing is saved, so a first run loads row id 1.
        level = Fridge.get().getInt(levelKey, 1)
    }

    fun getCurrentLevel(): Int = level

    fun init(qaConfig: QAConfig) {
        qaConfigFlow.value = qaConfig
        levelFlow.value = level
    }

    fun makeQa() {
        viewModelScope.launch(Dispatchers.IO) {
            val qaList =  QADB.qaDAO.getQAById(level)
            // An empty result leaves the previous question in qaFlow.
            if (qaList.isNotEmpty()) {
                qaFlow.value = qaList[0]
            }
        }
    }

    fun onAnswerRight() {
        // At 472 the call does nothing, so the level stays at 472.
        if (level >= qaMax) return
        level++
        Fridge.get().putInt(levelKey, level)
        levelFlow.value = level

        makeQa()
    }
}
