/*
 * Wraps a LinearLayout row that holds one CheckBox and exposes both as final fields; getRoot
 * returns the LinearLayout so the row is handled as a whole.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox radiobtnID;

    public CheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox radiobtnID) {
        this.rootView = rootView;
        this.radiobtnID = radiobtnID;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
