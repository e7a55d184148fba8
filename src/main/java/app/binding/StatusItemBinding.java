/*
 * Binds one status row built from jlg_details_layout. inflate creates the row, optionally attaches
 * it, then looks up eight children in a nested chain and builds the binding only when all of them
 * are present. Each lookup runs only after the previous one succeeded, so the first missing view
 * ends the chain, and the code after it throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ImageView adapterIcon;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvLastCheckTill;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  public StatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionOne,
      @NonNull LinearLayout text2, @NonNull CardView cardOne,
      @NonNull ImageView adapterIcon, @NonNull TextView label2, @NonNull TextView tvLastCheckTill,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.descriptionOne = descriptionOne;
    this.cardOne = cardOne;
    this.adapterIcon = adapterIcon;
    this.label2 = label2;
    this.tvLastCheckTill = tvLastCheckTill;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jlg_details_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before the lookups, so when one of them fails the row is already in
      // parent. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // id tracks the last view looked up, so the error names the missing one
    int id = R.id.date_one;
    // id is set before each lookup rather than after, so on failure it holds the id that returned
    // null. For example, if statusDateCv is absent, date_one and ll_status_one succeed, id becomes
    // R.id.statusDateCv and the message names it.
    TextView descriptionOne = ViewBindings.findChildViewById(root, R.id.date_one);
    if (descriptionOne != null) {
      id = R.id.ll_status_one;
      // ll_status_one must exist even though it is only passed to the constructor, which does not
      // keep it.
      LinearLayout text2 = ViewBindings.findChildViewById(root, R.id.ll_status_one);
      if (text2 != null) {
        id = R.id.statusDateCv;
        // Field names differ from the ids: cardOne is statusDateCv, adapterIcon is status_iv_one,
        // label2 is status_one, tvLastCheckTill is status_title_tv and viewTop is view_one.
        CardView cardOne = ViewBindings.findChildViewById(root, R.id.statusDateCv);
        if (cardOne != null) {
          id = R.id.status_iv_one;
          ImageView adapterIcon = ViewBindings.findChildViewById(root, R.id.status_iv_one);
          if (adapterIcon != null) {
            id = R.id.status_one;
            TextView label2 = ViewBindings.findChildViewById(root, R.id.status_one);
            if (label2 != null) {
              id = R.id.status_title_tv;
              TextView tvLastCheckTill = ViewBindings.findChildViewById(root, R.id.status_title_tv);
              if (tvLastCheckTill != null) {
                id = R.id.view_bottom;
                View viewBottom = ViewBindings.findChildViewById(root, R.id.view_bottom);
                if (viewBottom != null) {
                  id = R.id.view_one;
                  View viewTop = ViewBindings.findChildViewById(root, R.id.view_one);
                  if (viewTop != null) {
                    // The root must be a LinearLayout; otherwise the cast throws a
                    // ClassCastException.
                    return new StatusItemBinding((LinearLayout) root, descriptionOne, text2,
                        cardOne, adapterIcon, label2, tvLastCheckTill, viewBottom, viewTop);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed lookup in the chain above, with id naming that lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
