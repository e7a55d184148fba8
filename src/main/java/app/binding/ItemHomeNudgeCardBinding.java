/*
 * Inflates the item_home_nudge_card layout, optionally attaches it to a parent, and keeps typed
 * references to its CardView root, its images, and its title and subtitle. The root is exposed
 * twice, as rootView and as parentCard, and both refer to the same CardView. inflate checks seven
 * children by id in a fixed order and throws, naming the first one missing. The inner
 * ConstraintLayout and the space view are required but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class ItemHomeNudgeCardBinding implements ViewBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ImageView homeNudgeBackgroundIcon;

  @NonNull
  public final ImageView homeNudgeIcon;

  @NonNull
  public final TextView homeNudgeSubTitle;

  @NonNull
  public final TextView homeNudgeTitle;

  @NonNull
  public final androidx.cardview.widget.CardView parentCard;

  @NonNull
  public final ImageView parentIv;

  public ItemHomeNudgeCardBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ImageView homeNudgeBackgroundIcon,
      @NonNull ImageView homeNudgeIcon, @NonNull TextView homeNudgeSubTitle,
      @NonNull TextView homeNudgeTitle, @NonNull ConstraintLayout parentCl,
      @NonNull androidx.cardview.widget.CardView parentCard,
      @NonNull ImageView parentIv, @NonNull View space) {
    this.rootView = rootView;
    this.homeNudgeBackgroundIcon = homeNudgeBackgroundIcon;
    this.homeNudgeIcon = homeNudgeIcon;
    this.homeNudgeSubTitle = homeNudgeSubTitle;
    this.homeNudgeTitle = homeNudgeTitle;
    this.parentCard = parentCard;
    this.parentIv = parentIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNudgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false returns the card itself rather than parent, which the
    // lookups and the CardView cast below need; parent can still supply layout params. When
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View rootView = inflater.inflate(R.layout.item_home_nudge_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.home_nudge_background_icon;
      ImageView homeNudgeBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNudgeBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.home_nudge_icon;
      ImageView homeNudgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNudgeIcon == null) {
        break missingId;
      }

      id = R.id.home_nudge_sub_title;
      TextView homeNudgeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNudgeSubTitle == null) {
        break missingId;
      }

      id = R.id.home_nudge_title;
      TextView homeNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNudgeTitle == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      // The root is cast to CardView here without an id lookup. A root of another type therefore
      // throws ClassCastException midway, after the first five lookups have passed.
      androidx.cardview.widget.CardView parentCard = (androidx.cardview.widget.CardView) rootView;

      id = R.id.parent_iv;
      ImageView parentIv = ViewBindings.findChildViewById(rootView, id);
      if (parentIv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemHomeNudgeCardBinding(parentCard, homeNudgeBackgroundIcon,
          homeNudgeIcon, homeNudgeSubTitle, homeNudgeTitle, parentCl, parentCard, parentIv, space);
    }
    // The card was added to parent before the lookups ran. So when attachToParent is true and a
    // view is missing, this throw leaves the card attached to parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
