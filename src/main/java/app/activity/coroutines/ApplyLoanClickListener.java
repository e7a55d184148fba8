/*
 * Handles the buttons of ApplyLoanActivity dialogs, chosen by mode. Mode 0 starts a camera capture
 * that writes into a new temporary file. Any other value opens this app's system details settings
 * page and closes the activity.
 */
package app.activity.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;

import java.io.File;

public final class ApplyLoanClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ApplyLoanActivity activity;

    public ApplyLoanClickListener(ApplyLoanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                ApplyLoanActivity activity = this.activity;
                Uri uri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing is launched when no installed app handles the image-capture action.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    try {
                        // If creating the file throws, the error is swallowed and tempFile keeps
                        // its earlier value; if that value is null, the method returns without
                        // launching.
                        activity.tempFile = activity.getTokenApiClient().createImageFile(activity);
                    } catch (Exception e) {
                    }
                    File file = activity.tempFile;
                    if (file != null) {
                        // Below API 24 a plain file URI is passed. From API 24 on, a FileProvider
                        // content URI is used, and its authority, the package name plus
                        // ".provider", must match the provider declared for the app.
                        if (Build.VERSION.SDK_INT < 24) {
                            // "output" is the extra that names where the capture app writes the
                            // full-size image.
                            intent.putExtra("output", Uri.fromFile(file));
                        } else {
                            String stringBuffer = new StringBuffer().append(activity.getPackageName()).append(".provider").toString();
                            File file2 = activity.tempFile;
                            Intrinsics.checkNotNull(file2);
                            Uri uriForFile = FileProvider.getUriForFile(activity, stringBuffer, file2);
                            if (uriForFile != null) {
                                intent.putExtra("output", uriForFile);
                            }
                        }
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The capture result is delivered to whatever callback fileLauncher was
                        // registered with.
                        activity.fileLauncher.launch(intent);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Activity activity = this.activity;
                Uri uri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving the settings page
                // does not return to it.
                activity.finish();
                return;
            }
        }
    }
}
