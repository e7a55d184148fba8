/*
 * Decodes a sequence of two or three elements into the element read by u_2.u, a byte array, and an
 * optional f_2 extension. b() rebuilds a sequence in the same order: the first element, then the
 * extension only when it is present, then the bytes. A two-element input therefore encodes back to
 * two elements, and a three-element input to three.
 */
package app.crypto.asn1;

import h8.b0_2;
import h8.g0_2;
import h8.h_2;
import h8.n1_2;
import h8.q1_2;
import h8.s_2;
import h8.t1_2;
import h8.u_2;
import h8.v;
import h8.y_2;

import y8.f_2;

public class AlgorithmDataBlock extends s_2 {
    public final u_2 algorithm;
    public final byte[] value;
    public final f_2 extension;

    public AlgorithmDataBlock(b0_2 seq) {
        // With two elements there is no extension, and leaving it null is what makes b() omit the
        // middle element.
        if (seq.size() == 2) {
            this.algorithm = u_2.u(seq.u(0));
            this.value = v.s(seq.u(1)).a_3;
            this.extension = null;
        } else if (seq.size() == 3) {
            // With three elements the extension sits between the first element and the bytes, so
            // the byte value moves to index 2.
            this.algorithm = u_2.u(seq.u(0));

            g0_2 tagged = g0_2.t(seq.u(1));

            b0_2 inner = (b0_2) b0_2.b.e(tagged, false);

            this.extension = f_2.i(inner);

            this.value = v.s(seq.u(2)).a_3;
        }
        else {
            // Any other size, zero and one included, is rejected rather than partly read.
            throw new IllegalArgumentException(
                    "unknown sequence length: " + seq.size());
        }
    }

    @Override
    public y_2 b() {
        h_2 vector = new h_2(3);

        vector.a(algorithm);

        if (
                extension != null) {
            vector.a(
                    new t1_2(

                            false, 0, extension));
        }

        vector.a(new n1_2(value));

        return new q1_2(vector);
    }
}
