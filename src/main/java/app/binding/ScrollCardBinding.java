/*
 * Wraps a scroll-view screen holding three text views in a binding whose getRoot returns the
 * ScrollView. The constructor only stores references to views resolved by the caller and does no
 * inflation or lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ScrollCardBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ScrollCardBinding(
            @NonNull ScrollView rootLayout,
            @NonNull ScrollView contentScroll,
            @NonNull TextView amtText,
            @NonNull TextView senderBankText,
            @NonNull TextView labelName,
            @NonNull CardView cardView3
    ) {
        // Fields are renamed from the parameters: amtText becomes firstText, senderBankText
        // becomes secondText and labelName becomes thirdText.
        this.rootLayout = rootLayout;
        this.firstText = amtText;
        this.secondText = senderBankText;
        this.thirdText = labelName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
