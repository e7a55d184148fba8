/*
 * Looks up a string resource by id through the given context, which must be non-null or
 * checkNotNull throws.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    public static String getResourceString(Context context, int i) {
        Intrinsics.checkNotNull(context);
        return context.getResources().getString(i);
    }
}
