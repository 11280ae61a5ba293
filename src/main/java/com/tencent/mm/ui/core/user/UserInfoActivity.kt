/*
 * Hosts the personal center screen: a list of quick-function entries, plus the account
 * cancellation flow. Item clicks come back from the adapter as integer codes, and code 4 opens the
 * cancellation dialog. The dialog reports agreement through onCancellation, which asks the view
 * model to request deletion. The view model's cancellationFlow is collected here, and any non-null
 * response shows a success toast, clears user data through UserInfoUtils and restarts
 * LauncherActivity in a fresh task.
 */
package com.tencent.mm.ui.core.user

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.databinding.ActivityUserInfoBinding
import com.tencent.mm.ui.core.settings.SettingsActivity
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.web.WebActivity

import com.b.w.ui.core.proto.AccountDel
import neo.android.ctscroge.tjb.launch.LauncherActivity

/**
 * 个人中心界面
 *
 */
class UserInfoActivity : BaseActivity(), OnUserInfoFunctionItemClickListener,
    CancellationListener {

    override val viewModel: UserInfoViewModel by viewModels()

    override val binding: ActivityUserInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUserInfoBinding.inflate(layoutInflater)
    }

    /**
     * Created once and reused for every show, with this activity passed in as the listener for the
     * agree button.
     */
    private val cancellationDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CancellationDialog(this)
    }

    private val functionAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UserInfoFunctionAdapter(
            this, this
        )
    }

    override fun activityAlias(): String {
        return "user_info"
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, false)

        binding.ivUserInfoReturn.setOnClickListener {
            finish()
        }

        binding.rvUserInfoFunction.adapter = functionAdapter
        functionAdapter.addDataList(viewModel.quickFunction.value, true)

        // Collection runs only while the lifecycle is at least CREATED and is suspended below that
        // state.
        lifecycleScope.launchWhenCreated {
            viewModel.cancellationFlow.collect { resp: AccountDel.AccountDelResp? ->
                if (resp != null) {
                    AToastUtils.show(
                        "您已注销成功"
                    )
                    UserInfoUtils.cancellation()
                    val intent = Intent(
                        this@UserInfoActivity,
                        LauncherActivity::class.java
                    )
                    // Combining NEW_TASK with CLEAR_TASK discards the current task, so back
                    // navigation cannot return to screens from the cancelled account.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Codes come from UserInfoFunctionData.functionCode: 1 opens the step record screen, 2 a web
     * page, 3 settings and 4 the cancellation dialog. Any other code is ignored.
     */
    override fun onUserInfoFunctionItemClick(code: Int) {
        when (code) {
            1 -> {
                // The target class is resolved by name at runtime, so Class.forName throws
                // ClassNotFoundException if it is not on the classpath.
                startActivity(
                    Intent(
                        this,
                        Class.forName("com.tencent.mm.ui.step.StepRecordActivity")
                    )
                )
            }

            2 -> {
                WebActivity.start(
                    this@UserInfoActivity,
                    "https://www.baidu.com"
                )
            }

            3 -> {
                startActivity(Intent(this@UserInfoActivity, SettingsActivity::class.java))
            }

            4 -> {
                cancellationDialog.show(supportFragmentManager, "CancellationDialog")
            }
        }
    }

    override fun onCancellation() {
        viewModel.requestCancellation()
    }
}
