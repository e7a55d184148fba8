package app.io2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * Reads the entire input stream and returns it as a byte array.
     * @param stream input stream to read from
     * @return byte array
     */
    public static byte[] readAll(InputStream stream) throws IOException {
        // Reads in 4096-byte chunks until the stream reports end of stream. The stream is not
        // closed here.
        ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int read = stream.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }
            streamOut.write(buffer, 0, read);
        }
        return streamOut.toByteArray();
    }

    /**
     * Reads bytes from the given input stream into the buffer until either the requested number
     * of bytes has been read or the end of the stream is reached; returns the number of bytes read.
     */
    public static int readFully(InputStream stream, byte[] buffer, int offset, int insize)
            throws IOException {
        int totalRead = 0;
        // Returns fewer than insize bytes only at end of stream. An insize of 0 returns 0 without
        // reading. The caller must ensure offset + insize fits in the buffer.
        while (totalRead < insize) {
            int read = stream.read(buffer, offset + totalRead, insize - totalRead);
            if (read < 0) {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }
}
