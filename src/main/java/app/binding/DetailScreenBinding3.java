package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Detail screen binding. Only the root and the included top bar are held.
 */
public final class DetailScreenBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The top bar's views are reached through this nested binding, for example
     * topBarBinding.backBtn or topBarBinding.title.
     */
    @NonNull
    public final TopBarBinding topBarBinding;

    /**
     * Many arguments share a type, seven image views and eight text views, so a misordered call
     * compiles without complaint.
     */
    public DetailScreenBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout1,
            @NonNull AppCompatImageView im1, @NonNull AppCompatImageView im2, @NonNull AppCompatImageView im3,
            @NonNull AppCompatImageView im4, @NonNull AppCompatImageView im5, @NonNull AppCompatImageView im6,
            @NonNull AppCompatImageView im7, @NonNull ScrollView lin, @NonNull TopBarBinding topBarBinding,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
            @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
            @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8) {
        this.rootView = rootView;
        this.topBarBinding = topBarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
