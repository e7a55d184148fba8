/*
 * Holds an algorithm and its parameters taken from the first two elements of a b0_2, and b()
 * writes them back in that order into a new q1_2. getInstance2 returns an existing instance as is,
 * throws on null and converts anything else through b0_2.t.
 */
package app.crypto2;

import h8.b0_2;
import h8.g_2;
import h8.h_2;
import h8.q1_2;
import h8.s_2;
import h8.u_2;
import h8.y_2;

public class AlgorithmIdentifier extends s_2 {
    public u_2 algorithm;
    public g_2 parameters;

    public AlgorithmIdentifier(b0_2 seq) {
        algorithm = (u_2) seq.u(0);
        parameters = seq.u(1);
    }
    public static AlgorithmIdentifier getInstance2(Object content) {
        if (content instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) content;
        }
        else if (content == null) {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        else {
            return new AlgorithmIdentifier(b0_2.t(content));
        }
    }
    @Override
    public y_2 b() {
        h_2 collector = new h_2(2);
        collector.a(algorithm);
        collector.a(parameters);
        return new q1_2(collector);
    }
}
