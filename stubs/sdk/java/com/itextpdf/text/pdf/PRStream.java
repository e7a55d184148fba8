package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSStream;

/** Stand-in for iText 5's stream read from a PDF (iText 5 is AGPL and not used here), over pdfbox's. */
public class PRStream extends PdfDictionary {
    PRStream(COSStream stream) {
        super(stream);
    }

    /** The pdfbox stream (for the parser package). */
    public COSStream cosStream() {
        return (COSStream) dictionary;
    }
}
