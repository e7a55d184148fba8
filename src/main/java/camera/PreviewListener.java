package camera;

/** Receives the one preview frame asked for through CameraController's one-shot callback. */
public interface PreviewListener {
    void onPreviewFrame(byte[] data);
}
