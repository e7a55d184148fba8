package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a card showing an image and a display name. The card is the root.
 */
public final class CardGuidelineBinding implements ViewBinding {
    @NonNull public final androidx.cardview.widget.CardView rootView;

    @NonNull public final android.widget.ImageView imgProfile;
    @NonNull public final android.widget.TextView catogerydisplayNameTextView;

    /**
     * Four Guideline arguments of one type come before imgProfile. Only their position sets which
     * is which.
     */
    public CardGuidelineBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                @NonNull androidx.constraintlayout.widget.Guideline guideline,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineStart,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineTop,
                                @NonNull android.widget.ImageView imgProfile,
                                @NonNull android.widget.TextView catogerydisplayNameTextView) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.catogerydisplayNameTextView = catogerydisplayNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
