package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

/**
 * 执行广告时错误信息
 * @property adError AdErrorInfo
 */
class AdErrorWrapper internal constructor(
    val adError: AdErrorInfo,
) : AdFlyweight {

    override val createTime: Long = SystemClock.elapsedRealtime()
    override val type: Int get() = 5

    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        listener: AdFlyweightListener?
    ) {
    }

    override fun destroy() {}

    override fun toString(): String {
        return "错误广告对象,code:${adError.errorCode},message:${adError.errorMessage}"
    }
}
