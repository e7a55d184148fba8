package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a camera screen: a PreviewView plus overlay, controls and an included empty state.
 * focusView is held only as a plain View.
 */
public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final ImageView switchCameraIv;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final View focusView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final EmptyStateBinding includedEmptyState;

  /**
   * Keep the argument order. Many parameters share a type (four ConstraintLayouts, four TextViews,
   * two plain Views), so a swap compiles but puts the wrong view in a field.
   */
  public CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull TextView statusTv, @NonNull TextView topHintTv, @NonNull ImageView flashIv,
      @NonNull ImageView switchCameraIv, @NonNull ConstraintLayout controlsContainer,
      @NonNull TextView controlsHintTv, @NonNull PreviewView previewView, @NonNull TextView hintTv,
      @NonNull View focusView, @NonNull ConstraintLayout controlsLayout,
      @NonNull EmptyStateBinding includedEmptyState, @NonNull View bottomView) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
    this.flashIv = flashIv;
    this.switchCameraIv = switchCameraIv;
    this.previewView = previewView;
    this.hintTv = hintTv;
    this.focusView = focusView;
    this.controlsLayout = controlsLayout;
    this.includedEmptyState = includedEmptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
