/*
 * Holds a non-null File as a decoded resource that reports the file's own class and a fixed size
 * of one, and has nothing to release when recycled.
 */
package app.glide.file;

import java.io.File;
import java.util.Objects;

import app.resource.DecodedResource;

public class FileResource implements DecodedResource {
    public final Object file;
    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getDataClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {}
}
