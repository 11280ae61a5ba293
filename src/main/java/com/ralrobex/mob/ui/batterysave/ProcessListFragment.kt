/*
 * Shows the running-process list from ProcessListViewModel, lets the user tick entries, and
 * publishes the ticked count when the bottom button is tapped. initView sets up the adapter, reads
 * optional title, wording and button texts from arguments, and subscribes to processLiveData,
 * where each emission replaces the list. The view model's scanProgress is the selection counter:
 * row taps change it, the counter text mirrors it, and the button reads it.
 */
package com.ralrobex.mob.ui.batterysave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.b.w.mob.ui.cleancore.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.utils.AToastUtils
import unnamed.BaseBindingFragment
import unnamed.CleanBaseActivity
import unnamed.EventBus
import unnamed.CleanBottomBtnLayoutBinding
import unnamed.ViewModelLookup

class ProcessListFragment : BaseBindingFragment<CleanBottomBtnLayoutBinding>() {

    /**
     * titleKey holds a string resource id, and the other two keys hold literal strings.
     */
    companion object {
        val titleKey = "intent_key_title"
        val wordingKey = "intent_key_wording"
        val btnKey2 = "intent_key_btn"
    }

    /** The host page's transaction type, set by the activity. */
    var transactionType = 0

    private lateinit var adapter: ProcessListAdapter
    private var processItems: List<ProcessListViewModel.ProcessInfo> = emptyList()

    private lateinit var mViewModel: ProcessListViewModel

    override fun fragmentAlias(): String {
        return "battery_save_process_list"
    }

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        adapter = ProcessListAdapter()
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
        // Binding first gives setEmptyView a RecyclerView to inflate the layout id into.
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(com.ralrobex.mob.ui.batterysave.R.layout.layout_empty)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // getInt returns 0 for a missing key, so the default title applies only when arguments is
        // null.
        val dataTitle = arguments?.getInt(titleKey)
        val dataWording = arguments?.getString(wordingKey)
        val dataBtn = arguments?.getString(btnKey2)

        binding.titleBar.setTitle(dataTitle ?: R.string.process_list_title)
        binding.statusText.setText(dataWording ?: "建议清理正在运行的应用")
        binding.bottomButton.setText(dataBtn ?: "一键加速")
        binding.bottomButton.setupAppearance()


        mViewModel = ViewModelLookup.of(activity as CleanBaseActivity, ProcessListViewModel::class.java)
        mViewModel.processLiveData.observe(this, Observer { list ->
            onProcessListChanged(list)
        })

        binding.bottomButton.setOnClickListener {
            onExecuteClick(it)
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) = CleanBottomBtnLayoutBinding.inflate(inflater, container, false)

    /**
     * Flips the tapped item's selected flag and keeps scanProgress as the running count, so
     * ticking two rows from 0 gives 2 and unticking one gives 1. Only that row is redrawn.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        processItems[position].selected = !processItems[position].selected
        if (processItems[position].selected) {
            mViewModel.scanProgress += 1
        } else{
            mViewModel.scanProgress -= 1
        }
        binding.commonText.text = mViewModel.scanProgress.toString()
        this.adapter.notifyItemChanged(position)
    }

    private fun onProcessListChanged(list: List<ProcessListViewModel.ProcessInfo>?) {
        list?.let {
            updateList(list)
        }
    }

    /**
     * processItems and the adapter hold the same list, so click positions index the right item.
     * scanProgress is shown as it stands and is not reset here.
     */
    private fun updateList(list: List<ProcessListViewModel.ProcessInfo>) {
        processItems = list
        adapter.setNewData(processItems)
        binding.recyclerView.scheduleLayoutAnimation()
        binding.commonText.text = mViewModel.scanProgress.toString()
    }

    private fun onExecuteClick(view: View){
        // With nothing ticked, only a prompt is shown and nothing is published.
        if (mViewModel.scanProgress == 0) {
            AToastUtils.show("请选择要加速的应用")
        } else {
            ActionTrack.trackClick("battery_save_execute")
            // Publish the number of selected apps to listeners of the button click
            EventBus.with("key_process_list_btn_click", Int::class.java).value = mViewModel.scanProgress
        }
    }

}
