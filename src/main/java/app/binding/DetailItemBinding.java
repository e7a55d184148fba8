package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Detail row binding. Despite its name, type is an AppCompatImageView.
 */
public final class DetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final AppCompatImageView type;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatImageView typeImage;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView tv4;

    @NonNull
    public final AppCompatTextView tv5;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Four image view and five text view arguments bind by position. The order here (tv2,
     * imgArrow, buttonLayout, type, tv3, typeImage, imgIcon, tv4, tv5, tvName) must match every
     * caller, because a swap compiles cleanly.
     */
    public DetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tv2,
            @NonNull AppCompatImageView imgArrow, @NonNull RelativeLayout buttonLayout, @NonNull AppCompatImageView type,
            @NonNull AppCompatTextView tv3, @NonNull AppCompatImageView typeImage,
            @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tv2 = tv2;
        this.imgArrow = imgArrow;
        this.buttonLayout = buttonLayout;
        this.type = type;
        this.tv3 = tv3;
        this.typeImage = typeImage;
        this.imgIcon = imgIcon;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
