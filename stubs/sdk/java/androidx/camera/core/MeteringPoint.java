package androidx.camera.core;

/** Stand-in for CameraX's metering point (androidx.camera is not served): a spot in 0..1 preview coordinates. */
public class MeteringPoint {
    final float x, y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
