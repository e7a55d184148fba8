/*
 * Static helpers that set a TextView's text to two or three strings joined in order; Java
 * concatenation turns a null string into "null".
 */
package app.ui;

import android.widget.TextView;

public final class TextViewUtils {
    public static void setTextTriple(String prefix, String first, String second, TextView textView) {
        textView.setText(prefix + first + second);
    }

    public static void setTextPair(String prefix, String first, TextView textView) {
        textView.setText(prefix + first);
    }
}
