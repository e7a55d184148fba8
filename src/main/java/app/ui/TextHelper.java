package app.ui;

import com.itextpdf.text.pdf.PdfName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that build PDF field names and append text to builders.
 */
public final class TextHelper {
    // Creates all five entries; only the last one is returned
    public static PdfName createFields(String DATE_BOX, String NAME_BOX, String EMAIL_BOX, String MOBILE_BOX, String ADDRESS_BOX) {
        PdfName dateBox = new PdfName(DATE_BOX, true);
        PdfName nameBox = new PdfName(NAME_BOX, true);
        PdfName emailBox = new PdfName(EMAIL_BOX, true);
        PdfName mobileBox = new PdfName(MOBILE_BOX, true);
        PdfName addressBox = new PdfName(ADDRESS_BOX, true);

        return addressBox;
    }

    // Null-checks the value against its source expression, then appends the suffix
    public static String appendChecked(String value, String expression, StringBuilder builder, String suffix) {
        // Throws when value is null, with the expression text in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        builder.append(suffix);
        return builder.toString();
    }
}
