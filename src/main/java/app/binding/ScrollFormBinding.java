package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding rooted at a NestedScrollView. It exposes three LinearLayouts, an OTP box, a
 * container and the rvKYC list.
 */
public final class ScrollFormBinding implements ViewBinding {
    @NonNull public final androidx.core.widget.NestedScrollView rootView;

    @NonNull public final android.widget.LinearLayout cardViewfastag;
    /**
     * Typed as LinearLayout. The list in this layout is rvKYC.
     */
    @NonNull public final android.widget.LinearLayout rv;
    @NonNull public final android.widget.EditText otpEditText;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull public final RecyclerView rvKYC;
    @NonNull public final android.widget.LinearLayout layout;

    /**
     * Fifteen positional arguments. The three kept LinearLayouts sit 2nd, 5th and 14th, and
     * several TextViews and ImageViews are interleaved, so a shift within a type compiles
     * unnoticed.
     */
    public ScrollFormBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
                             @NonNull android.widget.LinearLayout cardViewfastag,
                             @NonNull android.widget.TextView step1Heading,
                             @NonNull androidx.cardview.widget.CardView itemView,
                             @NonNull android.widget.LinearLayout rv,
                             @NonNull android.widget.EditText otpEditText,
                             @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
                             @NonNull android.widget.ImageView statusIcon,
                             @NonNull RecyclerView rvKYC,
                             @NonNull android.widget.TextView appVersion,
                             @NonNull android.widget.ImageView deviceIcon,
                             @NonNull android.widget.TextView recyclerView2,
                             @NonNull androidx.cardview.widget.CardView cardViewpager,
                             @NonNull android.widget.LinearLayout layout,
                             @NonNull android.widget.TextView secondCity) {
        this.rootView = rootView;
        this.cardViewfastag = cardViewfastag;
        this.rv = rv;
        this.otpEditText = otpEditText;
        this.container = container;
        this.rvKYC = rvKYC;
        this.layout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
