package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's Camera2 interop control (no registry serves CameraX): a pending options update completes at once. */
public class Camera2CameraControl {
    private CallbackToFutureAdapter.Completer<Void> pending;

    @SuppressWarnings("unchecked")
    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        if (control.pending != null) {
            control.pending.setCancelled();
        }
        control.pending = null;
        completer.set(null);
    }
}
