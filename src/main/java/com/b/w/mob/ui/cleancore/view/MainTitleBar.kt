/*
 * Title bar that inflates its layout into itself during construction and makes its settings button
 * open SettingsActivity.
 */
package com.b.w.mob.ui.cleancore.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.cleancore.R
import com.tencent.mm.ui.core.settings.SettingsActivity

class MainTitleBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout()
    }

    private fun onSettingsClick(view: View) {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_main_title_bar, this)

       // The !! throws if the inflated layout has no settingsButton. The method reference passes
       // in the clicked view, which onSettingsClick ignores.
       findViewById<View>(R.id.settingsButton)!!.setOnClickListener(::onSettingsClick)
    }
}
