package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellevo.tvamapp.R;

/**
 * Binds activity_send_money: the back arrow and title, the four send tabs, their pager and the
 * progress bar shown while the tabs are set up.
 */
public final class ActivitySendMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySendMoneyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backImage = rootView.findViewById(R.id.sendMoneyBack);
    this.titleText = rootView.findViewById(R.id.sendMoneyTitle);
    this.tabs = rootView.findViewById(R.id.sendMoneyTabs);
    this.progressBar = rootView.findViewById(R.id.sendMoneyProgress);
    this.viewPager = rootView.findViewById(R.id.sendMoneyPager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySendMoneyBinding((LinearLayout) inflater.inflate(R.layout.activity_send_money, null, false));
  }
}
