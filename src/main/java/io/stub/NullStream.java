/*
 * A Closeable whose close, finalize and toString each end by throwing null, which the JVM raises
 * as a NullPointerException. Before throwing, finalize first runs the superclass finalizer.
 */
package io.stub;

import java.io.Closeable;
import java.io.IOException;

public class NullStream implements Closeable {

    @Override
    public void close() throws IOException {
        throw null;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        throw null;
    }

    @Override
    public String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            synchronized (this) {
                throw null;
            }
        } catch (IOException e) {
            return new StringBuilder("(null - ").append(e.getMessage()).append(")").toString();
        }
    }
}
