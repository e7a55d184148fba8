package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_invite_friend.xml: the referral content (icon and message, hidden
 * until it comes) and the button that shares the invite.
 */
public final class InviteFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button actionButton;

  private InviteFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView messageText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_invite_friend, null, false);
    return new InviteFriendBinding((LinearLayout) root, root.findViewById(R.id.backImage),
        root.findViewById(R.id.contentLayout), root.findViewById(R.id.iconImage),
        root.findViewById(R.id.messageText), root.findViewById(R.id.actionButton));
  }
}
