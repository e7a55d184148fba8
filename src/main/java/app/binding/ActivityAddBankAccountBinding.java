/*
 * Inflates one layout with no parent and keeps typed references to its root LinearLayout and to
 * its toolbar, image, two RecyclerViews, a text, a button and an edit field. The static inflate
 * finds each child by id and passes them straight to the constructor, which stores most of them.
 * getRoot returns that LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import com.wellevo.tvamapp.R;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * emptyStateContainer and emptyStateText are accepted but dropped. textView holds txtCommission
   * and editText holds mobileNumberEt, so the field names differ from the layout ids.
   */
  public ActivityAddBankAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout emptyStateContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyStateText,
      @NonNull RecyclerView recyclerView2, @NonNull TextView txtCommission,
      @NonNull Button button, @NonNull EditText mobileNumberEt) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textView = txtCommission;
    this.button = button;
    this.editText = mobileNumberEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates activity_add_bank_account (the bank list of AddBankAccountActivity) and binds it. */
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's own layout_
    // attributes are ignored until a caller adds the view to a parent.
    View root = inflater.inflate(R.layout.activity_add_bank_account, null, false);
    // Unlike the other binders, these lookups use plain findViewById with no check, so an id that
    // is not found reaches the constructor as null. The button field comes from the id fab, and
    // the cast expects a LinearLayout root.
    return new ActivityAddBankAccountBinding((LinearLayout) root, root.findViewById(R.id.imageView),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.emptyStateContainer),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.emptyStateText),
        root.findViewById(R.id.recyclerView2), root.findViewById(R.id.txtCommission),
        root.findViewById(R.id.fab), root.findViewById(R.id.mobileNumberEt));
  }
}
