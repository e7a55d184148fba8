package com.belretec.modules.scanqr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DialogCallback;
import dialog.DialogHelper;

import com.wellevo.tvamapp.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.PayeeDetails;
import com.belretec.common.data.models.TransactDetail;
import com.belretec.modules.IntentHandlerActivity;

import app.qr.QrPaymentData;
import app.qr.ScanResultHandler;

import payment.PaymentConstants;

/**
 * Scans a QR code and hands the resulting payment request to IntentHandlerActivity.
 */
public class QRScanActivity extends BaseActivity {
  public static final int defaultCode = RESULT_CANCELED;
  public ActivityResultLauncher<Intent> scanActivityResultLauncher;
  public String mid;
  /**
   * mid and merchantKey come from the launching intent and are forwarded unchanged to
   * IntentHandlerActivity.
   */
  public String merchantKey;
  public TransactDetail transactDetail;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 101 with an OK result and data finishes with the returned extras. Any other
    // result without data counts as a cancel with empty amounts, and everything else goes to
    // ZXing.
    if (requestCode == 101
        && resultCode == Activity.RESULT_OK && data != null) {
      finishWithResult(data.getExtras());
    } else if (data == null) {
      sendCancelledResultWithAmount("", "");
    } else {
      // parseActivityResult returns null when the request code is not the integrator's own, which
      // leads to the invalid-QR dialog below.
      IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
      if (result != null) {

        // Null contents mean the scan ended without a code, so the activity finishes without
        // setting a result here.
        if (result.getContents() == null) {
          finish();
        } else {
          String qrContent = result.getContents().toString();
          if (!isBlankOrNull(qrContent)) {
            // Reads PaymentConstants; the value itself is not used
            String tag = PaymentConstants.tag;
            if (qrContent.startsWith("upi") || qrContent.startsWith("000201")) {
              try {
                if (qrContent.startsWith("upi")) {
                  launchUpiIntent(qrContent);
                } else if (qrContent.startsWith("000201")) {
                  parseMerchantQr(qrContent);
                } else {
                  showErrorDialog(R.string.yes_sdk_invalid_qr);
                }
              } catch (Exception e) {
                e.printStackTrace();
                showErrorDialog(R.string.yes_sdk_invalid_qr);
                finish();
              }
              return;
            }
          }
          // Reached for blank or "null" text and for any other prefix.
          showErrorDialog(R.string.yes_sdk_invalid_qr);
        }
      } else {
        showErrorDialog(R.string.yes_sdk_invalid_qr);
      }
    }
  }

  /**
   * This method creates the activity
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.mid = getIntent().getStringExtra("mid");
    this.merchantKey = getIntent().getStringExtra("merchantKey");

    scanActivityResultLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ScanResultHandler(QRScanActivity.this));

    // Request code 1 must match onRequestPermissionsResult; when the permission is already held,
    // the scan starts at once.
    boolean permissionGranted = requestPermissionsIfNeeded(
        new String[] { Manifest.permission.CAMERA }, 1);

    if (permissionGranted) {
      startScan();
    }
    // parseMerchantQr replaces this instance with a fresh one on every merchant QR.
    this.transactDetail = new TransactDetail();
  }

  /**
   * This method shows the error dialog
   */
  public final void showErrorDialog(int stringResId) {
    // The negative label is empty and its handler does nothing, so only the positive button
    // leaves, with a cancelled result.
    DialogHelper.showDialog(this, getString(stringResId), getString(R.string.yes_sdk_go_back), "",
        new DialogCallback() {
          @Override public void onPositiveClick() {
            sendCancelledResultWithAmount("", "");
          }

          @Override public void onNegativeClick() {
          }
        });
  }


  @Override
  public void onBackPressed() {
    // super is not called, so back only sends the cancelled result.
    sendCancelledResultWithAmount("", "");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (requestCode == 1) {

      // A single denial ends handling; an empty result array skips the loop and then fails the
      // length check.
      for (int i = 0; i <= grantResults.length - 1; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          return;
        }
      }

      if (grantResults.length > 0 && permissions.length == grantResults.length) {
        startScan();
      }
    }
  }

  /**
   * This method will initiate the scanning activity
   */
  public final void startScan() {
    IntentIntegrator intentIntegrator = new IntentIntegrator(QRScanActivity.this);
    intentIntegrator.setPrompt(getResources().getString(R.string.yes_sdk_compatible_with_qr));
    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
    intentIntegrator.setOrientationLocked(true);
    // 60000 ms, so the scanner gives up after 60 seconds.
    intentIntegrator.setTimeout(60000L);
    // The scan result returns through onActivityResult rather than the launcher, which is why that
    // method parses it with IntentIntegrator.
    intentIntegrator.initiateScan();

  }


  /**
   * This method checks whether strings are blank or not
   */
  public boolean isBlankOrNull(String str) {
    // Whitespace is not trimmed, so "  " counts as filled, while "NULL" and "null" count as blank.
    return str == null || str.isEmpty() || str.equals("") || str.equalsIgnoreCase("null");
  }

  /**
   * This method parses the qr and captures all data
   */
  public final void parseMerchantQr(String qrData) {
    try {
      QrPaymentData qrPaymentData = new QrPaymentData();
      try {
        // A parse failure shows the dialog and returns before any QR field is read.
        qrPaymentData.parse(qrData.trim());
      } catch (Exception exep) {
        showErrorDialog(R.string.yes_sdk_invalid_qr);
        return;
      }

      this.transactDetail = new TransactDetail();
      PayeeDetails payeeDetails = new PayeeDetails();
      // The payee source is chosen in order: VPA, then account number with IFSC, then Aadhaar
      // number. If none is set, vpaType and virtualAddress stay unset.
      if (qrPaymentData.vpa != null && (!qrPaymentData.vpa.isEmpty()) && (
          !qrPaymentData.vpa.equalsIgnoreCase("null"))) {
        payeeDetails.vpaType = "VA";
        payeeDetails.virtualAddress = qrPaymentData.vpa;
      } else if (qrPaymentData.accountNumber != null && (!qrPaymentData.accountNumber.isEmpty())
          && (!qrPaymentData.accountNumber.equalsIgnoreCase("null"))) {
        payeeDetails.vpaType = "AC";
        payeeDetails.virtualAddress =
            qrPaymentData.accountNumber + "@" + qrPaymentData.ifsc + ".ifsc.npci";
        payeeDetails.accountNo = qrPaymentData.accountNumber;
        payeeDetails.ifsc = qrPaymentData.ifsc;
        if (qrPaymentData.trefId == null) {
          showErrorDialog(R.string.invalid_orderno);
          return;
        }
      } else if (qrPaymentData.aadhaarNo != null && (!qrPaymentData.aadhaarNo.isEmpty()) && (
          !qrPaymentData.aadhaarNo.equalsIgnoreCase("null"))) {
        payeeDetails.vpaType = "AA";
        payeeDetails.virtualAddress = qrPaymentData.aadhaarNo + "@aadhaar.npci";
        payeeDetails.aadharNo = qrPaymentData.aadhaarNo;
        if (qrPaymentData.trefId == null) {
          showErrorDialog(R.string.invalid_orderno);
          return;
        }
      }
      // A null category or currency code throws here or below and lands in the outer catch with
      // the invalid-QR dialog.
      if (qrPaymentData.categoryCode.equalsIgnoreCase("0000")) {
        showErrorDialog(R.string.invalid_mcccode);
        return;
      }
      this.transactDetail.amount = qrPaymentData.amount;
      // Only "356" is mapped, to "INR"; any other code is kept as it is.
      if (qrPaymentData.currencyCode.equalsIgnoreCase("356")) {
        this.transactDetail.currencyCode = "INR";
      } else {
        this.transactDetail.currencyCode = qrPaymentData.currencyCode;
      }
      payeeDetails.name = qrPaymentData.merchantName;
      // The payee is attached to transactDetail only when it has a non-empty name, but the URI
      // below reads payeeDetails directly either way.
      if (payeeDetails.name != null && !payeeDetails.name.equalsIgnoreCase("")) {
        this.transactDetail.payeeDetails = payeeDetails;
      }

      if (qrPaymentData.additionalInfo != null) {
        this.transactDetail.transactionNote =
            qrPaymentData.additionalInfo.startsWith("***") ? "" : qrPaymentData.additionalInfo;
        if (qrPaymentData.additionalInfo != null && !qrPaymentData.additionalInfo.equalsIgnoreCase(
            "") && !qrPaymentData.additionalInfo.equalsIgnoreCase("null")) {
          // A note starting with "***" has every asterisk removed and stays editable, e.g.
          // "***Rent*2" becomes "Rent2". Other non-empty notes are locked, and empty or "null"
          // notes become an editable "".
          if (qrPaymentData.additionalInfo.startsWith("***")) {
            this.transactDetail.transactionNote = qrPaymentData.additionalInfo.replace("*", "");
            this.transactDetail.isRemarkEditable = true;
          } else {
            this.transactDetail.transactionNote = qrPaymentData.additionalInfo;
            this.transactDetail.isRemarkEditable = false;
          }
        } else {
          this.transactDetail.transactionNote = "";
          this.transactDetail.isRemarkEditable = true;
        }
      } else {
        this.transactDetail.transactionNote = "";
        this.transactDetail.isRemarkEditable = true;
      }
      if (qrPaymentData.trefId != null) {
        this.transactDetail.refId = qrPaymentData.trefId;
      }
      this.transactDetail.merchantCatCode = qrPaymentData.categoryCode;
      this.transactDetail.minAmount = qrPaymentData.mam;
      this.transactDetail.refUrl = qrPaymentData.url;
      this.transactDetail.isAmountEditable = false;
      // A missing, "null", "absent" or non-positive amount becomes an editable "0.0"; a
      // non-numeric amount makes parseDouble throw into the outer catch, and the minimum below
      // behaves the same way.
      if (this.transactDetail.amount == null
          || this.transactDetail.amount.isEmpty()
          || this.transactDetail.amount.equals("null")
          || this.transactDetail.amount.equals("absent")
          || Double.parseDouble(this.transactDetail.amount) <= 0) {
        this.transactDetail.isAmountEditable = true;
        this.transactDetail.amount = "0.0";
      }
      if (this.transactDetail.minAmount == null
          || this.transactDetail.minAmount.isEmpty()
          || this.transactDetail.minAmount.equals("null")
          || this.transactDetail.minAmount.equals("absent")
          || Double.parseDouble(this.transactDetail.minAmount) <= 0) {
        this.transactDetail.minAmount = "0.0";
      } else if (!this.transactDetail.minAmount.equals(this.transactDetail.amount)) {
        this.transactDetail.isAmountEditable = true;
      } else {
        this.transactDetail.isAmountEditable = false;
      }
      final String UPI_PAY = "upi://pay?";
      // Only pn and tn are URI-encoded; every other value is appended as it is, and mode falls
      // back to "01" when empty.
      String intentData = UPI_PAY
          + "pa=" + payeeDetails.virtualAddress
          + "&tr=" + this.transactDetail.refId
          + "&mc=" + this.transactDetail.merchantCatCode
          + "&am=" + this.transactDetail.amount
          + "&cu=" + this.transactDetail.currencyCode
          + "&pn=" + Uri.encode(payeeDetails.name)
          + "&tn=" + Uri.encode(this.transactDetail.transactionNote)
          + "&mam=" + this.transactDetail.minAmount
          + "&url=" + this.transactDetail.refUrl
          + (TextUtils.isEmpty(this.transactDetail.mode) ? "&mode=01" : ("&mode=" + this.transactDetail.mode))
          + "&purpose=" + this.transactDetail.purpose
          + "&msid=" + this.transactDetail.msid
          + "&mid=" + this.transactDetail.mid;

      Bundle bundle = new Bundle();
      bundle.putString("mid", this.mid);
      bundle.putString("merchantKey", this.merchantKey);
      bundle.putString("intentData", intentData);
      // isRemarkEditable is sent only on this path; launchUpiIntent does not add it.
      bundle.putBoolean("isRemarkEditable", this.transactDetail.isRemarkEditable);
      bundle.putBoolean("isQrRequestType", true);
      Intent intent =
          new Intent(this.getApplicationContext(), IntentHandlerActivity.class);
      intent.putExtras(bundle);
      scanActivityResultLauncher.launch(intent);
    } catch (Exception error) {
      error.printStackTrace();
      showErrorDialog(R.string.yes_sdk_invalid_qr);
    }
  }

  /**
   * This method launches the upi payment
   */
  public final void launchUpiIntent(String intentData) {
    // The raw scanned text is forwarded without parsing, together with the mid and merchantKey
    // from the launching intent.
    Bundle bundle = new Bundle();
    bundle.putString("mid", this.mid);
    bundle.putString("merchantKey", this.merchantKey);
    bundle.putString("intentData", intentData);
    bundle.putBoolean("isQrRequestType", true);
    Intent intent = new Intent(this.getApplicationContext(), IntentHandlerActivity.class);
    intent.putExtras(bundle);
    scanActivityResultLauncher.launch(intent);
  }
}
