package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnImgList;

  @NonNull
  public final TextView tvVideoCalling;

  /**
   * guideline150 is accepted but not stored; only the root, btnImgList and tvVideoCalling are
   * kept.
   */
  public ScrollFormBinding2(@NonNull ScrollView rootView, @NonNull Button btnImgList,
      @NonNull Guideline guideline150, @NonNull TextView tvVideoCalling) {
    this.rootView = rootView;
    this.btnImgList = btnImgList;
    this.tvVideoCalling = tvVideoCalling;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
