package app.upi.async;

import android.view.View;
import android.widget.ImageView;

import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity;

import app.binding.CameraPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a TvamQRCodeScannerActivity. Mode 0 toggles the CameraX torch and swaps the
 * flash icon, keeping the activity's isTorchOn flag in step. Any other mode navigates back.
 */
public final class TorchClickListener implements android.view.View.OnClickListener {

    public final int longitude;
    public final TvamQRCodeScannerActivity author;

    public TorchClickListener(TvamQRCodeScannerActivity instrumentation, int longitude) {
        this.longitude = longitude;
        this.author = instrumentation;
    }

    @Override
    public final void onClick(View view) {
        if (longitude == 0) {
            TvamQRCodeScannerActivity passwd = author;
            int counterId = TvamQRCodeScannerActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(passwd, "this$0");
            // isTorchOn decides which way the toggle goes. The flag is flipped only when a camera
            // is present, so while camera is still null a click changes nothing.
            if (!passwd.isTorchOn) {
                try {

                    androidx.camera.core.Camera account = passwd.camera;
                    if (account != null) {
                        androidx.camera.core.CameraControl clientId = account.getCameraControl();
                        if (clientId != null) {
                            // When getCameraControl returns null the torch is not switched, but
                            // the flag and icon still change.
                            clientId.enableTorch(true);
                        }

                        passwd.isTorchOn = true;
                        CameraPreviewBinding token = passwd.binding;
                        if (token != null) {
                            ImageView flashIv = token.flashIv;
                            if (flashIv != null) {
                                // These two icon resources are the same pair ViewClickListener
                                // uses for the torch on and off states.
                                flashIv.setImageResource(2131231608);
                            }
                            return;
                        } else {
                            // UninitializedPropertyAccessException is a RuntimeException, so the
                            // surrounding catch takes it. By then the flag has already been
                            // flipped, but the icon is not updated.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                    }
                } catch (Exception metadata) {

                    String auth = metadata.toString();

                }

            } else {
                try {

                    androidx.camera.core.Camera user = passwd.camera;
                    if (user != null) {
                        androidx.camera.core.CameraControl metadata = user.getCameraControl();
                        if (metadata != null) {
                            metadata.enableTorch(false);
                        }

                        // Mirrors the on branch: the flag is cleared only when a camera exists,
                        // and an unset binding is likewise caught after the flag change.
                        passwd.isTorchOn = false;
                        CameraPreviewBinding clientSecret = passwd.binding;
                        if (clientSecret != null) {
                            ImageView flashIv = clientSecret.flashIv;
                            if (flashIv != null) {
                                flashIv.setImageResource(2131231609);
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                    }
                } catch (Exception config) {

                    String objectId = config.toString();

                }

            }
        } else {
            TvamQRCodeScannerActivity vm = author;
            int salt = TvamQRCodeScannerActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(vm, "this$0");
            vm.onBackPressed();
        }
    }
}
