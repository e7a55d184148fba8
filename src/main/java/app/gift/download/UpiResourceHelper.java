package app.gift.download;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpiResourceHelper {
    /**
     * Returns the string for resId. expression is passed, with that string, to Intrinsics.checkNotNullExpressionValue and is not
     * used otherwise.
     */
    public static String getResourceString(UpiRegistrationTransparentActivity activity, int resId, String expression) {
        String string = activity.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}
