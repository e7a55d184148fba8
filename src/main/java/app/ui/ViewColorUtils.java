/*
 * Two static view helpers: one sets a text view's colour from a colour resource id, and the other
 * checks a bundle for a key after assigning it a class loader.
 */
package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewColorUtils {
    /**
     * Only the first activity is null-checked, while the colour is resolved against the second, so
     * callers must ensure the second is usable.
     */
    public static void setTextColorFor(AppCompatActivity appCompatActivity, AppCompatActivity appCompatActivity2, int i, TextView textView) {
        Intrinsics.checkNotNull(appCompatActivity);
        textView.setTextColor(ContextCompat.getColor(appCompatActivity2, i));
    }

    public static boolean containsExtraKey(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        // The loader comes from cls, so custom classes stored in the bundle can be resolved when
        // it is read. str is only the name reported if bundle is null.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }
}
