/*
 * Inflates the insurance_question_item layout, a LinearLayout holding answer and question
 * TextViews plus yes and no TextViews, and returns a binding to those four views; it throws with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class InsuranceQuestionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView memberAnswerText;

  @NonNull
  public final TextView memberNoButton;

  @NonNull
  public final TextView memberQuestionText;

  @NonNull
  public final TextView memberYesButton;

  public InsuranceQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberAnswerText, @NonNull TextView memberNoButton,
      @NonNull TextView memberQuestionText, @NonNull TextView memberYesButton) {
    this.rootView = rootView;
    this.memberAnswerText = memberAnswerText;
    this.memberNoButton = memberNoButton;
    this.memberQuestionText = memberQuestionText;
    this.memberYesButton = memberYesButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step with no parent argument, so the root's layout size attributes
   * get no LayoutParams and the caller must attach the view itself.
   */
  @NonNull
  public static InsuranceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.insurance_question_item, null, false);
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Resource ids carry the health_member_ prefix while the fields do not; for example,
      // health_member_answer_tv feeds memberAnswerText, and the rest follow in lookup order.
      id = R.id.health_member_answer_tv;
      TextView memberAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (memberAnswerText == null) {
        break missingId;
      }

      id = R.id.health_member_no_btn;
      TextView memberNoButton = ViewBindings.findChildViewById(rootView, id);
      if (memberNoButton == null) {
        break missingId;
      }

      id = R.id.health_member_question_tv;
      TextView memberQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (memberQuestionText == null) {
        break missingId;
      }

      id = R.id.health_member_yes_btn;
      TextView memberYesButton = ViewBindings.findChildViewById(rootView, id);
      if (memberYesButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new InsuranceQuestionItemBinding((LinearLayout) rootView, memberAnswerText,
          memberNoButton, memberQuestionText, memberYesButton);
    }
    // Reached only after a break; for example, a missing health_member_yes_btn yields a message
    // ending in :id/health_member_yes_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
