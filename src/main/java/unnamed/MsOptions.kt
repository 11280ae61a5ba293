/*
 * Holds mutable display options: title, subtitle, icon resource and a numeric type.
 */
package unnamed

import com.bw.ui_measure.R

data class MsOptions(
    var title: String = "",
    var subTitle: String = "",
    var icon: Int = R.drawable.ic_default,
    var type: Int = 0,
)
