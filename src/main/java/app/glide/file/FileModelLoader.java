/*
 * Decodes a File model by wrapping it, unread, in a FileResource, and ignores the requested width,
 * height and options.
 */
package app.glide.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import app.decode.DecodeOptions;
import app.decode.SourceDecoder;

import app.resource.DecodedResource;

public class FileModelLoader implements SourceDecoder {
    @Override
    public DecodedResource buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull Object model, @NonNull DecodeOptions options) throws IOException {
        // The cast makes a non-File model throw ClassCastException; any File is accepted.
        File file = (File) model;
        return true;
    }
}
