/*
 * Supplies the lazily created view binding by inflating the speed-test-finish layout with the
 * activity's layout inflater.
 */
package com.b.w.mob.ui.wifiopt

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import unnamed.ActivitySpeedTestFinishBinding

internal class BindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivitySpeedTestFinishBinding.inflate(activity.layoutInflater)
    }
}
