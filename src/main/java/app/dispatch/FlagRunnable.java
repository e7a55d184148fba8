/*
 * Carries one boolean to a library helper when run: kind 0 calls Camera2CameraControl.g with the
 * camera control target, and any other kind calls FirebaseInstallations.a with the installations
 * target.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.google.firebase.installations.FirebaseInstallations;

// Runnable that passes a boolean flag to the target selected by kind.
public final class FlagRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Fixed at construction, so every run passes the same value.
     */
    public final boolean flag;

    public FlagRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl)this.target, this.flag);
                return;
            default:
                FirebaseInstallations.a((FirebaseInstallations)this.target, this.flag);
                return;
        }
    }
}
