/*
 * Holds a CoordinatorLayout root for a UPI payment screen. Its fields are a header image, a submit
 * button, error and status texts, a UpiCustomEditText, a TextInputEditText for the amount and a
 * bottom layout. It is filled only through the constructor, which takes fifteen arguments,
 * including a PoweredByLayoutBinding for an included layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.utils.UpiCustomEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class UpiPaymentBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageView image_header;

    @NonNull
    public final AppCompatButton submit_button;

    @NonNull
    public final TextView show_error_text;

    @NonNull
    public final TextView show_status_text;

    @NonNull
    public final UpiCustomEditText upiEditText;

    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final ConstraintLayout bottom_layout;

    public UpiPaymentBinding2(@NonNull CoordinatorLayout rootLayout, @NonNull ImageView imageView,
                              @NonNull AppCompatButton appCompatButton,
                              @NonNull TextView appCompatTextView,
                              @NonNull TextView appCompatTextView2,
                              @NonNull PoweredByLayoutBinding powered_by_layout, @NonNull TextView textView,
                              @NonNull ConstraintLayout containerLayout,
                              @NonNull TextView footerGreenText, @NonNull TextView footerRedText,
                              @NonNull UpiCustomEditText upiCustomEditText,
                              @NonNull TextInputEditText textInputEditText,
                              @NonNull ImageView imageBarcode, @NonNull ConstraintLayout bottomLayout,
                              @NonNull TextView beforeImageText) {
        this.rootLayout = rootLayout;
        this.image_header = imageView;
        this.submit_button = appCompatButton;
        // show_error_text takes the first of the two text parameters after the button, and
        // show_status_text takes the second. Swapping them at the call site swaps the error and
        // status views.
        this.show_error_text = appCompatTextView;
        this.show_status_text = appCompatTextView2;
        // upiEditText is the app's own UpiCustomEditText class, while amountEditText is the
        // Material TextInputEditText.
        this.upiEditText = upiCustomEditText;
        this.amountEditText = textInputEditText;
        this.bottom_layout = bottomLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
