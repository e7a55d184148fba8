package app.codec;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.EncoderException;

public class HexEncoder
{
    public static final ApiResult tables = new ApiResult();

    /**
     * encode the input data producing a Hex encoded byte array.
     *
     * @return a byte array containing the Hex encoded data.
     */
    public static byte[] encode(
        byte[]  data,
        int     off,
        int     length)
    {
        ByteArrayOutputStream  bOut = new ByteArrayOutputStream();

        try
        {
            // A negative length skips encoding and returns an empty array, as does a length of
            // zero.
            if (length >= 0)
            {
                // every input byte becomes two table characters; input is taken 36 bytes at a time
                byte[]  buf = new byte[72];
                while (length > 0)
                {
                    // Chunks never exceed 36 bytes, so the 72-byte buffer always fits. 100 input
                    // bytes run as 36, 36 and 28, giving 200 output bytes.
                    int  inLen = Math.min(36, length);
                    int  inEnd = inLen + off;
                    int  outPos = 0;
                    for (; off < inEnd; off++)
                    {
                        // The mask stops sign extension. Byte 0xAB gives v = 171, so table entries
                        // 10 then 11 are written, high nibble first.
                        int  v = data[off] & 0xff;
                        buf[outPos++] = tables.encodingTable[v >>> 4];
                        buf[outPos++] = tables.encodingTable[v & 0xf];
                    }
                    bOut.write(buf, 0, outPos);
                    length -= inLen;
                    off = inEnd;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, such as an offset or length running past the array, surfaces as
            // EncoderException with the cause kept.
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }
}
