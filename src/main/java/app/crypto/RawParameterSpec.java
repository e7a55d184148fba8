/*
 * An AlgorithmParameterSpec whose constructor passes the given byte array to CryptoHelper.copy and
 * stores nothing.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

import cryptoutil.CryptoHelper;

public class RawParameterSpec implements AlgorithmParameterSpec {
    public RawParameterSpec(byte[] bytes) {
        CryptoHelper.copy(bytes);
    }
}
