package app.crypto3;

import kotlin.collections.ArraysKt;

/**
 * RC4 stream cipher. It uses a permutation (state) which is initialized by a key of any length
 * and is then used to produce a pseudorandom keystream that is mixed with the input.
 * Constructed with 1, the state is instead an object array that {@link #resizeState()} doubles.
 */
public class Rc4Cipher {

	public Object state;
	public int index;
	public int secondaryIndex;

	public Rc4Cipher(int state) {
		switch (state) {
		case 1:
			this.state = new Object[16];
			break;
		default:
			this.state = new byte[256];
			break;
		}
	}

	/**
	 * Encrypts data using the pad
	 * 
	 * @param input an array of simple types that is the secret data
	 * @param in_offset an integer that is the position in the input array of the datum to be encrypted
	 * @param length an integer that is the number of elements to encrypt
	 * @param output an array of simple types that is the corresponding encrypted data
	 * @param out_offset an integer that is the insertion position in the output array
	 */
	public void crypt(byte[] input, int in_offset, int length, byte[] output, int out_offset) {
		final int stop = in_offset + length;

		for (int i = in_offset; i < stop; i++) {
			final byte[] state_ = (byte[]) state;
			index += 1;
			index &= 0xff;
			secondaryIndex += state_[index];
			secondaryIndex &= 0xff;
			byte tmp = state_[index];
			state_[index] = state_[secondaryIndex];
			state_[secondaryIndex] = tmp;
			byte temp = input[i];
			output[i - in_offset + out_offset] = (byte) (temp ^ state_[(state_[index] + state_[secondaryIndex]) & 0xff]);
		}
	}

	public void resizeState() {
		final int length = ((Object[]) state).length;
		final Object[] tempState = new Object[length << 1];
		ArraysKt.copyInto((Object[]) state, tempState, 0, index, length);
		ArraysKt.copyInto((Object[]) state, tempState, length - index, 0, index);
		state = tempState;

		index = 0;
		secondaryIndex = length;
	}

	/**
	 * Initializes the cipher
	 * 
	 * @param keyBytes an array of simple types that is the pad key
	 * @param offset an integer that is the position in the key array where the key starts
	 * @param length an integer that is the length of the key
	 */
	public void initState(byte[] keyBytes, int offset, int length) {
		for (int n = 0; n < 256; n++) {
			((byte[]) state)[n] = (byte) n;
		}

		index = 0;
		secondaryIndex = 0;

		int j = 0;

		int keyOffset = 0;

		for (int n = 0; n < 256; n++) {
			j += keyBytes[keyOffset + offset] + ((byte[]) state)[n];
			j &= 0xff;
			byte temp = ((byte[]) state)[n];
			((byte[]) state)[n] = ((byte[]) state)[j];
			((byte[]) state)[j] = temp;
			keyOffset = (keyOffset + 1) % length;
		}
	}

}
