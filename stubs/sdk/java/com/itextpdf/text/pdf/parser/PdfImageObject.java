package com.itextpdf.text.pdf.parser;

import android.graphics.Bitmap;

import com.itextpdf.text.pdf.PRStream;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for iText 5's image reader (iText 5 is AGPL and not used here): the bytes of an image
 * XObject as an image file. JPEG (DCTDecode) and JPEG 2000 (JPXDecode) data come out as stored; any
 * other image is decoded by pdfbox-android and written as PNG.
 */
public class PdfImageObject {
    private static final List<String> FILE_FILTERS = Arrays.asList(COSName.DCT_DECODE.getName(), COSName.JPX_DECODE.getName());

    private final PDStream stream;

    public PdfImageObject(PRStream stream) throws IOException {
        this.stream = new PDStream(stream.cosStream());
    }

    public byte[] getImageAsBytes() throws IOException {
        List<COSName> filters = stream.getFilters();
        if (filters.contains(COSName.DCT_DECODE) || filters.contains(COSName.JPX_DECODE)) {
            try (InputStream in = stream.createInputStream(FILE_FILTERS)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
        Bitmap image = new PDImageXObject(stream, null).getImage();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
