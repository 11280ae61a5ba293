/*
 * Shows toasts: text and resource messages go through LogConfig3, configured once on first access;
 * layout toasts use a plain Toast.
 */
package com.tencent.mm.ui.core.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.tencent.mm.ui.core.R
import unnamed.LogConfig3
import unnamed.ToastHandler

object AToastUtils {
	/**
	 * Runs on first use, so ContextGetter.init must come first or get() throws.
	 */
	init {
		LogConfig3.setHandler(ToastHandler())
		LogConfig3.setPosition(
			Gravity.TOP,
			0,
			ContextGetter.get().resources.getDimension(R.dimen.dp_50).toInt()/*单位像素*/,
		)
	}

	fun show(msg: String) {
		LogConfig3.showText(msg)
	}

	/** 显示布局格式的吐司 */
	fun showCenter(context: Context, resId: Int) {
		Toast(context).apply {
			view = LayoutInflater.from(context).inflate(resId, null)
			setGravity(Gravity.CENTER, 0, 0)//设置吐司的显示位置
			show()
		}
	}

	fun show(msgRes: Int) {
		LogConfig3.showResource(msgRes)
	}
}
