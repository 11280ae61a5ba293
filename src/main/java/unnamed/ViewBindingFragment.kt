/*
 * A fragment base whose distribution is read lazily from the hosting activity's intent extra.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.tencent.mm.ui.core.BaseFragment

abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment<VB>() {

    val distribution by lazy {
        requireActivity().intent.getStringExtra("o_distribution")
    }
    
}
