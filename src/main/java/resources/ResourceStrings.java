package resources;

import android.content.Context;

import nullness.NullChecks;

public final class ResourceStrings {
    public static String getResourceString(Context res, int id, String s) {
        String value = res.getResources().getString(id);
        // The string found for id is passed to NullChecks with s before being returned.
        NullChecks.checkNotNull(value, s);
        return value;
    }
}
