/*
 * Holds the application Context set by init and resolves a distribution channel, trying HumeSDK
 * first, then ChannelReader on the installed APK, then the default given to init.
 */
package com.tencent.mm.ui.core.utils

import android.annotation.SuppressLint
import android.content.Context
import com.bytedance.hume.readapk.HumeSDK
import java.io.File
import unnamed.ChannelReader

@SuppressLint("StaticFieldLeak")
object ContextGetter {
	private var sContext: Context? = null
	/**
	 * Throws NullPointerException until init has run.
	 */
	fun get(): Context = sContext!!

	fun init(context: Context, defaultChannel: String) {
		sContext = context
		sDefaultChannel = defaultChannel
	}

	private var sDefaultChannel = ""
	fun getChannel(): String {
		var str = getChannelForTT()
		// An empty string counts as missing, so lookup falls through to the next source.
		if (str.isNullOrEmpty().not()) return str!!
		str = getChannelForTencent()
		if (str.isNullOrEmpty().not()) return str!!
		return sDefaultChannel
	}

	private fun getChannelForTencent(): String? {
		val file = SysUtils.getApkPath(ContextGetter.get())?.let { File(it) }
		var channel = ChannelReader.readChannel(file)
		if (channel == null) {
			channel = ChannelReader.readChannelFromFile(file)
		}
		return channel
	}

	private fun getChannelForTT(): String? {
		return HumeSDK.getChannel(get());
	}
}
