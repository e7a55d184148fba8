/*
 * Decodes a sequence of two or three byte-array elements into first, an optional middle and last,
 * each passed through k9.a.a. b() writes them back in the order first, middle when it is non-null,
 * then last.
 */
package app.crypto.asn1;

import h8.b0_2;
import h8.g0_2;
import h8.h_2;
import h8.n1_2;
import h8.q1_2;
import h8.s_2;
import h8.t1_2;
import h8.v;
import h8.y_2;

public class ByteSequenceBlock extends s_2 {
    public final byte[] first;
    public final byte[] last;
    public final byte[] middle;

    public ByteSequenceBlock(b0_2 seq) {
        // With two elements middle stays null, so b() emits only two elements again.
        if (seq.size() == 2) {
            this.first = k9.a.a(v.s(seq.u(0)).a_3);
            this.last = k9.a.a(v.s(seq.u(1)).a_3);

            this.middle = null;
        } else if (seq.size() == 3) {
            // The middle element is an implicitly tagged octet string
            this.first = k9.a.a(v.s(seq.u(0)).a_3);
            this.middle = k9.a.a(
                    v.r(g0_2.t(seq.u(1)), false).a_3
            );
            // Because index 1 holds middle in this form, last is read from index 2 instead of
            // index 1.
            this.last = k9.a.a(v.s(seq.u(2)).a_3);
        } else {
            // Sizes other than two or three throw rather than produce a partial object.
            throw new IllegalArgumentException(
                    "unknown sequence length: " + seq.size());
        }
    }

    @Override
    public y_2 b() {
        h_2 vector = new h_2(3);
        vector.a(new n1_2(first));
        if (middle != null) {
            vector.a(

                    new t1_2(false, 0, new n1_2(middle))
            );
        }

        vector.a(new n1_2(last));

        return new q1_2(vector);
    }
}
