/*
 * Wraps a c0_2 and turns its elements into AlgorithmIdentifier objects on demand: getFirst
 * converts element 0, or returns null when there are none, and getAll converts each element in
 * order. b() returns the wrapped c0_2 itself.
 */
package app.crypto2;

import h8.c0_2;
import h8.g_2;
import h8.s_2;
import h8.y_2;

public class AttributeList extends s_2 {
    public c0_2 entries;

    public AlgorithmIdentifier getFirst() {
        g_2[] elements = entries.a;
        if (elements.length == 0) {
            return null;
        }
        return AlgorithmIdentifier.getInstance2(elements[0]);
    }
    public AlgorithmIdentifier[] getAll() {
        int elements = entries.a.length;
        AlgorithmIdentifier[] result = new AlgorithmIdentifier[elements];
        for (int index = 0; index != elements; index++) {
            result[index] = AlgorithmIdentifier.getInstance2(entries.a[index]);
        }
        return result;
    }

    public AttributeList(c0_2 set) {
        entries = set;
    }
    @Override
    public y_2 b() {
        return entries;
    }
}
