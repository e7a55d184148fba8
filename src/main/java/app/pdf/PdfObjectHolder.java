/*
 * Interface for wrappers that expose an underlying PDF core object through getPdfObject.
 */
package app.pdf;

import app.pdfcore.PdfBase;

public interface PdfObjectHolder {
    PdfBase getPdfObject();
}
