/*
 * Hex-encodes bytes and wraps AES encryption and decryption of strings under a hex-encoded key:
 * encrypt returns hex ciphertext and decrypt returns plain text. Both parse the key with fromHex,
 * and decrypt also parses its data, so keys and ciphertext must be hex text. Each caught crypto
 * failure yields the string "0". Two small kotlinx.coroutines flow helpers sit alongside and do
 * not touch the cipher code.
 */
package com.belretec.api.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Cryptor {
    public static final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static final kotlinx.coroutines.internal.Symbol statusNone = new kotlinx.coroutines.internal.Symbol("NONE");

    public static final kotlinx.coroutines.internal.Symbol statusPending = new kotlinx.coroutines.internal.Symbol("PENDING");

    /**
     * Each byte becomes two uppercase digits, high nibble first; masking before the shift stops
     * sign extension, so byte -1 gives "FF" rather than a negative index.
     */
    public static String toHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = hexDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = hexDigits[0x0F & data[i]];
        }
        return new String(out);
    }

    /**
     * Returns a new MutableStateFlow whose initial value is the argument, null included.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullable(java.lang.Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static final kotlinx.coroutines.flow.Flow createChannel(kotlinx.coroutines.flow.StateFlow $this$createChannel, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // capacities 0, 1 and -2 with DROP_OLDEST leave the flow as it is
        boolean unchanged = (capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
        // -2 is the Channel.BUFFERED constant.
        if (unchanged)
            return $this$createChannel;

        // Any other capacity or overflow policy goes to fuseSharedFlow with the given context.
        return kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow($this$createChannel, context, capacity, onBufferOverflow);
    }

    /**
     * Accepts digits and both letter cases; anything else throws IllegalArgumentException, which
     * encrypt and decrypt do not catch, so it reaches their caller.
     */
    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        throw new IllegalArgumentException("invalid hex digit '" + c + "'");
    }

    /**
     * An odd-length string puts its first digit alone in the first byte: "ABC" gives two bytes,
     * 0x0A then 0xBC.
     */
    public static byte[] fromHex(String hex) {
        int hexLength = hex.length();
        byte[] micBytes = new byte[(hexLength + 1) / 2];
        int rotation = 0;
        int i = 0;
        if (hexLength % 2 == 1)
            micBytes[rotation++] = (byte) hexValue(hex.charAt(i++));
        while (i < hexLength)
            micBytes[rotation++] = (byte) (
                    hexValue(hex.charAt(i++)) << 4
                            | hexValue(hex.charAt(i++)));
        return micBytes;
    }

    /**
     * The plaintext bytes become a String in the platform default charset, the same charset
     * encrypt uses through getBytes.
     */
    public String decrypt(String data, String encKey) {
        String decryptedData = "";
        try {
            byte[] key = fromHex(encKey);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            decryptedData += new String(cipher.doFinal(Cryptor.fromHex(data)));
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
            decryptedData = "0";
        }
        return decryptedData;
    }

    public String encrypt(String data, String encKey) {
        String encryptedData = "";
        try {
            byte[] key = fromHex(encKey);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            // Key length picks AES-128, -192 or -256, that is 32, 48 or 64 hex digits; other
            // lengths fail at init with InvalidKeyException and give "0".
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encryptedData += toHex(cipher.doFinal(data.getBytes()));
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
            encryptedData = "0";
        }
        return encryptedData;
    }
}
