/*
 * Streams bytes through AES in CBC mode with block padding: the constructor sets direction, key
 * and IV, update returns output for each complete block it can release, and finish flushes the
 * buffered tail, adding padding when encrypting and stripping it when decrypting.
 */
package app.crypto3;

import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public class AesCipher {

    public PaddedBufferedBlockCipher cipher = null;

    public AesCipher(boolean forEncryption, byte[] key, byte[] iv) {
        CBCBlockCipher cbcCipher = new CBCBlockCipher(new AESFastEngine());
        cipher = new PaddedBufferedBlockCipher(cbcCipher);
        KeyParameter keys = new KeyParameter(key);
        ParametersWithIV secret = new ParametersWithIV(keys, iv);
        cipher.init(forEncryption, secret);
    }

    public byte[] finish() {
        // getOutputSize(0) is an upper bound for the buffered bytes; once padding is stripped
        // doFinal may write fewer, so the array is trimmed to len.
        byte[] output = new byte[cipher.getOutputSize(0)];
        int len = 0;
        try {
            len = cipher.doFinal(output, 0);
            if (len == output.length) {
                return output;
            }
            byte[] tmp = new byte[len];
            System.arraycopy(output, 0, tmp, 0, len);
            return tmp;
        } catch (Exception e) {
            // On failure no unfinished output buffer is returned
            throw new IllegalStateException("Cipher finalisation failed", e);
        }
    }

    public byte[] update(byte[] input, int offset, int len) {
        int outLen = cipher.getUpdateOutputSize(len);
        byte[] output = null;
        // Null comes back instead of an empty array when no block is ready yet.
        if (outLen > 0) {
            output = new byte[outLen];
        }
        cipher.processBytes(input, offset, len, output, 0);
        return output;
    }

}
