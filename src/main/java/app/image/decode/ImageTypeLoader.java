/*
 * Holds four references passed to the constructor as public final fields: a list of Glide
 * ImageHeaderParser instances, a CardAdapter, an r2.b_2 value and a ContentResolver. It also has
 * one static DefaultOptions instance that every caller shares.
 */
package app.image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageTypeLoader {
    public static final DefaultOptions defaultInstance = new DefaultOptions();
    public final r2.b_2 arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final CardAdapter typeRegistry;

    public ImageTypeLoader(List<ImageHeaderParser> parsers, CardAdapter typeRegistry, r2.b_2 arrayPool, ContentResolver contentResolver) {
        this.typeRegistry = typeRegistry;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
