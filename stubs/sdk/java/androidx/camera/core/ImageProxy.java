package androidx.camera.core;

import java.nio.ByteBuffer;

/** Stand-in for CameraX's camera frame (androidx.camera is not served): its size and YUV planes. */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        int getRowStride();

        ByteBuffer getBuffer();
    }
}
