package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.cos.COSObjectKey;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for iText 5's PdfReader (iText 5 is AGPL and not used here): the PDF is read by
 * pdfbox-android (served, Apache 2.0); objects are reached by their number in the cross-reference table.
 */
public class PdfReader {
    private final PDDocument document;

    public PdfReader(InputStream in) throws IOException {
        document = PDDocument.load(in);
        document.getDocument().dereferenceObjectStreams();
    }

    /** The pdfbox document (for the parser package). */
    public PDDocument document() {
        return document;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** One more than the highest object number in the cross-reference table. */
    public int getXrefSize() {
        long highest = 0;
        for (COSObjectKey key : document.getDocument().getXrefTable().keySet()) {
            highest = Math.max(highest, key.getNumber());
        }
        return (int) highest + 1;
    }

    /** The object under this number, or null when the table has none. */
    public PdfObject getPdfObject(int number) throws IOException {
        COSDocument cos = document.getDocument();
        for (COSObjectKey key : cos.getXrefTable().keySet()) {
            if (key.getNumber() == number) {
                return PdfObject.of(cos.getObjectFromPool(key));
            }
        }
        return null;
    }

    public void close() throws IOException {
        document.close();
    }
}
