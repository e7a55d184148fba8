/*
 * Runs one deferred action chosen by an integer type, so a single Runnable class can carry many
 * unrelated callbacks to a thread or executor. The constructor stores a target, a payload and the
 * type; run() switches on the type, casts target and payload to the classes that branch expects,
 * and makes exactly one call or short sequence of calls before returning. Cases 0 to 17 each hand
 * the pair to one method, screen or task; case 18 builds a barcode scan result for the scanning
 * activity, and every other value checks a camera controller before posting work to its handler.
 * Because nothing checks the pairing, the caller must match the type to the target and payload
 * classes, or the cast in that branch throws.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.cardview.widget.CardView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.gift.audiowave.AudioWaveView;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.mvvm.models.response.Feature;
import com.wellevo.tvamapp.mvvm.models.response.FeatureData;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TvamPaymentStatusCheckResponse;
import com.wellevo.tvamapp.yblUpiApp.activity.IntentPaymentStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.IntentTransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureManager;

import app.binding.SendGiftPreviewBinding;
import app.binding.ShimmerLoadingBinding;
import app.ui2.FeatureCardsTask;
import app.binding.TabbedHomeBinding;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;

import camera.CameraController;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import com.journeyapps.barcodescanner.RawImageData;

import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 18 have their own case and any other value,
     * negative ones included, falls to the camera branch.
     */
    public final int type;
    /**
     * The object acted on, stored as Object and cast in run() to the class the chosen branch
     * needs.
     */
    public final Object target;
    /**
     * The data handed to the target, also cast per branch; some branches reject null here.
     */
    public final Object payload;

    /**
     * Note the argument order is target, payload, type, not the order in which the fields are
     * declared.
     */
    public DispatchTask2(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case returns right after its work, so one call performs one action and no case falls
     * through into the next.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Cases 0 to 3 and 13 to 17 pass target and payload unchanged to a static method
                // on the target's class; this class adds no logic for them.
                Camera2CameraControl.a((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.payload);
                return;
            case 1:
                CameraRepository.b((CameraRepository) this.target, (CameraInternal) this.payload);
                return;
            case 2:
                DeferrableSurface.a((DeferrableSurface) this.target, (String) this.payload);
                return;
            case 3:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.payload);
                return;
            case 4: {
                Function1 answer = (Function1) this.target;
                byte[] scaled = (byte[]) this.payload;
                // The non-null checks run before invoke, so a null function or array throws here
                // and the function is never called.
                Intrinsics.checkNotNullParameter(answer, "$answer");
                Intrinsics.checkNotNullParameter(scaled, "$scaled");
                // The byte array is handed to the function as is, with no copy or change.
                answer.invoke(scaled);
                return;
            }
            case 5: {
                RecipientGiftPreviewActivity recipientGiftPreviewActivity = (RecipientGiftPreviewActivity) this.target;
                byte[] audioBytes = (byte[]) this.payload;
                int defaultValue = RecipientGiftPreviewActivity.DEFAULT_VALUE;
                // Cases 5 and 6 run the same steps on two screens: check the inputs, fetch the
                // view binding, then load the bytes into the wave view of its voice player. They
                // differ only in how the binding is read, through getBinding() here and the
                // binding field in case 6.
                Intrinsics.checkNotNullParameter(recipientGiftPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(audioBytes, "$byte");
                SendGiftPreviewBinding sendGiftPreviewBinding = recipientGiftPreviewActivity.getBinding();
                // Throws if the binding is null, for example once the screen's views are gone, so
                // the wave view is never touched.
                Intrinsics.checkNotNull(sendGiftPreviewBinding);
                AudioWaveView awv = sendGiftPreviewBinding.voicePlayerView.getAwv();
                Intrinsics.checkNotNullExpressionValue(awv, "binding.voicePlayerView.awv");
                // Null and 2 are passed through as the last two arguments exactly as written.
                AudioWaveView.setRawData(awv, audioBytes, null, 2);
                return;
            }
            case 6: {
                SendGiftPreviewActivity sendGiftPreviewActivity = (SendGiftPreviewActivity) this.target;
                byte[] audioBytes = (byte[]) this.payload;
                int placeholderCode = SendGiftPreviewActivity.placeholderCode;
                Intrinsics.checkNotNullParameter(sendGiftPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(audioBytes, "$byte");
                SendGiftPreviewBinding sendGiftPreviewBinding = sendGiftPreviewActivity.binding;
                Intrinsics.checkNotNull(sendGiftPreviewBinding);
                AudioWaveView awv = sendGiftPreviewBinding.voicePlayerView.getAwv();
                Intrinsics.checkNotNullExpressionValue(awv, "binding.voicePlayerView.awv");
                AudioWaveView.setRawData(awv, audioBytes, null, 2);
                return;
            }
            case 7:
                // The task runs on the current thread, inside this run(), rather than being posted
                // again.
                new FeatureCardsTask((HomeFragment) this.target, (List) this.payload).run();
                return;
            case 8: {
                TelemedicinePaymentProcessingActivity telemedicinePaymentProcessingActivity = (TelemedicinePaymentProcessingActivity) this.target;
                Response response = (Response) this.payload;
                Intrinsics.checkNotNullParameter(telemedicinePaymentProcessingActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // Retrofit gives a null body for an unsuccessful response, so the message is null
                // then and showStatusMessage receives null rather than the call throwing.
                TvamPaymentStatusCheckResponse tvamPaymentStatusCheckResponse = (TvamPaymentStatusCheckResponse) response.body();
                String message = tvamPaymentStatusCheckResponse != null ? tvamPaymentStatusCheckResponse.getMessage() : null;
                int defaultValue = TelemedicinePaymentProcessingActivity.DEFAULT_VALUE;
                telemedicinePaymentProcessingActivity.showStatusMessage(message);
                return;
            }
            case 9: {
                // The type passed on is this.type, which is 9 in this branch.
                new app.booking.TeleMedUiTask(this.target, this.payload, this.type).run();
                return;
            }
            case 10: {
                IntentTransactionUpdateActivity intentTransactionUpdateActivity = (IntentTransactionUpdateActivity) this.target;
                UPITransactionResposne uPITransactionResposne = (UPITransactionResposne) this.payload;
                int defaultValue = IntentTransactionUpdateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intentTransactionUpdateActivity, "this$0");
                // Builds the request for the status screen from the payload plus the activity's
                // flag, txnRef and initiatedFrom fields; requestedFrom names the sender so the
                // status screen can tell which screen opened it.
                Intent intent = new Intent(intentTransactionUpdateActivity, IntentPaymentStatusActivity.class);
                intent.putExtra("transaction_response", uPITransactionResposne);
                intent.putExtra("requestedFrom", "IntentTransactionUpdateActivity");
                intent.putExtra("FLAG", intentTransactionUpdateActivity.flag);
                intent.putExtra("txnRef", intentTransactionUpdateActivity.txnRef);
                intent.putExtra("INITIATED_FROM", intentTransactionUpdateActivity.initiatedFrom);
                // The status screen's result comes back to this activity under request code 13.
                intentTransactionUpdateActivity.startActivityForResult(intent, 13);
                return;
            }
            case 11: {
                TransactionUpdateActivity transactionUpdateActivity = (TransactionUpdateActivity) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                int initialState = TransactionUpdateActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(transactionUpdateActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$upiTransactionResposne");
                // Cases 11 and 12 differ only in the activity class; both reject a null list
                // before handing it to updateTransactionList.
                transactionUpdateActivity.updateTransactionList(arrayList);
                return;
            }
            case 12: {
                TvamUpiUpdateActivity tvamUpiUpdateActivity = (TvamUpiUpdateActivity) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                int initialCount = TvamUpiUpdateActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(tvamUpiUpdateActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$upiTransactionResposne");
                tvamUpiUpdateActivity.updateTransactionList(arrayList);
                return;
            }
            case 13:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.payload);
                return;
            case 14:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.payload);
                return;
            case 15:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.payload);
                return;
            case 16:
                CpuGaugeCollector.b((CpuGaugeCollector) this.target, (Timer) this.payload);
                return;
            case 17:
                MemoryGaugeCollector.a((MemoryGaugeCollector) this.target, (Timer) this.payload);
                return;
            case 18: {
                CaptureManager.a callback = (CaptureManager.a) this.target;
                BarcodeResult scanResultHolder = (BarcodeResult) this.payload;
                // The CaptureManager comes from the callback's this$0 field, and both the image
                // save and the result below go through that manager's activity.
                CaptureManager captureManager = callback.this$0;
                String imagePath = null;
                // An image is saved only when returnBarcodeImagePath is set; otherwise imagePath
                // stays null and the result carries no image path.
                if (captureManager.returnBarcodeImagePath) {
                    SourceData source = scanResultHolder.source;
                    Objects.requireNonNull(source);
                    RawImageData cropPlane = source.plane;
                    // The rectangle spans the whole plane, so the full frame is encoded and
                    // nothing is cropped.
                    Rect rect = new Rect(0, 0, cropPlane.width, cropPlane.height);
                    RawImageData imagePlane = source.plane;
                    YuvImage yuvImage = new YuvImage((byte[]) imagePlane.data, source.imageFormat, imagePlane.width, imagePlane.height, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    // The YUV frame is first encoded to JPEG at quality 90, because BitmapFactory
                    // can decode JPEG bytes but not raw YUV data.
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] jpegBytes = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side on decode; a 640 by 480 frame becomes a
                    // 320 by 240 bitmap, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // A rotation of 0 keeps the decoded bitmap; any other value, such as 90,
                    // creates a new bitmap rotated by that many degrees so the saved image is
                    // upright.
                    if (source.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(source.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The file is a new temporary name in the activity's cache directory, so
                        // repeated scans do not overwrite each other's images.
                        File file = File.createTempFile("barcodeimage", ".jpg", captureManager.activity.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // The result intent uses the scan action and string extra keys, and it is filled
                // whether or not an image was saved.
                Intent resultIntent = new Intent("com.google.zxing.client.android.SCAN");
                resultIntent.addFlags(524288);
                resultIntent.putExtra("SCAN_RESULT", scanResultHolder.toString());
                resultIntent.putExtra("SCAN_RESULT_FORMAT", scanResultHolder.result.getBarcodeFormat().toString());
                byte[] rawBytes = scanResultHolder.result.getRawBytes();
                // Raw bytes are added only when present and non-empty; a zero-length array is left
                // out just as null is.
                if (rawBytes != null && rawBytes.length > 0) {
                    resultIntent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map resultMetadata = scanResultHolder.result.getResultMetadata();
                // Each metadata entry is added only when present, so a result with no metadata map
                // gets just text, format and, if any, bytes and image path.
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        resultIntent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    // The orientation is stored as a number and read through Number so any numeric
                    // type converts to an int extra.
                    Number number = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        resultIntent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        resultIntent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable byteSegments = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int segmentIndex = 0;
                        // Each byte segment gets its own numbered key starting at 0; two segments
                        // become the keys ending in 0 and 1.
                        for (byte[] segment : (Iterable<byte[]>) byteSegments) {
                            resultIntent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    resultIntent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result is set before closeAndFinish so it is in place when the activity
                // finishes and the caller receives it.
                captureManager.activity.setResult(-1, resultIntent);
                captureManager.closeAndFinish();
                return;
            }
            default: {
                CameraController cameraController = (CameraController) this.target;
                PreviewCallback previewFrame = (PreviewCallback) this.payload;
                // When the controller is not open the request is only logged and dropped, so the
                // frame callback is not called for this request.
                if (!cameraController.open) {
                    Log.d("c", "Camera is closed, not requesting preview");
                } else {
                    // The work is posted to the controller's handler as a new task built from the
                    // controller, the frame callback and the selector 14, so the preview request
                    // runs on that handler's thread, not on the caller's.
                    cameraController.handler.post(new LoanCardClickListener(cameraController, previewFrame, 14));
                }
                return;
            }
        }
    }
}
