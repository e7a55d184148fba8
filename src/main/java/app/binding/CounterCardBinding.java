package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomCounter;

public final class CounterCardBinding implements ViewBinding {
  
  @NonNull
  public final CardView rootView;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final CustomCounter counter;
  
  @NonNull
  public final TextView counterText;
  
  /**
   * cardContent and counterHolder are not stored. rootView and cardContent are both CardView, so
   * their order decides which one getRoot returns.
   */
  public CounterCardBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull TextView title, @NonNull CustomCounter counter,
      @NonNull TextView counterText, @NonNull ConstraintLayout counterHolder) {
    this.rootView = rootView;
    this.title = title;
    this.counter = counter;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
