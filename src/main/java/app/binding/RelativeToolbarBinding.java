/*
 * Holds a RelativeLayout root, two of its text views and a Toolbar4Binding for an included
 * toolbar. All of them are set from the constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar4Binding header_binding;

    @NonNull
    public final TextView subtitleText;

    public RelativeToolbarBinding(@NonNull RelativeLayout rootLayout, @NonNull Button actionButton,
                                  @NonNull LinearLayout generalLayout,
                                  @NonNull TextView descriptionText, @NonNull RelativeLayout relativeLayout,
                                  @NonNull Toolbar4Binding headerBinding,
                                  @NonNull TextView reasonText, @NonNull TextView selectText,
                                  @NonNull TextView modeText, @NonNull TextView amountText,
                                  @NonNull TextView questionText, @NonNull TextView titleText2,
                                  @NonNull TextView titleText3) {
        this.rootLayout = rootLayout;
        // titleText is filled from descriptionText, and subtitleText is filled from titleText2.
        // Code that reads titleText therefore gets the view passed as the description.
        this.titleText = descriptionText;
        // header_binding gives access to the toolbar's views, such as toolbar_title and
        // toolbar_back, through Toolbar4Binding.
        this.header_binding = headerBinding;
        this.subtitleText = titleText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
