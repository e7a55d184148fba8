/*
 * Holds every view of a detail row under a ConstraintLayout root as final fields, so code can fill
 * its text and image views without looking them up. Each constructor argument is stored unchanged
 * under its own name, and getRoot returns the root for attaching the row.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Detail row binding. Despite its name, messageIcon is an AppCompatImageView.
 */
public final class DetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDateDay;

    @NonNull
    public final AppCompatImageView imgMain;

    /**
     * messageCard is the only RelativeLayout child; the other children are AppCompat text and
     * image views.
     */
    @NonNull
    public final RelativeLayout messageCard;

    @NonNull
    public final AppCompatImageView messageIcon;

    @NonNull
    public final AppCompatTextView tvDateMonth;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView tvTitleName;

    @NonNull
    public final AppCompatTextView tvTxtFEs;

    @NonNull
    public final AppCompatTextView tvTxtPrice;

    /**
     * Four image view and five text view arguments bind by position. The order here (tvDateDay,
     * imgMain, messageCard, messageIcon, tvDateMonth, shareIcon, statusIcon, tvTitleName, tvTxtFEs, tvTxtPrice) must match every
     * caller, because a swap compiles cleanly.
     */
    public DetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDateDay,
            @NonNull AppCompatImageView imgMain, @NonNull RelativeLayout messageCard, @NonNull AppCompatImageView messageIcon,
            @NonNull AppCompatTextView tvDateMonth, @NonNull AppCompatImageView shareIcon,
            @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView tvTitleName, @NonNull AppCompatTextView tvTxtFEs,
            @NonNull AppCompatTextView tvTxtPrice) {
        // Assignments mirror the parameter list one to one, so adding a view needs a field, a
        // parameter and an assignment here.
        this.rootView = rootView;
        this.tvDateDay = tvDateDay;
        this.imgMain = imgMain;
        this.messageCard = messageCard;
        this.messageIcon = messageIcon;
        this.tvDateMonth = tvDateMonth;
        this.shareIcon = shareIcon;
        this.statusIcon = statusIcon;
        this.tvTitleName = tvTitleName;
        this.tvTxtFEs = tvTxtFEs;
        this.tvTxtPrice = tvTxtPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
