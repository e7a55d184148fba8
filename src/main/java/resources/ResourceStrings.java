package resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    public static String getResourceString(Context res, int id, String s) {
        String value = res.getResources().getString(id);
        // The string found for id is passed to Intrinsics.checkNotNull with s before being returned.
        Intrinsics.checkNotNull(value, s);
        return value;
    }
}
