/*
 * Binds the recycler_panel layout from an already inflated root. bind requires the content
 * container, a title text and the list. The constructor keeps the container and the list twice:
 * under their layout names and under questionCardCl and questionRecycler. The title text must
 * exist for bind to succeed, but it is not kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnlReminderContentInfo;

  @NonNull
  public final RecyclerView rvReminderListContent;

  /** The same views under the names the home screen's question card code reads. */
  @NonNull
  public final ConstraintLayout questionCardCl;

  @NonNull
  public final RecyclerView questionRecycler;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnlReminderContentInfo,
      @NonNull TextView tvContentTitle,
      @NonNull RecyclerView rvReminderListContent) {
    this.rootView = rootView;
    this.cnlReminderContentInfo = cnlReminderContentInfo;
    this.rvReminderListContent = rvReminderListContent;
    // questionCardCl and cnlReminderContentInfo are one view, as are questionRecycler and
    // rvReminderListContent.
    this.questionCardCl = cnlReminderContentInfo;
    this.questionRecycler = rvReminderListContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds recycler_panel.xml (the home screen's question cards). */
  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Lookups run in argument order against the same root, and the root itself must be a
    // ConstraintLayout.
    return new RecyclerPanelBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.cnlReminderContentInfo),
        BindingViews.require(rootView, R.id.tvContentTitle),
        BindingViews.require(rootView, R.id.rvReminderListContent));
  }
}
