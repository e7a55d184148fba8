package androidx.camera.core;

/** Stand-in for CameraX's metering point factory (androidx.camera is not served). */
public abstract class MeteringPointFactory {
    /** The point under this view position. */
    public abstract MeteringPoint createPoint(float x, float y);
}
