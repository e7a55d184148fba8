/*
 * Wraps a PDF stream so callers can write its content through an output stream chosen by a
 * ResourceStrings key.
 */
package app.pdf;

import java.io.IOException;
import java.io.OutputStream;

import app.pdfcore.PdfBase;
import app.pdfcore.PdfCosDocument;
import app.pdfcore.PdfStream;
import app.pdfcore.ResourceStrings;
import app.pdfmodel.PdfDocument;

public class PdfStreamHolder implements PdfObjectHolder {
    public final PdfStream stream;

    /**
     * Creates a stream on the document's storage and adds it to the document's stream list before
     * keeping it.
     */
    public PdfStreamHolder(PdfDocument builder) {
        PdfCosDocument cosDocument = builder.cosDocument;
        PdfStream newStream = new PdfStream(cosDocument.storage);
        cosDocument.streams.add(newStream);
        stream = newStream;
    }

    /**
     * Wraps an existing stream without adding it to any document list.
     */
    public PdfStreamHolder(PdfStream stream) {
        this.stream = stream;
    }

    public OutputStream newOutputStream(ResourceStrings key) throws IOException {
        return stream.createOutputStream(key);
    }

    @Override
    public PdfBase getPdfObject() {
        return stream;
    }
}
