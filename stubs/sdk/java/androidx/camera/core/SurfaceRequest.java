package androidx.camera.core;

/**
 * Stand-in for CameraX's request for a preview surface (androidx.camera is not served). Under
 * Robolectric there is no camera device, so no request is ever made.
 */
public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
