/*
 * Subclass of h9.b_2 that adds no members of its own.
 */
package app.session;

public class ProtectedPrivateKey extends h9.b_2 {
}
