/*
 * Exposes a non-null byte array as a typed resource: b reports byte[].class, the size is the array
 * length and recycle releases nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import java.util.Objects;

import q2.t_2;

/**
 * Returns the original byte array, does not copy.
 */
public class ByteArrayResource implements t_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Null is rejected here, so get and getSize can always rely on a real array.
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> b() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
