package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.IOException;

/** Stand-in for iText 5's text extractor (iText 5 is AGPL and not used here): pdfbox's text stripper. */
public final class PdfTextExtractor {
    private PdfTextExtractor() {
    }

    /** The text of one page, pages counted from 1. */
    public static String getTextFromPage(PdfReader reader, int pageNumber) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(pageNumber);
        stripper.setEndPage(pageNumber);
        return stripper.getText(reader.document());
    }
}
