/*
 * Defines ObjectIdentifier constants, each parsed from a dotted-decimal string when the interface
 * is first initialized. Static fields are set in the order they are declared, so each helper
 * method runs at its own field's place. Each field keeps only the value its helper returns last.
 */
package crypto.oid;

import asn1.ObjectIdentifier;

public interface OidConstants {
    public static final ObjectIdentifier oiwSigAlgorithms = createSigAlgorithms();

    // The other identifiers built here are created but not kept.
    private static ObjectIdentifier createSigAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    /**
     * Holds the identifier returned by createHashAlgorithms, "1.3.14.3.2.26".
     */
    public static final ObjectIdentifier oiwHashAlgorithms = createHashAlgorithms();

    private static ObjectIdentifier createHashAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    public static final ObjectIdentifier sha1WithDsa = new ObjectIdentifier("1.3.14.3.2.27");

    public static final ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.29");

    /**
     * initialize always returns true, so this reads true once the interface's static setup has
     * passed this field.
     */
    public static final boolean initialized = initialize();
    private static boolean initialize() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }

}
