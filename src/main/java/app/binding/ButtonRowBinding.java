/*
 * Holds the views of a button row so callers reach them as typed fields instead of repeated
 * lookups; getRoot hands back the ConstraintLayout the row was built on.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btn1;

    /**
     * Takes the row's views by position; of these only the root and btn1 are kept as fields.
     */
    public ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1, @NonNull ImageView imgArrow,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvDetails) {
        this.rootView = rootView;
        this.btn1 = btn1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
