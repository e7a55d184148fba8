package androidx.camera.core;

/**
 * Stand-in for CameraX's focus/metering request (androidx.camera is not served): the points to use
 * for autofocus (AF), auto exposure (AE) and auto white balance (AWB). With no camera device under
 * Robolectric, nothing reads them back.
 */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private FocusMeteringAction() {
    }

    public static class Builder {
        public Builder(MeteringPoint point, int flags) {
        }

        public Builder addPoint(MeteringPoint point, int flags) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
