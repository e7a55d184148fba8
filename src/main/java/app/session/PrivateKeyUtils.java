/*
 * Builds a static set of algorithm identifiers once at class load and provides a static helper
 * that unwraps h9.a keys to the key they hold.
 */
package app.session;

import java.security.PrivateKey;
import java.util.HashSet;
import java.util.Set;

public class PrivateKeyUtils {

    /**
     * Raw set shared by all callers; the static block adds six entries from k8.a and t8.a.
     */
    public static final Set algorithmIds;

    static {
        final Set rsaPkcs1Ids = new HashSet();
        final Set ecPkcs8Ids = new HashSet();
        algorithmIds = new HashSet();

        rsaPkcs1Ids.add(z8.a.j);
        rsaPkcs1Ids.add(u8.a.i);

        rsaPkcs1Ids.add(u8.a.j);
        rsaPkcs1Ids.add(u8.a.k);
        rsaPkcs1Ids.add(u8.a.l);

        ecPkcs8Ids.add(z8.a.i);
        ecPkcs8Ids.add(z8.a.h);

        ecPkcs8Ids.add(u8.a.e);
        ecPkcs8Ids.add(u8.a.a_3);
        ecPkcs8Ids.add(u8.a.f);

        ecPkcs8Ids.add(u8.a.b);
        ecPkcs8Ids.add(u8.a.g);

        ecPkcs8Ids.add(u8.a.c);
        ecPkcs8Ids.add(u8.a.h);
        ecPkcs8Ids.add(u8.a.d);

        algorithmIds.add(k8.a.l);
        algorithmIds.add(k8.a.i);

        algorithmIds.add(t8.a.g);
        algorithmIds.add(t8.a.h);
        algorithmIds.add(t8.a.c);
        algorithmIds.add(t8.a.d);
    }

    public PrivateKeyUtils() {
    }

    /**
     * A protected key gives the key it wraps; any other key, including null, is returned unchanged.
     */
    public static PrivateKey unwrapPrivateKey(final PrivateKey key) {

        PrivateKey resultKey = key;

        // a protected key is unwrapped to the key it holds
        if (key instanceof h9.a) {
            // Recursion handles nesting: an h9.a wrapping another h9.a returns the innermost key
            // that is not an h9.a.
            resultKey = unwrapPrivateKey(((h9.a) key).getKey());
        }

        return resultKey;
    }

}
