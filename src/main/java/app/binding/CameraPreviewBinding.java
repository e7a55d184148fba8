/*
 * Gives typed access to a camera preview screen: a PreviewView with an overlay, flash and
 * camera-switch icons, hints, a focus view and controls. Both inflate methods build the layout and
 * hand it to bind. bind looks up every required child through find and fails on the first missing
 * one. The included empty state is wrapped in its own binding during that lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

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

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  /** Inflates camera_preview and binds it. parent may be null only when attachToParent is false. */
  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent create layout parameters from the
    // root's layout_ attributes. addView then places the view at the end of the parent's children.
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so lookups run in this order and the first missing
    // id in it is the one reported. If both statusTv and hintTv are absent, statusTv is named.
    return new CameraPreviewBinding((ConstraintLayout) rootView,
        find(rootView, R.id.containerLayout), find(rootView, R.id.overlayLayout),
        find(rootView, R.id.statusTv), find(rootView, R.id.topHintTv), find(rootView, R.id.flashIv),
        find(rootView, R.id.switchCameraIv), find(rootView, R.id.controlsContainer),
        find(rootView, R.id.controlsHintTv), find(rootView, R.id.previewView),
        find(rootView, R.id.hintTv), find(rootView, R.id.focusView),
        find(rootView, R.id.controlsLayout),
        EmptyStateBinding.bind(find(rootView, R.id.includedEmptyState)),
        find(rootView, R.id.bottomView));
  }

  /** The view under id; a missing one is named in the exception. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the constructor parameter each call fills, so a view of the wrong class
    // under an id fails with ClassCastException at the call rather than at this check.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
