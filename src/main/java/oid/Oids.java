/*
 * Interface constants of u_2 values built from dotted identifier strings; extensionOid and
 * initialized are computed by the static helpers when the interface is initialized.
 */
package oid;

import h8.u_2;

public interface Oids {
    u_2 baseOid = new u_2("1.2.410.200004.1.4");
    u_2 extensionOid = buildExtensionOid();

    static u_2 buildExtensionOid() {
        new u_2("1.2.410.200004.1.7");
        new u_2("1.2.410.200004.1.15");
        return new u_2("1.2.410.200004.7.1.1.1");
    }

    boolean initialized = checkInitialized();

    static boolean checkInitialized() {
        new u_2("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
