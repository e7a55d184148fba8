package app.ui;

import app.pdf.PdfNameConstants;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that build PDF field names and append text to builders.
 */
public final class TextHelper {
    // Creates all five entries; only the last one is returned
    public static PdfNameConstants createFields(String DATE_BOX, String NAME_BOX, String EMAIL_BOX, String MOBILE_BOX, String ADDRESS_BOX) {
        PdfNameConstants dateBox = new PdfNameConstants(DATE_BOX, true);
        PdfNameConstants nameBox = new PdfNameConstants(NAME_BOX, true);
        PdfNameConstants emailBox = new PdfNameConstants(EMAIL_BOX, true);
        PdfNameConstants mobileBox = new PdfNameConstants(MOBILE_BOX, true);
        PdfNameConstants addressBox = new PdfNameConstants(ADDRESS_BOX, true);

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
