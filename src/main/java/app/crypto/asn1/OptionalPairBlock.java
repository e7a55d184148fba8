/*
 * Decodes a two-element sequence into a ByteSequenceBlock header from index 0 and an
 * AlgorithmDataBlock body from index 1, which is first unwrapped through g0_2.t and b0_2.b.e. b()
 * writes the header, then the body wrapped in t1_2.
 */
package app.crypto.asn1;

import h8.b0_2;
import h8.g0_2;
import h8.g_2;
import h8.h_2;
import h8.q1_2;
import h8.s_2;
import h8.t1_2;
import h8.y_2;

public class OptionalPairBlock extends s_2 {
    public final ByteSequenceBlock header;
    public final AlgorithmDataBlock body;

    public OptionalPairBlock(b0_2 seq) {
        g_2 entry = seq.u(0);

        // An element that is already a ByteSequenceBlock is reused as is, any other element is
        // converted through b0_2.t, and null gives a null header.
        this.header = (entry instanceof ByteSequenceBlock) ? (ByteSequenceBlock) entry
                : (entry != null
                ? new ByteSequenceBlock(
                b0_2.t(entry))
                : null);

        g_2 entry2 = seq.u(1);

        g0_2 tagged = g0_2.t(entry2);

        b0_2 inner = (b0_2) b0_2.b.e(tagged, false);
        this.body = new AlgorithmDataBlock(inner);
    }

    @Override
    public y_2 b() {
        h_2 vector = new h_2(2);

        vector.a(header);

        AlgorithmDataBlock algorithmDataBlock = body;
        if (algorithmDataBlock != null)
            vector.a(new t1_2(

                    false, 0, algorithmDataBlock));

        return new q1_2(vector);
    }
}
