/*
 * Reads an EditText's current contents as a String and throws NullPointerException when given
 * null.
 */
package app.clicks;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextUtils {
    public static String readText(EditText editText) {
        Intrinsics.checkNotNull(editText);
        return editText.getText().toString();
    }
}
