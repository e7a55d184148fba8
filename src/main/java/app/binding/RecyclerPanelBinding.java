package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding exposing a reminder info container and a RecyclerView; tvContentTitle is required but
 * not stored.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnlReminderContentInfo;

  @NonNull
  public final RecyclerView rvReminderListContent;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnlReminderContentInfo,
      @NonNull TextView tvContentTitle,
      @NonNull RecyclerView rvReminderListContent) {
    this.rootView = rootView;
    this.cnlReminderContentInfo = cnlReminderContentInfo;
    this.rvReminderListContent = rvReminderListContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
