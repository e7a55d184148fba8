package crypto.key;

import java.security.Key;

public class KeyWrapper {

	// Encoded key bytes, or the key itself when it has no encoded form.
	public Object value;

	/**
	 * getEncoded() returns null for a key with no encoded form; then the Key object itself is
	 * stored, so value holds either a byte[] or a Key.
	 */
	public KeyWrapper(keys.KeyType keyType, Key keyValue) {
		Object asymKey;
		byte[] encoded;
		encoded = keyValue.getEncoded();
		if (encoded != null) {
			asymKey = encoded;
		} else {
			asymKey = keyValue;
		}
		this.value = asymKey;
	}
}
