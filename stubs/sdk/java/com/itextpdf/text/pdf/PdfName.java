package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSName;

/** Stand-in for iText 5's PDF name (iText 5 is AGPL and not used here): written "/Name". */
public class PdfName extends PdfObject {
    public static final PdfName SUBTYPE = new PdfName("Subtype", false);
    public static final PdfName IMAGE = new PdfName("Image", false);

    final String name;

    /** A PDF name may be at most 127 bytes; lengthCheck enforces it. */
    public PdfName(String name, boolean lengthCheck) {
        super(COSName.getPDFName(name));
        if (lengthCheck && name.length() > 127) {
            throw new IllegalArgumentException("The name '" + name + "' is too long (" + name.length() + " characters).");
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
