/*
 * Copies one readable regular file to a destination, creating parent folders, and reports success
 * as a Boolean instead of throwing.
 */
package com.tencent.mm.ui.core.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {
	@JvmStatic
	fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
		return try {
			if (!src.exists() || !src.canRead() || !src.isFile) {
				false
			} else {
				if (!dest.parentFile.exists()) {
					dest.parentFile.mkdirs()
				}
				// An existing destination is kept and false returned unless overWrite is true, in
				// which case it is deleted first.
				if (dest.exists() && !overWrite) {
					return false
				}
				if (dest.exists() && overWrite) {
					dest.delete()
				}
				val fi = FileInputStream(src)
				fi.use {
					val fo = FileOutputStream(dest)
					fo.use {
						val buf = ByteArray(1024)
						var i = 0
						while (fi.read(buf).also { i = it } > 0) {
							fo.write(buf, 0, i)
						}
						fo.close()
						fi.close()
					}
				}
				true
			}
		} catch (ignored: Exception) {
			false
		}
	}
}
