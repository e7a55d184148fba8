/*
 * Runs unpadded AES-CBC over whole blocks: the constructor fixes direction and key, and
 * processBlocks writes the result block by block into a new array as long as the requested length.
 */
package app.crypto3;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;

public class AesCbcCipher {

    public BlockCipher cipher = null;

    public AesCbcCipher(boolean forEncryption, byte[] key) {
        AESFastEngine aesFastEng = new AESFastEngine();
        cipher = new CBCBlockCipher(aesFastEng);
        KeyParameter keys = new KeyParameter(key);
        cipher.init(forEncryption, keys);
    }

    public byte[] processBlocks(byte[] input, int inputOffset, int len) {
        // With 16-byte AES blocks a length of 32 passes and 20 throws; 0 passes and yields an
        // empty array.
        if (len % cipher.getBlockSize() != 0) {
            throw new IllegalArgumentException("Not multiple of block: " + len);
        }
        byte[] output = new byte[len];
        int outputOffset = 0;

        while (len > 0) {
            // The chaining value lives in the cipher, so consecutive calls continue one CBC stream
            // rather than restarting.
            cipher.processBlock(input, inputOffset, output, outputOffset);
            len -= cipher.getBlockSize();
            outputOffset += cipher.getBlockSize();
            inputOffset += cipher.getBlockSize();
        }
        return output;
    }

}
