package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

/** Stand-in for iText 5's PDF dictionary (iText 5 is AGPL and not used here), over pdfbox's. */
public class PdfDictionary extends PdfObject {
    final COSDictionary dictionary;

    PdfDictionary(COSDictionary dictionary) {
        super(dictionary);
        this.dictionary = dictionary;
    }

    @Override
    public boolean isDictionary() {
        return true;
    }

    /** The value under the key, indirect references followed; null when absent. */
    public PdfObject get(PdfName key) {
        return of(dictionary.getDictionaryObject(COSName.getPDFName(key.name)));
    }
}
