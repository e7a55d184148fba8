/*
 * Wraps a source input stream so that each byte handed to the caller is also written, in the same
 * order, to a sink output stream, giving a copy of what was consumed. Every read variant reads
 * from the source first and then copies only the bytes it actually got, so end of stream and
 * zero-length reads write nothing.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream {

    public final InputStream source;

    public final OutputStream sink;

    public TeeInputStream(InputStream source, OutputStream sink) {
        super();
        this.source = source;
        this.sink = sink;
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    /**
     * The source is closed before the sink, and the sink's close is reached only if the source's
     * close returns normally.
     */
    @Override
    public void close() throws IOException {
        source.close();
        sink.close();
    }

    @Override
    public int read() throws IOException {
        // A negative value is end of stream and is returned without touching the sink.
        int next = source.read();
        if (next >= 0) {
            sink.write(next);
        }
        return next;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // The whole buffer is offered to the source, but only the first len bytes it filled are
        // copied.
        int readCount = buffer.length;
        int len = source.read(buffer, 0, readCount);
        if (len > 0) {
            sink.write(buffer, 0, len);
        }
        return len;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int len = source.read(buffer, offset, length);
        if (len > 0) {
            sink.write(buffer, offset, len);
        }
        return len;
    }
}
