/*
 * Base RecyclerView adapter that keeps its items in an in-memory list and gives each subclass a
 * typed view binding plus the item at the bound position. Subclasses supply viewBinding to inflate
 * rows and onBind to fill them. onCreateViewHolder wraps the binding in BaseRecyclerViewHolder,
 * and both onBindViewHolder variants read the item from mDataList. Data changes go through addData
 * or addDataList, which change the list and then notify RecyclerView.
 */
package com.tencent.mm.ui.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewAdapter<E,VB : ViewBinding>(context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder<VB>>() {

    @JvmField protected val context:Context = context
    /**
     * Public and mutable: editing it directly skips the notify calls, so RecyclerView is not told
     * of the change.
     */
    @JvmField val mDataList:MutableList<E> = mutableListOf()

    /**
     * Stored for subclasses to invoke; both setters below write this same field.
     */
    @JvmField protected var onItemClickListener: OnListItemClickListener<E>? = null

    /**
     * viewBinding 实现，继承类只需 inflate 生成的 ViewBingding 正常返回即可；
     * @see BaseRecyclerViewHolder
     */
    abstract fun viewBinding(parent: ViewGroup, viewType: Int): VB


    /**
     * 实现即：把控件中对应 data 的内容写好
     * @see BaseRecyclerViewHolder
     */
    abstract fun onBind(viewBinding: VB, data: E)

    fun getContext() =context

    fun getMDataList() = mDataList

    fun getOnItemClickListener() = onItemClickListener

    fun setOnListItemClickListener(onItemClickListener:OnListItemClickListener<E>?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener : OnListItemClickListener<E>?) {
        this.onItemClickListener = onItemClickListener
    }

    fun addData(data:E){
        mDataList.add(data)
        // Notifies only the new last index, e.g. a list of 3 becomes 4 and position 3 is reported
        // as inserted.
        notifyItemInserted(mDataList.size -1)
    }

    fun addDataList(dataList:List<E>, isClear:Boolean){
        if (isClear) {
            mDataList.clear()
        }
        mDataList.addAll(dataList)
        // Notifies a full change whether or not the list was cleared, so every visible row
        // rebinds.
        notifyDataSetChanged()
    }

    /** 如果不需要 实现，在继承类继承即可使用 */
    open fun onBind(viewBinding: VB, data: E, payloads: List<Any?>) {
        onBind(viewBinding, data)
    }

    fun getItem(position: Int): E? {
        // Positions at or past the end give null.
        if (position >= mDataList.size) {
            return null
        }
        return mDataList[position]
    }

    fun addDataList(dataList:List<E>){
        addDataList(dataList, false)
    }

    override fun getItemCount()  = mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<VB> {
        return BaseRecyclerViewHolder(viewBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<VB>, position: Int) {
        onBind(holder.getViewBinding(), mDataList[position])
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind; other payloads go to the payload overload, which by
        // default also does a full bind.
        if (payloads.isNullOrEmpty()) {
            onBind(holder.getViewBinding(), mDataList[position])
        }else{
            onBind(holder.getViewBinding(), mDataList[position], payloads)
        }
    }

}
