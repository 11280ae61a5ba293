/*
 * Shows a single-screen chat list: the view model holds the rows in a state flow, and the fragment
 * passes each emitted list to the adapter while the view is at least started. Fragment arguments
 * carry an app name and icon as resource ids, which the view model turns into one more row.
 */
package com.tencent.mm.ui.gchat.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.gchat.R
import com.tencent.mm.ui.gchat.databinding.FragmentSimpleChatBinding
import com.tencent.mm.ui.gchat.simple.db.ChatDB

class SimpleChatFragment : BaseFragment<FragmentSimpleChatBinding>() {

    override fun fragmentAlias(): String = "group_chat_list"

    private val viewModel by viewModels<SimpleChatFragmentViewModel>()
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val groupChatAdapter by lazy { SimpleChatAdapter(requireContext()) }

    companion object {
        const val KEY_APP_NAME = "app_name"
        const val KEY_APP_ICON = "app_icon"
    }

    override fun initView() {
        // push the title below the status bar
        (binding.tvGchatTitle.layoutParams as LinearLayout.LayoutParams).setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        ChatDB.initialize(requireContext())
        lifecycleScope.launchWhenCreated {
            // Collection stops when the fragment drops below STARTED and restarts on return, which
            // delivers the current list again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chatList.collect { list ->
                    groupChatAdapter.addDataList(list, true)
                }
            }
        }
        binding.tvGchatTitle.text = getString(R.string.gchat_title, 2)
        binding.rvGchat.adapter = groupChatAdapter
        // Both values are read as resource ids, and a missing key reads as 0 from getInt.
        arguments?.let {
            viewModel.setAppInfo(it.getInt(KEY_APP_NAME), it.getInt(KEY_APP_ICON))
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSimpleChatBinding {
        return FragmentSimpleChatBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

}
