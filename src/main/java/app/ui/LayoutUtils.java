/*
 * Inflates a layout resource using a LayoutInflater taken from the parent's context. The given tag
 * names parent in the null-check failure, and rootOrNull and attach are passed to the inflater
 * unchanged.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutUtils {

    public static com.itextpdf.text.pdf.PdfName createPair(String first, String second) {
        new com.itextpdf.text.pdf.PdfName(first, true);
        return new com.itextpdf.text.pdf.PdfName(second, true);
    }

    public static View inflateView(ViewGroup parent, String tag, int layoutRes, ViewGroup rootOrNull, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, tag);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // parent only supplies the context. The view is added to rootOrNull when attach is true,
        // and with a null root the inflater drops the layout's own root layout params.
        return inflater.inflate(layoutRes, rootOrNull, attach);
    }
}
