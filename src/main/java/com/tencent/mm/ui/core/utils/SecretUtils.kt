/*
 * AES helpers over okio types: ECB encrypt to Base64, ECB decrypt from Base64, and CBC decrypt
 * yielding an empty string on any failure.
 */
package com.tencent.mm.ui.core.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

fun ByteString.encodeAES(keyword: ByteArray): String {
	val secretKey = "AES/ECB/PKCS5Padding".let {
		Cipher.getInstance(it).apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyword, "AES")) }
	}
	return secretKey.doFinal(this.utf8().toByteArray())
		.toByteString()
		.base64()
}

fun ByteString.decodeAES(keyword: ByteArray): String {
	val secretKey = "AES/ECB/PKCS5Padding".let {
		Cipher.getInstance(it).apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(keyword.decodeToString().toByteArray(), "AES")) }
	}
	// The input is Base64-decoded before decryption and the decrypted text is Base64-decoded
	// again, so the plaintext must itself be Base64 or the !! throws.
	return secretKey.doFinal(this.utf8().decodeBase64()?.toByteArray())
		.toByteString().utf8().decodeBase64()!!.utf8()
}

fun String.decodeAESCBC(keyword: String): String {
	return try {
		val secretKey = "AES/CBC/PKCS7Padding".let {
			Cipher.getInstance(it)
				.apply {
					// The IV is the first 16 bytes of the key string, so keyword must be at least
					// 16 bytes.
					val ivParameterSpec = IvParameterSpec(keyword.toByteArray(), 0, 16)
					init(Cipher.DECRYPT_MODE, SecretKeySpec(keyword.toByteArray(), "AES"), ivParameterSpec)
				}
		}
		secretKey.doFinal(this.decodeBase64()?.toByteArray()).decodeToString()
	} catch (ignored: Exception) {
		""
	}
}
