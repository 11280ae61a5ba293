/*
 * Builds a Common.CommonParams protobuf that describes the app, device and install. It takes
 * package data from the context and identifiers from InfoCenter. Each call reads every value again
 * and returns a newly built message.
 */
package com.tencent.mm.ui.core.func

import android.os.Build
import com.b.w.ep.model.proto.Common
import com.tencent.mm.ui.core.utils.ContextGetter
import unnamed.InfoCenter
import java.util.Locale

object CommonParams {

    fun getCommonParams(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()

        builder.pkgname = ContextGetter.get().packageName
        builder.apkchn = "test"
        builder.ovcode = Build.VERSION.SDK_INT
        // Reads the version code from this app's own package info, looked up with no extra flags.
        builder.avcode = ContextGetter.get().packageManager.getPackageInfo(
            ContextGetter.get().packageName, 0
        ).versionCode

        builder.model = Build.MODEL.lowercase(Locale.getDefault())
        builder.maker = Build.BRAND.lowercase(Locale.getDefault())
        builder.ldid = InfoCenter.getInstance().getDeviceInfo().ldid()
        // Integer division by 1000 drops the last three digits, so 12345678 becomes 12345.
        builder.litm = InfoCenter.getInstance().getDeviceInfo().litm() / 1000
        builder.hid = InfoCenter.getInstance().getInstallInfo().hid()
        builder.sid = InfoCenter.getInstance().getInstallInfo().sid()
        builder.atm = InfoCenter.getInstance().getInstallInfo().atm()
        builder.atrb = InfoCenter.getInstance().getInstallInfo().atrb()

        // The oaid is set only on SDK 28 and above when it is non-null; otherwise the builder
        // keeps its default value.
        if (Build.VERSION.SDK_INT >= 28 && InfoCenter.getInstance().getDeviceInfo().oaid() != null) {
            builder.oaid = InfoCenter.getInstance().getDeviceInfo().oaid() ?: ""
        }

        builder.romn = InfoCenter.getInstance().getDeviceInfo().romn()
        builder.romver = InfoCenter.getInstance().getDeviceInfo().romver()
        // A null mac or imei becomes an empty string, because protobuf builder setters reject
        // null.
        builder.mac = InfoCenter.getInstance().getDeviceInfo().mac() ?: ""
        builder.anid = InfoCenter.getInstance().getDeviceInfo().anid()
        builder.imei = InfoCenter.getInstance().getDeviceInfo().imei() ?: ""
        builder.ntv = InfoCenter.getInstance().getDeviceInfo().ntv()
        builder.cntv = InfoCenter.getInstance().getDeviceInfo().cntv()
        builder.cc = InfoCenter.getInstance().getDeviceInfo().cc()

        return builder.build()
    }
}
