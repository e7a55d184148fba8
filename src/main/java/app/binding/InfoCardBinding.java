/*
 * Holds typed references to an info card rooted at a LinearLayout: a CardView item, its icon, and
 * status and title text views. All five constructor arguments are stored as given. No inflate or
 * bind method is declared here, so callers look the views up themselves and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNachRegStatus;

  @NonNull
  public final TextView tvNachRegTitle;

  @NonNull
  public final androidx.cardview.widget.CardView viewItem;

  @NonNull
  public final ImageView viewItemLayoutIcon;

  public InfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNachRegStatus,
      @NonNull TextView tvNachRegTitle, @NonNull androidx.cardview.widget.CardView viewItem,
      @NonNull ImageView viewItemLayoutIcon) {
    this.rootView = rootView;
    this.tvNachRegStatus = tvNachRegStatus;
    this.tvNachRegTitle = tvNachRegTitle;
    this.viewItem = viewItem;
    this.viewItemLayoutIcon = viewItemLayoutIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
