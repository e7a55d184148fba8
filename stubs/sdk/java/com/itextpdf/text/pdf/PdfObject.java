package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;

/**
 * Stand-in for iText 5's PDF object (iText 5 is AGPL and not used here): one object of a PDF that
 * pdfbox-android read; streams come back as PRStream, dictionaries as PdfDictionary, names as PdfName.
 */
public class PdfObject {
    private final COSBase value;

    PdfObject(COSBase value) {
        this.value = value;
    }

    static PdfObject of(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        if (base instanceof COSStream) {
            return new PRStream((COSStream) base);
        }
        if (base instanceof COSDictionary) {
            return new PdfDictionary((COSDictionary) base);
        }
        if (base instanceof COSName) {
            return new PdfName(((COSName) base).getName(), false);
        }
        return new PdfObject(base);
    }

    public boolean isDictionary() {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
