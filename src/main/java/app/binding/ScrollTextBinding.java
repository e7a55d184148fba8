/*
 * Holds a ScrollView root and three TextViews from a scrolling text layout, and getRoot returns
 * the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView titleText;

    /**
     * scrollView2 is not stored. The three TextViews are taken in order as bodyText, headerText
     * and titleText.
     */
    public ScrollTextBinding(@NonNull ScrollView scrollView, @NonNull ScrollView scrollView2, @NonNull TextView textView,
                             @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = scrollView;
        this.bodyText = textView;
        this.headerText = textView2;
        this.titleText = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
