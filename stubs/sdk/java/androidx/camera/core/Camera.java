package androidx.camera.core;

/**
 * Stand-in for CameraX's bound camera (androidx.camera is not served; under Robolectric there is no
 * camera device): what the app reaches through it is its control.
 */
public interface Camera {
    CameraControl getCameraControl();
}
