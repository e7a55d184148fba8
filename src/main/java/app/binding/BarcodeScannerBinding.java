/*
 * Holds the views of the barcode_scanner layout, built by inflating that layout with no parent and
 * looking each view up by id. Besides the fields named after the layout ids, imageOne, imageTwo
 * and contentLayout are second names for views already held: the two blur images and the scan
 * caption container. The scanner toolbar include is wrapped in a ScannerToolbarBinding, so its
 * views are reached through toolBar rather than directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.wellevo.tvamapp.R;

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

  @NonNull
  public final View scanLine;

  @NonNull
  public final ConstraintLayout cnlScanArea;

  @NonNull
  public final ScannerToolbarBinding toolBar;

  /** The names the scanner's click listeners read: the torch and gallery controls, the divider, the content panel. */
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final View divider;
  @NonNull
  public final ViewGroup contentLayout;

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
    // imageOne is the same object as ivBlurOne, imageTwo as ivBlurTwo and contentLayout as
    // cnlContentScanCaption, so a change made through one name shows through the other.
    this.imageOne = ivBlurOne;
    this.imageTwo = ivBlurTwo;
    this.divider = divider;
    this.contentLayout = cnlContentScanCaption;
  }

  /** Inflates barcode_scanner and binds it. */
  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters come only from the container it is later
    // added to.
    View root = inflater.inflate(R.layout.barcode_scanner, null, false);
    // The views are looked up with findViewById and passed in the constructor's parameter order.
    // The header, caption, title, footer and hint views are taken as arguments but not kept as
    // fields.
    return new BarcodeScannerBinding((ConstraintLayout) root, root.findViewById(R.id.barcodeView),
        root.findViewById(R.id.cnlContentCardHeader), root.findViewById(R.id.cnlContentScanCaption),
        root.findViewById(R.id.tvCaption), root.findViewById(R.id.tvTitle), root.findViewById(R.id.ivBlurOne),
        root.findViewById(R.id.ivBlurTwo), root.findViewById(R.id.cnlContentFooter), root.findViewById(R.id.tvHint),
        root.findViewById(R.id.tvMessage), root.findViewById(R.id.scanLine), root.findViewById(R.id.cnlScanArea),
        ScannerToolbarBinding.bind(root.findViewById(R.id.toolBar)), root.findViewById(R.id.divider));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
