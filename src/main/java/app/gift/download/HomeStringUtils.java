package app.gift.download;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

/** Android string resource helpers. */
public final class HomeStringUtils {

    /** Gets a String resource value, checked as non-null. */
    public static String getResourceString(HomeActivity activity, int resourceId, String errorMessage) {
        // getString throws Resources.NotFoundException for an unknown id.
        String value = activity.getResources().getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(value, errorMessage);
        return value;
    }

    /** Concatenates two strings, checking the result as non-null. */
    public static String concatNonNull(String first, String second, String errorMessage) {
        // Java turns null into the text null, so null + "x" gives "nullx" and the result is never
        // null.
        String result = first + second;
        Intrinsics.checkNotNullParameter(result, errorMessage);
        return result;
    }
}
