/*
 * Holds a rectangle as a four-number PDF array of lower-left and upper-right corners. It is built
 * either from an origin plus a size or by normalizing an existing array. Both constructors fill
 * the final box field, which getPdfObject hands out directly and toString prints.
 */
package app.pdf;

import java.util.Arrays;

import app.pdfcore.PdfArray;
import app.pdfcore.PdfBase;
import app.pdfcore.PdfFloat;
import app.pdfcore.PdfNumber;

public class PdfRectangle implements PdfObjectHolder {

    /**
     * Origin at zero with width 612 and height 792, so the box is [0,0,612,792].
     */
    public static final PdfRectangle LETTER = new PdfRectangle(0, 0, 612, 792);

    // Further standard page sizes, built but not kept.
    static {
        new PdfRectangle(0.0F, 0.0F, 612.0F, 1008.0F);
        new PdfRectangle(0.0F, 0.0F, 2383.937F, 3370.3938F);
        new PdfRectangle(0.0F, 0.0F, 1683.7795F, 2383.937F);
        new PdfRectangle(0.0F, 0.0F, 1190.5513F, 1683.7795F);
        new PdfRectangle(0.0F, 0.0F, 841.8898F, 1190.5513F);
        new PdfRectangle(0.0F, 0.0F, 595.27563F, 841.8898F);
        new PdfRectangle(0.0F, 0.0F, 419.52756F, 595.27563F);
        new PdfRectangle(0.0F, 0.0F, 297.63782F, 419.52756F);
    }

    public final PdfArray box;

    /**
     * Stores corners, not size: (10, 20, 100, 50) gives [10, 20, 110, 70].
     */
    public PdfRectangle(float x1, float y1, float width, float height) {
        box = new PdfArray();
        box.items.add(new PdfFloat(x1));
        box.items.add(new PdfFloat(y1));
        box.items.add(new PdfFloat(x1 + width));
        box.items.add(new PdfFloat(y1 + height));
    }

    /**
     * Orders the corners so the first pair is the lower-left one: [100, 200, 0, 50] becomes [0,
     * 50, 100, 200].
     */
    public PdfRectangle(PdfArray pdfArray) {
        float[] fArray = new float[pdfArray.size()];
        for (int c = 0; c < pdfArray.size(); c++) {
            PdfBase number = pdfArray.getObject(c);
            // Entries that are not numbers count as 0.
            fArray[c] = number instanceof PdfNumber ? ((PdfNumber) number).floatValue() : 0f;
        }

        // Pads a shorter array with zeros and drops entries past the fourth, so indices 0 to 3
        // below are always in range.
        fArray = Arrays.copyOf(fArray, 4);
        box = new PdfArray();
        box.items.add(new PdfFloat(Math.min(fArray[0], fArray[2])));
        box.items.add(new PdfFloat(Math.min(fArray[1], fArray[3])));
        box.items.add(new PdfFloat(Math.max(fArray[0], fArray[2])));
        box.items.add(new PdfFloat(Math.max(fArray[1], fArray[3])));
    }

    @Override
    public PdfBase getPdfObject() {
        return box;
    }

    @Override
    public String toString() {
        // Prints the four stored values in box order as [x1,y1,x2,y2].
        return "[" + ((PdfNumber) box.get(0)).floatValue() + "," +
                ((PdfNumber) box.get(1)).floatValue() + "," +
                ((PdfNumber) box.get(2)).floatValue() + "," +
                ((PdfNumber) box.get(3)).floatValue() + "]";
    }
}
