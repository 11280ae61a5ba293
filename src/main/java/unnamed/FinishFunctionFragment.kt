/*
 * Shows a result page: a header with title and description views, above four function cards built
 * from FunctionItemSource. initView inflates the header and fills the lateinit mTvTitle and
 * mTvDesc, which the createTitleTipsView and createFinishTipsView overrides return, so those
 * overrides throw if called before initView assigns them. Each card shows an item's icon, texts
 * and a button tinted with the item's color. A button click is tracked through ActionTrack, then
 * passed to onItemClick, which runs the item's ad().trigger() chain. super.initView() runs only
 * after all views are in place.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.b.w.mob.ui.cleancore.R
import com.tencent.mm.ui.core.R as CoreR
import com.tencent.mm.ui.core.action.ActionTrack

class FinishFunctionFragment : BaseResultFragment<FrameLayoutPageBinding>() {
    companion object {
        /**
         * JvmStatic lets Java code call this as a plain static method.
         */
        @JvmStatic
        fun onItemClick(item: FunctionItemSource.Item, view: View) {
            item.ad()
                    .trigger()
        }
    }

    val TAG: String = this::class.java.simpleName
    lateinit var mTvTitle: TextView
    lateinit var mTvDesc: TextView
    lateinit var mCslHeader: FrameLayout
    override fun createFinishTipsView(): TextView = mTvDesc

    override fun createTitleTipsView(): TextView = mTvTitle

    override fun createContainer(): ViewGroup? {
        return null
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FrameLayoutPageBinding {
        return FrameLayoutPageBinding.inflate(inflater, container, false)
    }

    override fun shouldShowTips(): Boolean {
        return false
    }

    override fun getLayoutStatusBarColor(): Int {
        return Color.parseColor("#FF2B7BF7")
    }

    override fun fragmentAlias(): String {
        return "finish_function_list"
    }

    override fun initView() {
        // Inflated with no parent, so the layout's root parameters are dropped; explicit
        // parameters are given when it is added to secondFrame.
        mCslHeader = LayoutInflater.from(context).inflate(R.layout.layout_finish_feed_header, null) as FrameLayout

        // The !! throws if the header layout lacks this id.
        mTvTitle = mCslHeader.findViewById<TextView>(R.id.finish_feed_header_title)!!
        mTvDesc = mCslHeader.findViewById<TextView>(R.id.finish_feed_header_desc)!!

        // Index 0 puts the header ahead of any children secondFrame already has.
        binding.secondFrame.addView(mCslHeader, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The loop below reads indices 0 to 3 directly, so the returned list must hold at least 4
        // items or it throws IndexOutOfBoundsException.
        val list = FunctionItemSource.load(requireActivity() as CleanBaseActivity, 4)

        val container = LinearLayout(requireActivity()).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        for (i in 0 until 4) {
            val item = list[i]
            // Inflated against firstFrame but not attached, so the layout parameters come from the
            // XML while the card is added to container instead.
            val cardLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.item_finish_function, binding.firstFrame, false).also {
                val imageView = it.findViewById<ImageView>(R.id.finish_function_icon)!!
                val titleTv = it.findViewById<TextView>(R.id.finish_function_title)!!
                val descTv = it.findViewById<TextView>(R.id.finish_function_desc)!!
                val actionBtn = it.findViewById<Button>(R.id.finish_function_btn)!!

                imageView.setImageResource(item.iconRes())
                descTv.setText(item.desc())
                titleTv.setText(item.title())
                actionBtn.setText(item.btnText())

                // mutate() gives this card its own drawable state, so setting one item's color
                // does not recolor other buttons using the same resource.
                val drawable = resources.getDrawable(R.drawable.bg_finish_function_btn).mutate() as GradientDrawable
                drawable.setColor(item.color())
                actionBtn.setBackground(drawable)

                // The click is tracked first, then the item's action runs.
                actionBtn.setOnClickListener {
                    ActionTrack.trackClick(item.btnText())
                    onItemClick(item, it)
                }
            }

            // Copies the inflated parameters into LinearLayout form so margins can be set: dp_9
            // left and right, dp_6 top, 0 bottom.
            cardLayout.layoutParams = LinearLayout.LayoutParams(cardLayout.layoutParams).also {
                it.setMargins(
                        resources.getDimension(CoreR.dimen.dp_9).toInt(),
                        resources.getDimension(CoreR.dimen.dp_6).toInt(),
                        resources.getDimension(CoreR.dimen.dp_9).toInt(),
                        0
                )
            }

            container.addView(cardLayout)
        }

        // Changed to FrameLayout parameters to match firstFrame, with a dp_14 bottom margin below
        // the last card.
        container.layoutParams = FrameLayout.LayoutParams(container.layoutParams).also {
            it.setMargins(0, 0, 0, resources.getDimension(CoreR.dimen.dp_14).toInt())
        }

        binding.firstFrame.setBackgroundColor(Color.parseColor("#EAEAEA"))
        binding.firstFrame.addView(container)

        super.initView()
    }
}
