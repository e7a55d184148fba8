package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Label binding. rootView and cardViewMain are both LinearLayout, so the first constructor
 * argument is always the root.
 */
public final class LabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    public LabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardViewMain,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
