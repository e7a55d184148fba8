package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_customer_profile.xml: the profile screen's header, tabs and pager.
 */
public final class CustomerProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ViewPager viewPager;

  private CustomerProfileBinding(@NonNull LinearLayout leftPanel, @NonNull LinearLayout header,
      @NonNull ImageView backIv, @NonNull TextView nameText, @NonNull TabLayout tabs,
      @NonNull FrameLayout progressContainer, @NonNull ViewPager viewPager) {
    this.leftPanel = leftPanel;
    this.header = header;
    this.backIv = backIv;
    this.nameText = nameText;
    this.tabs = tabs;
    this.progressContainer = progressContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return leftPanel;
  }

  @NonNull
  public static CustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }
      id = R.id.profileNameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.profileTabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.profileProgressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      id = R.id.profileViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new CustomerProfileBinding((LinearLayout) rootView, header, backIv, nameText, tabs,
          progressContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
