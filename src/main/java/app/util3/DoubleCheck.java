/*
 * Wraps an l6.a provider so that its get() runs once and its result is cached and returned on
 * every later call. The volatile instance field starts at the UNINITIALIZED sentinel. It is read
 * without a lock on the fast path and checked again under the object's lock, so concurrent first
 * callers do not both invoke the provider.
 */
package app.util3;

import java.util.Objects;

public final class DoubleCheck<T> implements l6.a<T> {
    /**
     * A distinct sentinel object marks "not yet computed", so a provider that returns null still
     * counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile l6.a<T> provider;

    public DoubleCheck(l6.a<T> provider) {
        this.provider = provider;
    }

    public static <P extends l6.a<T>, T> l6.a<T> wrap(P delegate) {
        Objects.requireNonNull(delegate);
        // An existing DoubleCheck is returned unchanged, so wrapping twice never adds a second
        // layer.
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate);
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isInitialized = (currentInstance != UNINITIALIZED) ? true : false;
        // This fires only when a value was already stored, which happens if the provider
        // re-entered get() on the same object and produced a different result.
        if (isInitialized && currentInstance != newInstance) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scoped provider was invoked recursively returning different results: ");
            sb.append(currentInstance);
            sb.append(" & ");
            sb.append(newInstance);
            sb.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(sb.toString());
        }
        return newInstance;
    }

    @Override
    public T get() {
        Object oldInstance = this.instance;
        Object object = UNINITIALIZED;
        if (oldInstance == object) {
            synchronized (this) {
                oldInstance = this.instance;
                if (oldInstance == object) {
                    oldInstance = this.provider.get();
                    // The lock is reentrant, so a recursive get() inside provider.get() may
                    // already have set instance; that value is what gets compared here.
                    reentrantCheck(this.instance, oldInstance);
                    this.instance = oldInstance;
                    // Dropping the provider reference lets the provider be collected once the
                    // value is cached.
                    this.provider = null;
                }
            }
        }
        return (T) oldInstance;
    }
}
