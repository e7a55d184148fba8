/*
 * Converts each element of a b0_2 into an AttributeList and keeps a q1_2 that b() returns.
 * Equality first compares those q1_2 forms and then falls back to the helper. hashCode XORs the
 * hash of every algorithm with a helper hash of its parameters and caches the result.
 */
package app.crypto2;

import h8.b0_2;
import h8.c0_2;
import h8.f_2;
import h8.g_2;
import h8.q1_2;
import h8.s_2;
import h8.y_2;

import java.util.Enumeration;
import java.util.Objects;

public class PairSequence extends s_2 implements f_2 {

    /**
     * Static default copied into each new instance's helper field when the instance is created.
     */
    public static i7.b_2 defaultHelper = x8.a.d;
    public q1_2 sequence ;
    public AttributeList[] items;
    public boolean hashed;
    public int cachedHash;
    public i7.b_2 helper = defaultHelper;

    public PairSequence(b0_2 seq) {
        this.items = new AttributeList[seq.size()];
        Enumeration objectEnumeration = seq.v();
        int index = 0;
        // Stays true only while each element is kept unchanged, meaning it was already an
        // AttributeList or was null; then the original p() form is reused instead of building a
        // new q1_2.
        boolean isSame = true;
        while (objectEnumeration.hasMoreElements()) {
            AttributeList part;
            Object value = objectEnumeration.nextElement();
            if (value instanceof AttributeList) {
                part = (AttributeList) value;
            }
            else if (value != null) {
                part = new AttributeList(c0_2.t(value));
            }
            else {
                part = null;
            }
            isSame &= (part == value);
            this.items[index] = part;
            index++;
        }
        if (isSame) {
            this.sequence = (q1_2) seq.p();
        }
        else {
            this.sequence = new q1_2(items);
        }
    }
    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        else if (obj != null) {
            return new PairSequence(b0_2.t(obj));
        }
        else {
            return null;
        }
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts only a PairSequence or a b0_2. When the fast comparison fails, the other object
        // is rebuilt as a PairSequence and passed to helper.c, and any exception there counts as
        // not equal.
        if (!(o instanceof PairSequence) && !(o instanceof b0_2)) {
            return false;
        }
        y_2 seqAsn1 = ((g_2)o).b();
        if (sequence.n(seqAsn1)) {
            return true;
        }
        try {
            return helper.c(this, new PairSequence(b0_2.t(((g_2)o).b())));
        }
        catch (Exception e) {
            return false;
        }
    }
    @Override
    public int hashCode() {
        if (hashed) {
            return cachedHash;
        }
        hashed = true;
        i7.b_2 helper = this.helper;
        Objects.requireNonNull(helper);
        AttributeList[] items = this.getItems();
        int result = 0;
        // XOR makes the hash independent of order, so swapping two items, or two algorithms inside
        // an item, gives the same value. An item with more than one element folds in every
        // identifier; otherwise only its first is used.
        for (int index = 0; index != items.length; index++) {
            if (items[index].entries.a.length > 1) {
                AlgorithmIdentifier[] algorithms = items[index].getAll();
                for (int aIndex = 0; aIndex != algorithms.length; aIndex++) {
                    result ^= algorithms[aIndex].algorithm.hashCode() ^ helper.e(algorithms[aIndex].parameters);
                }
            }
            else {
                result ^= items[index].getFirst().algorithm.hashCode() ^ helper.e(items[index].getFirst().parameters);
            }
        }
        cachedHash = result;
        return cachedHash;
    }
    @Override
    public y_2 b() {
        return this.sequence;
    }
    public AttributeList[] getItems() {
        // Shallow copy: callers may replace slots of the returned array without touching items,
        // but they share the AttributeList objects.
        return (AttributeList[]) this.items.clone();
    }
    @Override
    public String toString() {
        return helper.n(this);
    }
}
