/*
 * Base session holding a private key and a session key store. The constructor points activeStore
 * at the default store and keeps the key only after passing it through
 * PrivateKeyUtils.unwrapPrivateKey.
 */
package app.session;

import security.SecureSession;

import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSecureSession implements SecureSession {
    public Map cachedSessions = new HashMap();
    public PrivateKey privateKey;
    public SessionKeyStore activeStore;
    public SessionKeyStore store = new SessionKeyStore(new ProtectedPrivateKey());

    public AbstractSecureSession(PrivateKey privateKey) {
        // Both store fields start out as the same instance
        this.activeStore = this.store;
        this.privateKey = PrivateKeyUtils.unwrapPrivateKey(privateKey);
    }
}
