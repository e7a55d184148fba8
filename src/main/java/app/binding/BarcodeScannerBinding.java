package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Binding for a scanner screen built around a BarcodeView, with scan-area overlays and a nested
 * ScannerToolbarBinding.
 */
public final class BarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout cnlContentScanCaption;

  @NonNull
  public final ImageView ivBlurOne;

  @NonNull
  public final ImageView ivBlurTwo;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View scanLine;

  @NonNull
  public final ConstraintLayout cnlScanArea;

  @NonNull
  public final ScannerToolbarBinding toolBar;

  /**
   * Takes fifteen views and keeps nine; the card header, caption, title, footer, hint and divider
   * must still be non-null.
   */
  public BarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeView barcodeView, @NonNull ConstraintLayout cnlContentCardHeader,
      @NonNull ConstraintLayout cnlContentScanCaption, @NonNull TextView tvCaption,
      @NonNull TextView tvTitle, @NonNull ImageView ivBlurOne, @NonNull ImageView ivBlurTwo,
      @NonNull ConstraintLayout cnlContentFooter, @NonNull TextView tvHint,
      @NonNull TextView tvMessage, @NonNull View scanLine, @NonNull ConstraintLayout cnlScanArea,
      @NonNull ScannerToolbarBinding toolBar, @NonNull View divider) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.cnlContentScanCaption = cnlContentScanCaption;
    this.ivBlurOne = ivBlurOne;
    this.ivBlurTwo = ivBlurTwo;
    this.tvMessage = tvMessage;
    this.scanLine = scanLine;
    this.cnlScanArea = cnlScanArea;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
