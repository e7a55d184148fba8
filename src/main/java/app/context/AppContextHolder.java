/*
 * Wraps an Android Context in a single public final field.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public final Context context;
}
