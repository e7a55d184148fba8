package androidx.camera.lifecycle;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's process camera provider (androidx.camera is not served). Under Robolectric
 * there is no camera device, so nothing is ever bound and unbinding has nothing to release.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void unbindAll() {
    }
}
