/*
 * Reads an asset and decrypts it with decodeAES under a key derived from the version code and file
 * name.
 */
package com.tencent.mm.ui.core.utils

import android.content.res.AssetManager
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source

fun AssetManager.getSecretFile(fileName: String): String {
	val versionCode = ContextGetter.get().packageManager.getPackageInfo(ContextGetter.get().packageName, 0).versionCode.toString()
	// The MD5 hex is 32 characters, giving a 32-byte AES key.
	val pasdKey: String = ("${versionCode}_$fileName")
		.encodeUtf8()
		.md5()
		.hex()
	return open(fileName).source().buffer().use {
		it.readByteString().decodeAES(pasdKey.toByteArray())
	}
}
