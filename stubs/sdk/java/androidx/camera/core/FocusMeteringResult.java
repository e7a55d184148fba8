package androidx.camera.core;

/** Stand-in for CameraX's focus outcome (androidx.camera is not served); the app only waits for it. */
public class FocusMeteringResult {
}
