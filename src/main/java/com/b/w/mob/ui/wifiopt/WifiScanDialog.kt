/*
 * Shows a non-cancelable dialog holding the dashboard gauge and a text label, and runs a scan
 * animation once it appears. A three-second linear animation sweeps the gauge from 0 to 360
 * degrees while the label shows the matching percentage. After the sweep ends, a delayed callback
 * dismisses the dialog, stores the current time in a cache and launches the follow-up activity.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.b.w.mob.ui.cleancore.R as CleanCoreR

import unnamed.BaseDialog
import unnamed.CacheProvider2

class WifiScanDialog(val act: Activity) : BaseDialog(act, CleanCoreR.style.CommonDialog) {

    private lateinit var mDashBoardView: DashBoardView

    private lateinit var scanText: TextView

    init {
        initViews()
    }

    private fun startScan() {
        // Linear timing keeps the angle proportional to elapsed time, so the needle and percentage
        // advance evenly; e.g. at 1500 ms the angle is 180 and the label reads 50.
        val valueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                mDashBoardView.setCurrentAngle(animatedValue)
                // Show the sweep progress as a percentage.
                scanText.text = (animatedValue * (100f / 360f)).toInt().toString()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The dismissal, timestamp write and activity launch all happen 300 ms after
                    // the animation ends, in that order.
                    Handler().postDelayed({
                        dismiss()
                        CacheProvider2.getCache("byteww_llqql_delay_time")
                            .putLong(
                                "last_show_wifi_scan_dialog",
                            System.currentTimeMillis())
                        WiFiStyle2OptActivity.start(act, 3310, 3310)
                    }, 300)

                }

            })
        }
        valueAnimator.start()
    }

    private fun initViews() {
        // With outside taps ignored, the sweep runs through to its end callback unless the dialog
        // is closed some other way.
        this.setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_wifi_scan)
        mDashBoardView = findViewById<DashBoardView>(R.id.dbv_wifi_scan)!!
        scanText = findViewById<TextView>(R.id.tv_dialog_wifi_scan)!!

        // Starting from the show listener means the animation begins only once the dialog is on
        // screen, not at construction.
        setOnShowListener {
            startScan()
        }
    }
}
