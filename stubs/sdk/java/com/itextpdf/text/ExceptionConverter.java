package com.itextpdf.text;

/**
 * Stand-in for iText 5's ExceptionConverter (iText 5 is AGPL and not used here): carries a checked
 * exception out as an unchecked one.
 */
public class ExceptionConverter extends RuntimeException {
    public ExceptionConverter(Exception ex) {
        super(ex);
    }
}
