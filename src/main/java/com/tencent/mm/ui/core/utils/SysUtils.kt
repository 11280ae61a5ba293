/*
 * System helpers: locate the installed APK, tell whether this process is the main one by comparing
 * its name to the package name, copy to the clipboard with a toast, and check activity state and
 * installed apps.
 */
package com.tencent.mm.ui.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.io.FileInputStream

object SysUtils {
	/**
	 * 返回应用的apk文件路径
	 *
	 * @param context
	 */
	@JvmStatic
	fun getApkPath(context: Context): String? {
		// Any exception while reading applicationInfo yields null instead.
		return runCatching {
			context.applicationInfo?.sourceDir
		}.getOrNull()
	}

	// 读取 /proc/self/cmdline 并去掉末尾的空字节；Android 中只有主进程的进程名与应用包名相同，因此可用此判断是否是主进程
	@JvmStatic
	fun getCurrentProcessName(): String {
		return FileInputStream("/proc/self/cmdline").buffered().use {
			it.readBytes()
				.dropLastWhile { byte -> byte == 0.toByte() }
				.toByteArray().toString(Charsets.UTF_8)
		}
	}

	@JvmStatic
	fun isMainProcess(context: Context): Boolean {
		val processName = getCurrentProcessName()
		return processName == context.packageName
	}

	fun copyClipboard(context: Context, message: String) {
		val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val data = ClipData.newPlainText(null, message)
		clipboard.setPrimaryClip(data)
		AToastUtils.show("已复制到剪切板")
	}

	/**
	 * A null activity counts as invalid.
	 */
	fun invalidActivity(act: Activity?): Boolean = act?.let { it.isDestroyed || it.isFinishing } ?: true
	fun isAppAvailable(context: Context, packageName: String): Boolean {
		// Scans every installed package by name; true on the first match.
		val packageInfoList = context.packageManager.getInstalledPackages(0)
		packageInfoList.forEach {
			if (it.packageName == packageName) {
				return true
			}
		}
		return false
	}
}
