package app.gift.download;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;

public final class UpiResourceHelper {
    /**
     * Returns the string for resId. expression is passed, with that string, to l2.h_2.d and is not
     * used otherwise.
     */
    public static String getResourceString(UpiRegistrationTransparentActivity activity, int resId, String expression) {
        String string = activity.getResources().getString(resId);
        l2.h_2.d(string, expression);
        return string;
    }
}
