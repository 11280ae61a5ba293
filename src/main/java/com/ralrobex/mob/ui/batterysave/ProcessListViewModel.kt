/*
 * Scans running apps through the clean SDK and cleans the ones the user keeps selected.
 * saveBattery starts the scan; when it finishes, showApps drops the protected and own packages and
 * apps the package manager cannot find, then posts icons, labels and selection flags to
 * processLiveData. It also stores scanProgress and keeps each row paired with its SDK entry. clean
 * writes the rows' current flags back into those entries and hands the whole list to the SDK, so
 * it depends on a scan having finished first.
 */
package com.ralrobex.mob.ui.batterysave

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan2
import com.dratetor.cleandroid.sdk.i.processclear.ProcessClearHelper
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo
import com.tencent.mm.ui.core.BaseViewModel

class ProcessListViewModel(
        private var app: Application
) : BaseViewModel(app) {
    val processLiveData = MutableLiveData<List<ProcessInfo>>()
    /**
     * Packages never listed or cleaned, whatever the scan reports.
     */
    val protectedPackages = arrayListOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.eg.android.AlipayGphone"
    )
    /**
     * The app's own package, so it never appears in the list.
     */
    val ownPackages = arrayListOf<String>(app.packageName)

    var scanProgress = 0

    /** The clean SDK's process list, and the running app behind each entry shown. */
    private val processHelper by lazy { ProcessClearHelper(app) }
    /**
     * Pairs each shown row with the SDK entry it came from; clean relies on this to map the user's
     * choices back. Guarded by its own lock because both showApps and clean replace or read it.
     */
    private val shownApps = ArrayList<Pair<ProcessInfo, TrashInfo>>()

    /**
     * Lists the running apps through the clean SDK's process scan, less the protected and own
     * packages, each selected as the scan chose; scanProgress starts at the selected count.
     */
    fun saveBattery() {
        // Only the finish event is used; the result is read from the helper rather than from the
        // per-item callbacks.
        processHelper.setCallback(object : ICallbackScan2 {
            override fun onStart() {}

            override fun onProgressUpdate(progress: Int, max: Int) {}

            override fun onFoundJunk(totalSize: Long, cleanableSize: Long, info: AppPackageInfo?) {}

            override fun onFinished(code: Int) {
                showApps(processHelper.tranToTrashList())
            }
        }, null)
        processHelper.scan()
    }

    private fun showApps(found: List<TrashInfo>) {
        val pm = app.packageManager
        // Protected and own packages are removed first; every remaining entry must resolve to an
        // installed application to get an icon and label.
        val apps = found.filter { it.packageName !in protectedPackages && it.packageName !in ownPackages }
            .mapNotNull { trash ->
                try {
                    val info = pm.getApplicationInfo(trash.packageName, 0)
                    Pair(ProcessInfo(info.loadIcon(pm), info.loadLabel(pm), trash.isSelected), trash)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
        synchronized(shownApps) {
            shownApps.clear()
            shownApps.addAll(apps)
        }
        // Counts the apps the scan left selected; with five rows of which three are selected this
        // is 3, the fragment's counter target.
        scanProgress = apps.count { it.first.selected }
        // postValue lets the result be published from whatever thread the scan callback runs on.
        processLiveData.postValue(apps.map { it.first })
    }

    /** Ends the apps left selected in the list. */
    fun clean() {
        val chosen = synchronized(shownApps) {
            // Copies each row's selected flag into its SDK entry and passes every entry, not just
            // the selected ones, so the SDK decides by the flag. Before a scan finishes the list
            // is empty.
            shownApps.onEach { it.second.isSelected = it.first.selected }.map { it.second }
        }
        processHelper.clearTrashList(chosen)
    }

    /**
     * Equality and hash cover icon, label and the mutable selected flag, so toggling selected
     * changes the hash of an instance already held in a hash-based collection.
     */
    data class ProcessInfo(
            val icon: Drawable,
            val appName: CharSequence,
            var selected: Boolean = false
    ) {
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
