package com.ralrobex.mob.ui.batterysave

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.tencent.mm.ui.core.BaseViewModel
import unnamed.PackageUtils

class ProcessListViewModel(
        private var app: Application
) : BaseViewModel(app) {
    val processLiveData = MutableLiveData<List<ProcessInfo>>()
    val protectedPackages = arrayListOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.eg.android.AlipayGphone"
    )
    /**
     * Starts with this app's own package name; further names can be added.
     */
    val ownPackages = arrayListOf<String>(app.packageName)

    /**
     * Used as the target value of the fragment's count animation, which counts up from 0.
     */
    var scanProgress = 0

    /**
     * Fills processLiveData with the launchable user apps, less the protected and own packages,
     * all selected; scanProgress starts at their count.
     */
    fun saveBattery() {
        val pm = app.packageManager
        val list = PackageUtils.getNonSystemPackages(app)
            .filter { it.packageName !in protectedPackages && it.packageName !in ownPackages }
            .mapNotNull { it.applicationInfo }
            .map { ProcessInfo(it.loadIcon(pm), it.loadLabel(pm), true) }
        scanProgress = list.size
        processLiveData.value = list
    }

    data class ProcessInfo(
            val icon: Drawable,
            val appName: CharSequence,
            var selected: Boolean = false
    ) {
        /**
         * The icon compares by Drawable.equals, and selected is included, so the same app with a
         * different Drawable instance or another selection state is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProcessInfo) {
                return false
            }
            return if (this.icon != other.icon) {
                false
            } else {
                if (this.appName != other.appName) {
                    false
                } else {
                    this.selected == other.selected
                }
            }
        }

        /**
         * selected is a var, so toggling it changes the hash; do not toggle while the entry is a
         * key in a hash set or map.
         */
        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = result * 31 + appName.hashCode()
            result = result * 31 + if (selected) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ProcessInfo(icon=" + icon + ", appName=" + appName + ", select=" + selected + ")"
        }
    }
}
