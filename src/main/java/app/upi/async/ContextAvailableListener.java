/*
 * Marks the owning activity as injected the first time its context becomes available, then asks
 * its generated component to inject it as an UpiRegistrationTransparentActivity.
 */
package app.upi.async;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;

public class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltInjectedActivity owner;

    public ContextAvailableListener(HiltInjectedActivity instrumentation) {
        this.owner = instrumentation;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        HiltInjectedActivity source = owner;
        // The flag is checked and set on the same activity before the component call, so any later
        // context callback for this activity returns here without injecting again.
        if (source.injected) {
            return;
        }
        source.injected = true;

        // Inject the activity only once, as soon as its context is available
        ((ActivityAction) source.generatedComponent())
                .perform((UpiRegistrationTransparentActivity) source);
    }
}
