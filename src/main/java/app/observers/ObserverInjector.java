package app.observers;

/**
 * Activity-level injector joined into BaseActivityComponent. No screen in the build has injected
 * fields that come through it, so it declares nothing to call.
 */
public interface ObserverInjector {
}
