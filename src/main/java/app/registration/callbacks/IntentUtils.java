package app.registration.callbacks;

import android.content.Intent;
import android.os.Bundle;

public final class IntentUtils {
    public IntentUtils() {
    }

    /**
     * Expects the intent to carry extras; a missing string under key equals nothing.
     */
    public static boolean extraEqualsIgnoreCase(Intent intent, String key, String expected) {
        Bundle extras = intent.getExtras();
        String value = extras.getString(key);

        return expected.equalsIgnoreCase(value);

    }
}
