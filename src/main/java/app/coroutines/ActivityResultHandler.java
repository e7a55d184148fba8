/*
 * Routes one activity result to the screen that asked for it, with kind choosing the branch and
 * owner naming the screen. Each branch casts owner to the screen type that kind expects, then
 * reacts to the ActivityResult, and most branches act only on RESULT_OK. Kinds 0, 6 and 11 hand
 * the whole result to another class. The other branches act directly: they toggle layouts and
 * reset payment state, start a follow-up screen and finish the current one, answer a pending file
 * callback, refresh a family-member list, or decode a QR image. Any kind outside 0 to 13 falls to
 * the default branch for the UPI home screen.
 */
package app.coroutines;

import app.activity.coroutines.BankFetchResultCallback;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WebPageBinding;
import app.binding.ActivityApplyLoanBinding;
import app.util.TokenApiClient;
import android.view.View;
import app.util.AppUtils;

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentAmountConfirmationFragment;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment;
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity;
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment;
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse;
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.LanguageSelectionActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch that onActivityResult runs. It is set once in the constructor, so one
     * instance always handles the same kind of result.
     */
    public final int kind;
    /**
     * The screen or fragment the result belongs to, stored untyped. Each branch casts it to the
     * type its kind expects, so a mismatched kind and owner fails with ClassCastException when the
     * first result arrives.
     */
    public final Object owner;

    public ActivityResultHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Used only by kind 12, to note whether the fragment's current family list is null or
        // empty.
        boolean currentListEmpty;
        // Starts true and is cleared only in kind 12, when a member id is already selected.
        boolean noMemberSelected = true;
        // Used only by the default branch, where 0 means a non-empty QR string came back.
        int noQrContent = 0;
        switch (this.kind) {
            // Kind 0: the order-history screen handles the whole result itself, with no
            // result-code check here.
            case 0:
                ((MyOrderHistoryActivity) this.owner).onUpiResult((ActivityResult) obj);
                return;
            case 1:
                BillPaymentAmountConfirmationFragment billPaymentAmountConfirmationFragment = (BillPaymentAmountConfirmationFragment) this.owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = BillPaymentAmountConfirmationFragment.DEFAULT_VALUE;
                // Fails fast if owner was null; the same guard opens most branches below.
                Intrinsics.checkNotNullParameter(billPaymentAmountConfirmationFragment, "this$0");
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = activityResult2.getData();
                    // The toast appears only for RESULT_OK with data whose paymentStatus is false
                    // or absent, because getBooleanExtra defaults to false. A result with no data,
                    // or with paymentStatus true, ends silently.
                    if (data2 != null && !data2.getBooleanExtra("paymentStatus", false)) {
                        Toast.makeText(billPaymentAmountConfirmationFragment.baseActivity, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PaymentProcessingActivity paymentProcessingActivity = (PaymentProcessingActivity) this.owner;
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                // Kind 2: an OK result puts the payment screen back into its processing view. Any
                // exception from those steps is logged, not thrown.
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // The processing view returns and
                        // the outcome view hides before the state is reset and the animation
                        // restarts.
                        LinearLayout linearLayout = paymentProcessingActivity.processingLayout;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        LinearLayout linearLayout2 = paymentProcessingActivity.successFailLayout;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.GONE);
                        }
                        paymentProcessingActivity.resetState();
                        paymentProcessingActivity.startProcessingAnimation();
                        return;
                    } catch (Exception e2) {
                        TvamCustomerApplication.logException(e2);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ReviewAndBuyFragment reviewAndBuyFragment = (ReviewAndBuyFragment) this.owner;
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i5 = ReviewAndBuyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reviewAndBuyFragment, "this$0");
                // Kind 3: on OK, the saved insurance response goes to the payment-processing
                // screen and the hosting activity closes.
                if (activityResult4.getResultCode() == Activity.RESULT_OK) {
                    Intent data3 = activityResult4.getData();
                    try {
                        Intent intent4 = new Intent(reviewAndBuyFragment.mActivity, PaymentProcessingActivity.class);
                        SaveHealthInsuranceCommonResponse saveHealthInsuranceCommonResponse = reviewAndBuyFragment.commonResponse;
                        // Without a stored response nothing is started, but the activity below is
                        // still finished.
                        if (saveHealthInsuranceCommonResponse != null) {
                            intent4.putExtra("SaveHealthInsurance", saveHealthInsuranceCommonResponse);
                            intent4.putExtra("OnlyCustomerStatusApi", false);
                            reviewAndBuyFragment.startActivity(intent4);
                        }
                        // Finishing after startActivity leaves the new screen in place of this
                        // one; a null activity just skips the finish.
                        Activity activity = reviewAndBuyFragment.mActivity;
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        TvamCustomerApplication.logException(e3);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                JlgPaymentDetailsFragment jlgPaymentDetailsFragment = (JlgPaymentDetailsFragment) this.owner;
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i6 = JlgPaymentDetailsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(jlgPaymentDetailsFragment, "this$0");
                // Kind 4 follows the same steps as kind 3. The booking data and the source screen
                // go to DorlaTorActivity, which starts only when bookingData is set, and the
                // hosting activity is finished either way.
                if (activityResult5.getResultCode() == Activity.RESULT_OK) {
                    Intent data4 = activityResult5.getData();
                    try {
                        Intent intent5 = new Intent(jlgPaymentDetailsFragment.activity, DorlaTorActivity.class);
                        CommonBookingData commonBookingData = jlgPaymentDetailsFragment.bookingData;
                        if (commonBookingData != null) {
                            intent5.putExtra("commonBookingData", commonBookingData);
                            intent5.putExtra("fromScreen", jlgPaymentDetailsFragment.sourceScreen);
                            jlgPaymentDetailsFragment.startActivity(intent5);
                        }
                        Activity activity2 = jlgPaymentDetailsFragment.activity;
                        if (activity2 != null) {
                            activity2.finish();
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        TvamCustomerApplication.logException(e4);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                int i7 = HomeActivity.initialTab;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Kind 5 ignores the result object and its code entirely and only calls
                // handlePermissionResult on the home screen.
                homeActivity.handlePermissionResult();
                return;
            case 6:
                // Kind 6: a fresh BankFetchResultCallback bound to the add-bank screen handles the
                // result.
                new BankFetchResultCallback((AddBankAccountActivity) this.owner).onActivityResult((ActivityResult) obj);
                return;
            case 7:
                ApplyLoanActivity applyLoanActivity = (ApplyLoanActivity) this.owner;
                ActivityResult activityResult7 = (ActivityResult) obj;
                Uri uri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(applyLoanActivity, "this$0");
                // Kind 7: on OK, the captured image in tempFile is copied to storage and the temp
                // file is removed. The copy's content Uri then goes back through filePathCallback.
                if (activityResult7.getResultCode() == Activity.RESULT_OK) {
                    File tempFile = applyLoanActivity.tempFile;
                    // The copy has to happen before the delete below, because copyToStorage reads
                    // tempFile.
                    String uploadFile = new TokenApiClient().copyToStorage(tempFile, true, applyLoanActivity);
                    File file = applyLoanActivity.tempFile;
                    if (file != null) {
                        file.delete();
                    }
                    // Throws if copyToStorage returned null, and in that case the callback is not
                    // answered here.
                    Intrinsics.checkNotNull(uploadFile);
                    // getUriFromPath turns the stored path into the Uri that is handed to the
                    // callback as a one-element array.
                    Uri contentUri = new TokenApiClient().getUriFromPath(uploadFile, applyLoanActivity);
                    ValueCallback<Uri[]> valueCallback = applyLoanActivity.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(new Uri[]{contentUri});
                    }
                    // Clearing the field stops a later result from answering the same request a
                    // second time.
                    applyLoanActivity.filePathCallback = null;
                } else {
                    // Any other result code, including a cancelled capture, shows the snackbar and
                    // answers the callback with null.
                    AppUtils appUtils = applyLoanActivity.appUtils;
                    ActivityApplyLoanBinding webPageBinding = applyLoanActivity.binding;
                    if (webPageBinding == null) {
                        // Reached only if binding was never set. The exception names binding, and
                        // the throw after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appUtils.showActivitySnackbar(applyLoanActivity, webPageBinding.contentLayout, "Failed to capture image");
                    try {
                        ValueCallback<Uri[]> valueCallback2 = applyLoanActivity.filePathCallback;
                        if (valueCallback2 != null) {
                            // A null answer reports that no file was chosen, so the waiting
                            // request is closed rather than left open.
                            valueCallback2.onReceiveValue(null);
                        }
                        applyLoanActivity.filePathCallback = null;
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            case 8:
                LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) this.owner;
                ActivityResult activityResult8 = (ActivityResult) obj;
                int i9 = LanguageSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(languageSelectionActivity, "this$0");
                // Kind 8: the language screen closes on OK and stays open for any other code.
                if (activityResult8.getResultCode() == Activity.RESULT_OK) {
                    languageSelectionActivity.finish();
                    return;
                }
                return;
            case 9:
                MobilePaymentProcessingActivity mobilePaymentProcessingActivity = (MobilePaymentProcessingActivity) this.owner;
                ActivityResult activityResult9 = (ActivityResult) obj;
                int i10 = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mobilePaymentProcessingActivity, "this$0");
                if (activityResult9.getResultCode() == Activity.RESULT_OK) {
                    Intent data5 = activityResult9.getData();
                    // Kind 9 acts only when the result is OK and carries paymentStatus true; a
                    // missing extra counts as false.
                    if (data5 != null && data5.getBooleanExtra("paymentStatus", false)) {
                        try {
                            // Shows statusText and hides retryButton. It then drops the stored
                            // recharge response and payment details before calling resetState.
                            View linearLayout3 = mobilePaymentProcessingActivity.binding.statusText;
                            if (linearLayout3 != null) {
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                            View linearLayout4 = mobilePaymentProcessingActivity.binding.retryButton;
                            if (linearLayout4 != null) {
                                linearLayout4.setVisibility(View.GONE);
                            }
                            mobilePaymentProcessingActivity.rechargeResponse = null;
                            mobilePaymentProcessingActivity.rechargePaymentDetails = null;
                            mobilePaymentProcessingActivity.resetState();
                            return;
                        } catch (Exception e5) {
                            TvamCustomerApplication.logException(e5);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                TelemedicinePaymentProcessingActivity telemedicinePaymentProcessingActivity = (TelemedicinePaymentProcessingActivity) this.owner;
                ActivityResult activityResult10 = (ActivityResult) obj;
                int i11 = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intrinsics.checkNotNullParameter(telemedicinePaymentProcessingActivity, "this$0");
                if (activityResult10.getResultCode() == Activity.RESULT_OK) {
                    Intent data6 = activityResult10.getData();
                    // Kind 10 takes the same steps as kind 2 but also needs paymentStatus true. It
                    // shows the content layout, hides the status layout, resets state and restarts
                    // the animation.
                    if (data6 != null && data6.getBooleanExtra("paymentStatus", false)) {
                        try {
                            LinearLayout linearLayout5 = telemedicinePaymentProcessingActivity.contentLayout;
                            if (linearLayout5 != null) {
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                            LinearLayout linearLayout6 = telemedicinePaymentProcessingActivity.paymentStatusLayout;
                            if (linearLayout6 != null) {
                                linearLayout6.setVisibility(View.GONE);
                            }
                            telemedicinePaymentProcessingActivity.resetState();
                            telemedicinePaymentProcessingActivity.startProcessingAnimation();
                            return;
                        } catch (Exception e6) {
                            TvamCustomerApplication.logException(e6);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                // Kind 11 delegates to TelePaymentResultHandler and passes 11 as that handler's
                // own kind.
                new app.booking.TelePaymentResultHandler((ConsultationPaymentTypesFragment) this.owner, 11).onActivityResult((ActivityResult) obj);
                return;
            case 12:
                FamilyMemberListFragment familyMemberListFragment = (FamilyMemberListFragment) this.owner;
                ActivityResult activityResult12 = (ActivityResult) obj;
                int i13 = FamilyMemberListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(familyMemberListFragment, "this$0");
                // Kind 12: on OK, the family list is replaced with UpdatedFamilyList from the
                // result, and the current selection is then checked against the new list.
                if (activityResult12.getResultCode() == Activity.RESULT_OK) {
                    Intent data8 = activityResult12.getData();
                    // Null when the result has no data or no such extra.
                    ArrayList arrayList = (ArrayList) (data8 != null ? data8.getSerializableExtra("UpdatedFamilyList") : null);
                    ArrayList<GetFamilyMemberX> list = familyMemberListFragment.familyMemberList;
                    // currentListEmpty is true when the current list is null or empty; only a non-empty list
                    // needs clearing.
                    if (list != null && !list.isEmpty()) {
                        currentListEmpty = false;
                    } else {
                        currentListEmpty = true;
                    }
                    if (!currentListEmpty) {
                        ArrayList<GetFamilyMemberX> list2 = familyMemberListFragment.familyMemberList;
                        if (list2 != null) {
                            list2.clear();
                        }
                    }
                    // The fragment keeps the same list object; only its contents are replaced.
                    ArrayList<GetFamilyMemberX> list3 = familyMemberListFragment.familyMemberList;
                    if (list3 != null) {
                        // Throws when the fragment has a list but the result carried no
                        // UpdatedFamilyList.
                        Intrinsics.checkNotNull(arrayList);
                        list3.addAll(arrayList);
                    }
                    try {
                        String selectedMemberId = familyMemberListFragment.memberId;
                        if (selectedMemberId != null && selectedMemberId.length() != 0) {
                            noMemberSelected = false;
                        }
                        // With a member selected, the loop below finds the first entry in the
                        // refreshed list that has the same member id.
                        if (!noMemberSelected) {
                            ArrayList<GetFamilyMemberX> list4 = familyMemberListFragment.familyMemberList;
                            Object matchingMember;
                            if (list4 != null) {
                                Iterator<GetFamilyMemberX> it = list4.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        if (Intrinsics.areEqual(((GetFamilyMemberX) next).getMemberID(), familyMemberListFragment.memberId)) {
                                            matchingMember = next;
                                            break;
                                        }
                                    } else {
                                        matchingMember = null;
                                        break;
                                    }
                                }
                            } else {
                                matchingMember = null;
                            }
                            GetFamilyMemberX getFamilyMemberX = (GetFamilyMemberX) matchingMember;
                            // The selection survives only if that member is still present with an
                            // identical date of birth, compared case-sensitively, and two nulls
                            // also count as equal. Example: memberId M1 with dob 01-01-1990
                            // against a refreshed M1 with 02-01-1990 clears the selection.
                            if (getFamilyMemberX == null || !StringsKt.equals(getFamilyMemberX.getDob(), familyMemberListFragment.dateOfBirth, false)) {
                                TextView textView = familyMemberListFragment.nextButton;
                                if (textView != null) {
                                    textView.setVisibility(View.GONE);
                                }
                                // Blanking all four fields and hiding the next button leaves
                                // nothing selected. setupRecyclerView then rebuilds the list, and
                                // the return skips the adapter refresh below.
                                familyMemberListFragment.selectedText = "";
                                familyMemberListFragment.memberId = "";
                                familyMemberListFragment.dateOfBirth = "";
                                familyMemberListFragment.fullName = "";
                                familyMemberListFragment.setupRecyclerView();
                                return;
                            }
                        }
                    } catch (Exception e8) {
                        // A failure in the selection check goes to TvamCustomerApplication.logException, and
                        // the list is still refreshed below.
                        TvamCustomerApplication.logException(e8);
                    }
                    // Reached when nothing was selected or the selection still matches. An
                    // existing adapter is told its data changed; otherwise setupRecyclerView
                    // creates one.
                    RecyclerView.Adapter adapter2 = familyMemberListFragment.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    } else {
                        familyMemberListFragment.setupRecyclerView();
                    }
                }
                return;
            case 13:
                TvamQRCodeScannerActivity tvamQRCodeScannerActivity = (TvamQRCodeScannerActivity) this.owner;
                ActivityResult activityResult13 = (ActivityResult) obj;
                int i14 = TvamQRCodeScannerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tvamQRCodeScannerActivity, "this$0");
                try {
                    // Kind 13: on OK, the image whose Uri came back is decoded with ZXing, and
                    // only UPI-style content is returned to the caller.
                    if (activityResult13.getResultCode() == Activity.RESULT_OK) {
                        Intent data9 = activityResult13.getData();
                        ContentResolver contentResolver = tvamQRCodeScannerActivity.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver()");
                        Uri imageUri;
                        if (data9 != null && (imageUri = data9.getData()) != null) {
                            // try-with-resources closes the stream on every path out of this
                            // block.
                            try (InputStream openInputStream = tvamQRCodeScannerActivity.getContentResolver().openInputStream(imageUri)) {
                                Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                                // getPixels fills one int per pixel, row by row, so a 400 x 300
                                // image needs 120000 entries.
                                int[] iArr = new int[(decodeStream.getWidth() * decodeStream.getHeight())];
                                decodeStream.getPixels(iArr, 0, decodeStream.getWidth(), 0, 0, decodeStream.getWidth(), decodeStream.getHeight());
                                // RGBLuminanceSource turns the pixels into grey levels and
                                // HybridBinarizer turns those into black and white.
                                // MultiFormatReader then scans the result for any supported
                                // barcode format.
                                HybridBinarizer hybridBinarizer = new HybridBinarizer(new RGBLuminanceSource(decodeStream.getWidth(), decodeStream.getHeight(), iArr));
                                BinaryBitmap binaryBitmap = new BinaryBitmap(hybridBinarizer);
                                // If no code is found, decode throws NotFoundException, which is
                                // caught and logged below. If the image is unreadable,
                                // decodeStream returns null, the call to getWidth fails, and that
                                // failure ends up in the same handler.
                                String text = new MultiFormatReader().decode(binaryBitmap).getText();
                                if (text != null) {
                                    try {
                                        if (text.length() != 0) {
                                            Uri parse = Uri.parse(text);
                                            // Text is rejected unless it parses with the scheme
                                            // upi, in any letter case, or starts with the fixed
                                            // prefix shown. Rejected text unbinds the camera and
                                            // restarts scanning; for example, text with scheme UPI
                                            // passes and plain hello does not.
                                            if ((parse == null || !StringsKt.equals(parse.getScheme(), "upi", true)) && !StringsKt.startsWith(text, "00020101021", true)) {
                                                ProcessCameraProvider processCameraProvider = tvamQRCodeScannerActivity.cameraProvider;
                                                if (processCameraProvider != null) {
                                                    processCameraProvider.unbindAll();
                                                }
                                                tvamQRCodeScannerActivity.restartScanning();
                                            } else {
                                                Intent intent7 = new Intent();
                                                intent7.putExtra("qr_content", text);
                                                // setResult comes before finish, so the caller
                                                // receives qr_content with RESULT_OK.
                                                tvamQRCodeScannerActivity.setResult(Activity.RESULT_OK, intent7);
                                                ProcessCameraProvider processCameraProvider2 = tvamQRCodeScannerActivity.cameraProvider;
                                                if (processCameraProvider2 != null) {
                                                    processCameraProvider2.unbindAll();
                                                }
                                                tvamQRCodeScannerActivity.finish();
                                            }
                                        } else {
                                            // Empty text is handled the same way as rejected
                                            // content.
                                            ProcessCameraProvider processCameraProvider3 = tvamQRCodeScannerActivity.cameraProvider;
                                            if (processCameraProvider3 != null) {
                                                processCameraProvider3.unbindAll();
                                            }
                                            tvamQRCodeScannerActivity.restartScanning();
                                        }
                                    } catch (Exception e13) {
                                        TvamCustomerApplication.logException(e13);
                                    }
                                }
                                BitmapFactory.decodeStream(openInputStream);
                                return;
                            } catch (FileNotFoundException e9) {
                                // Only a missing file gets a toast; any other failure is just
                                // logged.
                                Toast.makeText(tvamQRCodeScannerActivity.getApplicationContext(), "File not found", Toast.LENGTH_SHORT).show();
                                TvamCustomerApplication.logException(e9);
                                return;
                            } catch (Exception e10) {
                                TvamCustomerApplication.logException(e10);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e11) {
                    TvamCustomerApplication.logException(e11);
                    return;
                }
            default:
                // Default, for any kind not listed above: a QR string returned to the UPI home
                // screen starts a scan-to-pay transaction.
                UpiHomePageActivity upiHomePageActivity = (UpiHomePageActivity) this.owner;
                ActivityResult activityResult14 = (ActivityResult) obj;
                int i15 = UpiHomePageActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(upiHomePageActivity, "this$0");
                if (activityResult14.getResultCode() == Activity.RESULT_OK) {
                    Intent data10 = activityResult14.getData();
                    if (data10 != null) {
                        try {
                            String stringExtra = data10.getStringExtra("qr_content");
                            // noQrContent becomes the flag here: 1 means there is no content to act on.
                            if (stringExtra == null || stringExtra.length() == 0) {
                                noQrContent = 1;
                            }
                            if (noQrContent == 0) {
                                Uri parse2 = Uri.parse(stringExtra);
                                // Uses the same acceptance rule as kind 13; anything else is
                                // ignored without a message.
                                if ((parse2 == null || !StringsKt.equals(parse2.getScheme(), "upi", true)) && !StringsKt.startsWith(stringExtra, "00020101021", true)) {
                                    return;
                                }
                                // The new screen receives the content together with fixed
                                // INITIATED_FROM and Flag values that mark where the request came
                                // from.
                                Intent intent8 = new Intent(upiHomePageActivity, ScanPayTransactionActivity.class);
                                intent8.putExtra("qr_content", stringExtra);
                                intent8.putExtra("INITIATED_FROM", "UPIHOME");
                                intent8.putExtra("Flag", "SCANTOPAY");
                                upiHomePageActivity.startActivity(intent8);
                                return;
                            }
                            return;
                        } catch (Exception e12) {
                            TvamCustomerApplication.logException(e12);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
