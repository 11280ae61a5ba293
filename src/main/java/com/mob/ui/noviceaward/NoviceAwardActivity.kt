/*
 * Shows the novice award screen: avatar and nickname, a banner list, a scrolling marquee, an
 * animated cash counter with progress bar, and daily tasks grouped by day. initView wires the
 * views and collects the task DAO's flows for the current day mode, so stored changes redraw the
 * cash figure and task list. It also refreshes the day status on an IO coroutine when logged in,
 * and again after a login message succeeds. The task adapter calls back into handleTaskClick,
 * which either asks for login or loads an ad whose close advances and saves the task.
 * receiveTaskReward marks a task received, saves it and shows a reward dialog.
 */
package com.mob.ui.noviceaward

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.login.WechatLoginHelper
import com.tencent.mm.ui.core.login.WechatLoginMessage
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityNoviceAwardBinding
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.gongwen.marqueen.SimpleMF
import unnamed.JsonHolder
import unnamed.NoviceAwardAdapter
import unnamed.NoviceAwardConfig
import unnamed.NoviceAwardDayTaskHolder
import unnamed.NoviceAwardDayAdapter
import unnamed.NoviceAwardDayTaskOption
import unnamed.NoviceAwardViewModel
import com.squareup.moshi.Types

/**
 * Acts as the NoviceAwardDayTaskOption for its own task adapter, so the adapter's task clicks and
 * reward taps land in the two overrides below.
 */
class NoviceAwardActivity : BaseActivity(), NoviceAwardDayTaskOption {
    override val viewModel: NoviceAwardViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityNoviceAwardBinding.inflate(layoutInflater) }
    override fun activityAlias(): String = "novice_award"
    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this,false)
        // Coil loads the current user's avatar asynchronously and crops it to a circle; a null
        // user gives a null data source for the request.
        binding.ivNoviceAwardInfoAvatar.let {
            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context)
                .data(UserInfoUtils.userInfoFlow.value?.avatar).target(it)
                .transformations(CircleCropTransformation()).build())
        }
        binding.tvNoviceAwardInfoNickname.text = UserInfoUtils.userInfoFlow.value?.nickname ?: ""
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvBanner.adapter = bannerAdapter
        binding.rvNoviceAwardTask.isNestedScrollingEnabled = false
        binding.rvNoviceAwardTask.adapter = taskAdapter
        // launchWhenResumed suspends collection while the screen is not resumed. Each emitted list
        // builds a new marquee factory, formats every string through the marquee resource, and
        // restarts flipping.
        lifecycleScope.launchWhenResumed {
            viewModel.marqueeTexts().collect {
                binding.marqueeNoviceAward.setMarqueeFactory(SimpleMF<String>(this@NoviceAwardActivity).apply {
                    setData(it.map { getString(R.string.novice_award_marquee_format, it) })
                })
                binding.marqueeNoviceAward.startFlipping()
            }
        }
        lifecycleScope.launchWhenResumed {
            // The previous on-screen number is the animation's start, so each new total counts up
            // or down from what the user last saw; a null count is treated as 0.
            NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.getCashCount(NoviceAwardConfig.dayMode).collect {
                val prev = binding.tvNoviceAwardInfoCashNum.text.toString().toInt()
                binding.tvNoviceAwardInfoCashNum.run {
                    val value = it ?: 0
                    ValueAnimator.ofFloat(prev.toFloat(),value.toFloat()).apply {
                        duration = 500
                        var suffix = "0"
                        if ((value as Number) is Float) {
                            suffix = "2"
                        }
                        // With suffix "0" this format prints a whole number, for example an
                        // animated 12.6 shows as "13".
                        val format = "%1$01.${suffix}f"
                        interpolator = AccelerateInterpolator()
                        addUpdateListener {
                            text = String.format(format, it.animatedValue)
                        }
                        start()
                    }
                    ValueAnimator.ofInt(prev, value).run {
                        // Progress is the animated cash divided by 10 with integer division, so a
                        // value of 350 fills the bar to 35 and 9 leaves it at 0.
                        addUpdateListener { binding.pbNoviceAwardInfoCash.progress = (it.animatedValue as Int) / 10 }
                        interpolator = LinearInterpolator()
                        duration = 500
                        start()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.getTasks(NoviceAwardConfig.dayMode).collect {
                // groupBy keeps the order in which days first appear, so tasks for the same day
                // become one entry, and each entry is one row of the adapter.
                taskAdapter.addDataList(ArrayList(it.groupBy { it.day }.entries),true)
            }
        }
        // Day status is refreshed only for a logged-in user; a guest gets the same refresh later
        // from onLoginSuccess.
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserInfoUtils.loginState) {
                NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.updateDayStatus(NoviceAwardConfig.dayMode, NoviceAwardConfig.noviceDays)
            }
        }
        // Subscribes this activity to login messages, keyed by the message class name, on the main
        // dispatcher, and hands each message to the login helper.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            WechatLoginMessage::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { message: WechatLoginMessage ->
            WechatLoginHelper.loginHandle(this@NoviceAwardActivity, message, object : LoginCallback {
                override fun onLoginSuccess() {
                    dismissLoadingDialog()
                    AToastUtils.show("登录成功")
                    // The DAO write runs on IO; the task flow collected above redraws the list
                    // once the stored rows change.
                    lifecycleScope.launch(Dispatchers.IO) {
                        NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.updateDayStatus(
                            NoviceAwardConfig.dayMode, NoviceAwardConfig.noviceDays
                        )
                    }
                }
                override fun onLoginFailed() {
                    dismissLoadingDialog()
                    AToastUtils.show("登录失败")
                }
            })
        }

    }
    /**
     * Lazy, so initView can attach it even though the declaration comes later; it receives this
     * activity as its callback.
     */
    private val taskAdapter by lazy { NoviceAwardDayAdapter(this, NoviceAwardConfig.noviceDays,this) }
    private val bannerAdapter by lazy { NoviceAwardAdapter(this) }
    override fun handleTaskClick(task: NoviceAwardDayTask, overdue: Boolean) {
        val taskJson = JsonHolder.get().adapter(NoviceAwardDayTask::class.java).toJson(task)
        // The task is serialized to JSON and read back as a generic map so its fields can be
        // attached to the click event.
        val taskFields: Map<String, Any>? = try {
            val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            JsonHolder.get().adapter<Map<String, Any>>(type).fromJson(taskJson)
        } catch (e: Exception) {
            // the click is tracked without the task fields
            null
        }
        ActionTrack.trackClick(
            if (overdue) "novice_award_overdue" else "novice_award_incomplete",
            taskFields
        )
        // overdue tasks are always made up by watching an ad
        when (if (overdue) 2 else task.taskType) {
            1 -> WechatLoginHelper.requestWechatLogin(this)
            2 -> {
                showLoadingDialog(com.tencent.mm.ui.core.R.string.loading_hint)
                // The loading dialog shown first is dismissed on failure, on fall-out and again on
                // ad close; the load is tied to lifecycleScope.
                AdSlotManager.instance.loadAd(2000, listener = object :
                    AdListener {
                    override fun onADFailed() {
                        dismissLoadingDialog()
                        AToastUtils.show("奖励获取失败")
                    }

                    override fun onADFallOut(flyweight: AdFlyweight) {
                        dismissLoadingDialog()
                        flyweight.show(
                            this@NoviceAwardActivity,
                            binding.root,
                            object : AdFlyweightListener {
                                override fun onAdFlyweightClick() {
                                }

                                override fun onAdFlyweightClose(
                                    uuid: String,
                                    adAPPId: Int,
                                    adPlaceCode: Int,
                                    adId: String,
                                    timestampToStartPlaying: Long,
                                    timestampToFinishPlaying: Long
                                ) {
                                    dismissLoadingDialog()
                                    // For a task on the current day mode whose progress is within
                                    // 3 of its total, the award is marked over and progress is not
                                    // advanced. For example, total 10 with current 7 marks it
                                    // over, while current 6 moves on to 7.
                                    if (task.day == NoviceAwardConfig.dayMode && task.taskProgressCurrent >= task.taskProgressTotal - 3) {
                                        NoviceAwardConfig.markAwardOver()
                                    } else {
                                        // The task object is changed in place, saved on IO, and
                                        // the list is redrawn at once instead of waiting for the
                                        // flow to emit.
                                        task.taskProgressCurrent++
                                        if (task.taskProgressCurrent == task.taskProgressTotal) {
                                            SoundUtils.play(com.tencent.mm.ui.core.R.raw.novice_award_progress_over)
                                        } else {
                                            SoundUtils.play(com.tencent.mm.ui.core.R.raw.novice_award_progress)
                                        }
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.updateTask(task)
                                        }
                                        taskAdapter.notifyDataSetChanged()
                                        TaskConductDialog.newInstance(
                                            task.taskProgressTotal - task.taskProgressCurrent,
                                            task.taskReward
                                        ).show(supportFragmentManager, "TaskConductDialog")
                                    }
                                }

                                override fun onAdFlyweightShow() {
                                }

                                override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                }
                            })
                    }

                }, scope = lifecycleScope)
            }
        }
    }

    /**
     * The click is tracked the same way as in handleTaskClick before the task is marked received.
     * The row is saved on IO and redrawn right away, then the reward dialog and the completion
     * sound follow.
     */
    override fun receiveTaskReward(task: NoviceAwardDayTask) {
        val taskJson = JsonHolder.get().adapter(NoviceAwardDayTask::class.java).toJson(task)
        val taskFields: Map<String, Any>? = try {
            val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            JsonHolder.get().adapter<Map<String, Any>>(type).fromJson(taskJson)
        } catch (e: Exception) {
            // the click is tracked without the task fields
            null
        }
        ActionTrack.trackClick("novice_award_receive",taskFields)
        task.taskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            NoviceAwardDayTaskHolder.noviceAwardDayTaskDAO.updateTask(task)
        }
        taskAdapter.notifyDataSetChanged()
        TaskReceivedDialog.newInstance(task.taskReward).show(supportFragmentManager, "TaskReceivedDialog")
        SoundUtils.play(com.tencent.mm.ui.core.R.raw.novice_award_completed)
    }

}
