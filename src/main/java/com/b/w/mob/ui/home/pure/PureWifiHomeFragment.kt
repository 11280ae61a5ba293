/*
 * Shows a home screen of traffic totals and a switch for an overlay layer service. initView starts
 * one collector per view-model flow. Four byte-count flows go through formatSpeed and
 * computeDecimalPart into a number and unit for their text views. The permission flow starts,
 * restarts or stops LayerService. onResume writes the current overlay permission into that flow,
 * and the button only opens the system permission page. serviceBinder and serviceBound are shared
 * by the collector, onPause and onDestroy.
 */
package com.b.w.mob.ui.home.pure

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.home.pure.monitor.ILayerService
import com.b.w.mob.ui.home.pure.monitor.LayerService
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.view.ArcRectDrawable
import kotlinx.coroutines.flow.collect
import unnamed.Logger2
import unnamed.TrafficStatsViewModel
import unnamed.ViewBindingFragment

class PureWifiHomeFragment : ViewBindingFragment<WifiHomeBinding>() {
    /**
     * Set only in onServiceConnected, which runs after bindService returns, so it stays null
     * between startLayerService and the connection; cleared on disconnect or when the permission
     * is lost.
     */
    private var serviceBinder: ILayerService? = null
    /**
     * Holds the result of bindService and tracks whether an unbind is still owed; a disconnect
     * clears serviceBinder but leaves this flag set.
     */
    private var serviceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Logger2.d("onServiceConnected[$name]")
            serviceBinder = ILayerService.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger2.d("onServiceDisconnected[$name]")
            serviceBinder = null
        }

    }

    override fun fragmentAlias(): String {
        return "home"
    }

    override fun trackEnable(): Boolean {
        return false
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WifiHomeBinding = WifiHomeBinding.inflate(inflater, container, false)

    /**
     * Lazy so resources are read only when initView first uses it, after the fragment is attached.
     */
    private val arcDrawable by lazy {
        ArcRectDrawable(
            Color.parseColor("#6577FF"),
            resources.getDimension(R.dimen.dp_94).toInt()
        )
    }
    private val viewModel: TrafficStatsViewModel by viewModels()

    override fun initView() {
        // 设置背景
        binding.headerView.background = arcDrawable

        lifecycleScope.launchWhenCreated {
            viewModel.overlayPermission.collect { consumed ->
                if (consumed) {
                    // With a live binder the running service is only restarted; otherwise it is
                    // started and bound, and the binder arrives later through serviceConnection.
                    if (serviceBinder != null) {
                        try {
                            serviceBinder!!.restart()
                        } catch (e: RemoteException) {
                            Logger2.e(e)
                        }
                    } else {
                        // 开启虚拟图层
                        startLayerService()
                    }
                    binding.overlayStatusText.text = "已开启"
                    binding.overlayStatusHint.text = "记录流量中"
                } else {
                    // Both flags are reset after unbinding so onDestroy does not unbind a second
                    // time.
                    if (serviceBinder != null) {
                        try {
                            serviceBinder!!.stop()
                        } catch (e: RemoteException) {
                            Logger2.e(e)
                        }
                        requireActivity().unbindService(serviceConnection)
                        serviceBound = false
                        serviceBinder = null
                    }
                    binding.overlayStatusText.text = "点击开启"
                    binding.overlayStatusHint.text = "时刻记录流量使用"
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dayTrafficFlow.collect {
                val pair = formatSpeed(it)
                binding.totalTrafficValue.text = pair.first
                binding.totalTrafficUnit.text = pair.second
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.monthTrafficFlow.collect {
                val pair = formatSpeed(it)
                binding.downloadSpeedValue.text = pair.first
                binding.downloadSpeedUnit.text = pair.second
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dayUploadFlow.collect {
                val pair = formatSpeed(it)
                binding.HeaderParser.text = pair.first
                binding.uploadSpeedUnit.text = pair.second.removeSuffix("/s")
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.monthUploadFlow.collect {
                val pair = formatSpeed(it)
                binding.monthUploadValue.text = pair.first
                binding.monthUploadUnit.text = pair.second.removeSuffix("/s")
            }
        }

        binding.ProcessListViewModel.setOnClickListener {
            onOverlayButtonClick(it)
        }
    }

    private fun onOverlayButtonClick(view: View) {
        // Does nothing when the permission is already held; the outcome of the settings page is
        // read in onResume, not through an activity result.
        if (!viewModel.overlayPermission.value) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${requireContext().packageName}")
            if (Build.VERSION.SDK_INT in 23..25) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    /**
     * 格式化流量
     */
    private fun formatSpeed(flow: Long): Pair<String, String> {
        // Picks the largest unit the value reaches, dividing by powers of 1024, and appends one
        // decimal digit. Example: 1536 gives 1 whole KB with remainder 512, so the digit is 512 /
        // 100 = 5 and the result is "1.5" to "KB/s".
        return when {
            flow < 1024L -> {
                "${flow}" to "B/s"
            }
            flow < (1024 * 1024L) -> {
                // KB
                val k = flow / 1024L
                "$k.${computeDecimalPart(flow, 1024L, 100L)}" to "KB/s"
            }
            flow < (1024 * 1024 * 1024L) -> {
                //MB
                val k = flow / (1024 * 1024)
                "$k.${computeDecimalPart(flow, 1024 * 1024L, 100 * 1000L)}" to "MB/s"
            }
            else -> {
                // GB
                val k = flow / (1024 * 1024 * 1024)
                "$k.${computeDecimalPart(flow, 1024 * 1024 * 1024L, 100 * 1000 * 1000L)}" to "GB/s"
            }
        }
    }

    /**
     * 计算小数部分
     *
     * @param value 数字
     * @param bit 单位长度
     * @param zoomBit 增倍数
     */
    private fun computeDecimalPart(value: Long, bit: Long, zoomBit: Long): Long {
        // The remainder below one unit is scaled by zoomBit, roughly a tenth of bit, and capped at
        // 9, so the digit is always 0 to 9. Example for MB: remainder 524288 / 100000 gives 5,
        // while 950000 gives 9.
        val residue = value % bit
        if (residue >= 9 * zoomBit) return 9L

        // Any nonzero remainder up to zoomBit shows as 1 rather than 0.
        return if (residue == 0L) 0L else if (residue <= zoomBit) 1L else residue / zoomBit
    }

    private fun startLayerService() {
        val intent = Intent(requireContext(), LayerService::class.java)

        Logger2.d("MainActivity: startService of LayerService")
        // From Android O the service is started with startForegroundService, which requires it to
        // call startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }

        Logger2.d("MainActivity: bindService of LayerService")
        serviceBound =
            requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }


    override fun onDestroy() {
        super.onDestroy()
        // unbindService on a connection that is not bound throws, hence the check.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
    }

    override fun onPause() {
        // Leaving the screen restarts a connected service; a RemoteException is only logged.
        if (serviceBinder != null) try {
            serviceBinder!!.restart()
        } catch (e: RemoteException) {
            Logger2.e(e)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
        // Below API 23 the overlay permission counts as held; writing it here lets the permission
        // collector react to a change made in the settings page.
        viewModel.overlayPermission.value =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                requireContext()
            )
    }


}
