/*
 * Turns a text key into a PublicKey: it reads the body lines, Base64-decodes them and passes the
 * bytes to a KeyFactory as an X.509 spec. It also encrypts bytes with such a key through Cipher.
 * The algorithm and transformation names come from ByteStringDecoder. Key-loading failures are
 * rethrown as plain Exception, while encrypt signals failure by returning null.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaKeyUtil {
	public static final String keyAlgorithm = 
			ByteStringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String cipherTransformation = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

	public static PublicKey readPublicKey(InputStream inputStream) throws Exception {
		try {
			String keyStr = readKeyBody(inputStream);	
			return parsePublicKey(keyStr);
		}catch (IOException e) {
			throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (NullPointerException e) {
			throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	// Joins the key lines, skipping lines that start with '-' (PEM header and footer).
	public static String readKeyBody(InputStream inputStream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder keyStr = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.charAt(0) == '-') {
				continue;
			}
			// Each kept line is followed by a '\r' rather than joined directly to the next.
			keyStr.append(line).append('\r');
		}

		return keyStr.toString();
	}

	public static byte[] encrypt(byte[] data, PublicKey publicKey) {
		byte[] resultBytes = null;
		try {
			Cipher cipher = Cipher.getInstance(cipherTransformation);
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			resultBytes = cipher.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultBytes;
	}

	public static PublicKey parsePublicKey(String keyStr) throws Exception {
		try {
			byte[] buffer = Base64Util.decode(keyStr);
			KeyFactory keyFactory= KeyFactory.getInstance(keyAlgorithm);
			// The decoded bytes are read as an X.509 SubjectPublicKeyInfo encoding.
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
			return keyFactory.generatePublic(keySpec);
		} catch (NoSuchAlgorithmException e) {
			throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (InvalidKeySpecException e) {
			throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (NullPointerException e) {
			throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
