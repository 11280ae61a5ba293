/*
 * Runs a timed phone-cooling animation sequence, then opens the finish page and closes the host
 * activity. A falling-temperature counter ends in shrinkIcon, whose end starts showResult, whose
 * result animation ends in reportAndFinish. Each step is started from the previous animator's end
 * callback. Every ValueAnimator is kept in runningAnimators so onDestroyView can stop the chain.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import kotlin.random.Random

class PhoneCoolFragment : BaseViewBindingFragment<CoolPhoneBinding>() {

    /**
     * Random whole number 3, 4 or 5 as a float, the counter's final value.
     */
    var targetTemperature = 0f
    /** The host page's transaction type, set by the activity; sent to the finish page. */
    var transactionType = 0
    val handler = Handler()
    /**
     * Shared by every step so onDestroyView can reach all animators.
     */
    private val runningAnimators = mutableListOf<ValueAnimator>()
    var temperature = 0
        set(value) {
            field = value
        }

    override fun initView() {
        // A missing argument gives 0; a fractional value is truncated, e.g. 37.8 becomes 37.
        temperature = arguments?.getFloat("intent_key_temperature")?.toInt() ?: 0
        binding.animationView.startAnimation()

        // With a target of 4, the text runs from "-0.0" to "-4.0" over 3650 ms.
        targetTemperature = (3..5).random(Random.Default).toFloat()
        val animator = ValueAnimator.ofFloat(0f, targetTemperature)
        animator.addUpdateListener { animation ->
            val temp = animation.animatedValue as Float
            // One decimal with a minus sign, so an animated 2.37 shows as "-2.4".
            binding.temperatureText?.text = "-${"%.1f".format(temp)}"
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                shrinkIcon()
            }
        })
        animator.duration = 3650L
        animator.interpolator = LinearInterpolator()
        runningAnimators.add(animator)
        animator.start()
    }

    fun shrinkIcon() {
        val shrinkAnimator = ValueAnimator.ofFloat(1f, 0f)
        shrinkAnimator.duration = 600L
        shrinkAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.backgroundView.scaleX = scale
            binding.backgroundView.scaleY = scale
        }
        shrinkAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showResult()
            }
        })
        runningAnimators.add(shrinkAnimator)
        shrinkAnimator.start()

    }

    /**
     * The result listener is attached before the icon scales in, so it is present when
     * playAnimation runs at the end of the scale.
     */
    fun showResult() {
        binding.resultAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                reportAndFinish()
            }
        })

        binding.iconView.visibility = View.VISIBLE

        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
        scaleAnimator.duration = 600L
        scaleAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.iconView.scaleX = scale
            binding.iconView.scaleY = scale
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.resultAnimView.playAnimation()
            }
        })
        runningAnimators.add(scaleAnimator)
        scaleAnimator.start()

        // Assumes the root background is a TransitionDrawable; its 500 ms crossfade runs alongside
        // the icon scale.
        binding.rootView?.background?.let {
            (it as TransitionDrawable).startTransition(500)
        }
    }

    fun reportAndFinish() {
        // A detached fragment skips navigation and the cache write.
        val host = activity ?: return
        // Passes the counter's final displayed text, e.g. "-4.0", as the value shown on the finish
        // page.
        CleanFinishNavigator.startCleanFinishSimple(
            host as CleanBaseActivity,
            1200,
            temperature,
            transactionType,
            binding.temperatureText?.text.toString(),
            "°C",
            "",
            "手机温度已降温",
            "已降温",
            "等待60s后效果最佳",
            false
        )
        // Remember when the cooling action last ran
        CacheProvider2.getCache("byteww_llqql_delay_time")
            .putLong("action_delay_time_COOL", System.currentTimeMillis())
        activity?.finish()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancel still fires onAnimationEnd, which
        // would start the next step against a destroyed view.
        runningAnimators.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        runningAnimators.clear()
        super.onDestroyView()
    }

    override fun fragmentAlias(): String = "phone_cool"

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoolPhoneBinding = CoolPhoneBinding.inflate(inflater, container, false)

}
