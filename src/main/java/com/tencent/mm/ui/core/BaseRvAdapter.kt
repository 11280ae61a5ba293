/*
 * Same adapter shape as BaseRecyclerViewAdapter, but onBind receives the row position instead of
 * the item, so subclasses look the item up themselves through getItem or mDataList. Rows are
 * wrapped in BaseRvHolder. List changes go through addData, addDataList or addNewData, and each of
 * these changes mDataList and then notifies RecyclerView.
 */
package com.tencent.mm.ui.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<E, VB : ViewBinding>(context: Context) :
    RecyclerView.Adapter<BaseRvHolder<VB>>() {

    @JvmField protected val context: Context = context
    /**
     * Public ArrayList; changes made to it directly are not reported to RecyclerView until a
     * notify call.
     */
    @JvmField val mDataList: ArrayList<E> = ArrayList()

    /** RecyclerView 条目点击监听 */
    @JvmField protected var onItemClickListener : OnListItemClickListener<E>? = null

    fun getContext() = this.context
    fun getMDataList() = this.mDataList
    fun getOnItemClickListener() = onItemClickListener
    /** --------- Create view types */
    /**
     * viewBinding 实现，继承类只需 inflate 生成的 ViewBingding 正常返回即可；
     * @see BaseRvHolder
     */
    abstract fun viewBinding(parent: ViewGroup, viewType: Int): VB


    /** --------- Bind view Holder */
    /**
     * 实现即：把控件中对应 position 的内容写好
     * @see BaseRvHolder
     */
    abstract fun onBind(viewBinding: VB, position: Int)

    /** 如果不需要 实现，在继承类继承即可使用 */
    @Suppress("UNUSED")
    open fun onBind(viewBinding: VB, position: Int, payloads: List<Any?>) {
        // The default payload handling ignores the payloads and does a full bind of the position.
        onBind(viewBinding, position)
    }

    /** data change */
    fun addData(data: E) {
        mDataList.add(data)
        // Only the appended last index is reported as inserted.
        notifyItemInserted(mDataList.size - 1)
    }

    fun addDataList(dataList: List<E>) {
        addDataList(dataList, false)
    }

    /** data change */
    fun addDataList(dataList: List<E>, isClear: Boolean) {
        if (isClear) {
            mDataList.clear()
        }
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Always replaces the contents; it has the same effect as addDataList(dataList, true).
     */
    fun addNewData(dataList: ArrayList<E>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E? {
        // Only positions at or past the end return null.
        if (position >= mDataList.size) {
            return null
        }
        return mDataList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder<VB> {
        return BaseRvHolder(viewBinding(parent, viewType))
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: BaseRvHolder<VB>, position: Int) {
        onBind(holder.getViewBinding(), position)
    }

    override fun onBindViewHolder(
        holder: BaseRvHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads trigger onBind(viewBinding, position); any others reach the payload
        // overload.
        if (payloads.isNullOrEmpty()) {
            onBind(holder.getViewBinding(), position)
        }else{
            onBind(holder.getViewBinding(), position, payloads)
        }
    }

    /**
     * Same effect as setOnListItemClickListener; both assign the one listener field.
     */
    fun setOnItemClickListener(onItemClickListener : OnListItemClickListener<E>?) {
        this.onItemClickListener = onItemClickListener
    }
    fun setOnListItemClickListener(onItemClickListener : OnListItemClickListener<E>?) {
        this.onItemClickListener = onItemClickListener
    }
}
