package camera;

import android.hardware.Camera;

/** The open camera and its preview state; the next preview frame goes to oneShotCallback's listener. */
public class CameraController {
    public Camera camera;
    public boolean previewActive;
    public final OneShotCallback oneShotCallback = new OneShotCallback();

    public static final class OneShotCallback implements Camera.PreviewCallback {
        public PreviewListener listener;

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            PreviewListener frameListener = listener;
            listener = null;
            if (frameListener != null) {
                frameListener.onPreviewFrame(data);
            }
        }
    }
}
