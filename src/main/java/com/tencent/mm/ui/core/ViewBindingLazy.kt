/*
 * Gives an activity a lazily created ViewBinding, inflated with the activity's own layoutInflater
 * on first access.
 */
package com.tencent.mm.ui.core

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
        crossinline bindingInflater: (layoutInflater: LayoutInflater) -> T
    ) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The first read must happen after the activity is attached, such as in onCreate; calling
        // setContentView with the binding's root is still the caller's job.
        bindingInflater.invoke(layoutInflater)
    }
