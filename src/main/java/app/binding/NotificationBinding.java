package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_notification.xml: the notification list, its "clear all" footer and
 * the header shown when there is nothing to list.
 */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView headerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_notification, null, false);
    return new NotificationBinding((LinearLayout) root, root.findViewById(R.id.backImage),
        root.findViewById(R.id.contentLayout), root.findViewById(R.id.headerText),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.footerText));
  }
}
