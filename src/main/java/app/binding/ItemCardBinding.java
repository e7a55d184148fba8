/*
 * Holds a view tree rooted in a LinearLayout, exposing only the root and one text view. It has
 * neither inflate nor bind, so the caller must locate all ten views and pass them in. getRoot
 * returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public ItemCardBinding(@NonNull LinearLayout rootLayout,
                           @NonNull ImageView leftChevron,
                           @NonNull TextView serviceType,
                           @NonNull TextView provider,
                           @NonNull RecyclerView fieldsRecycler,
                           @NonNull LinearLayout iconContainer,
                           @NonNull LinearLayout billInfoContainer,
                           @NonNull TextView dueDate,
                           @NonNull TextView dueAmount,
                           @NonNull CardView catImage) {
        this.rootLayout = rootLayout;
        // titleText is the view passed as provider, the third argument, not serviceType.
        this.titleText = provider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
