/*
 * Holds a LinearLayout root with an action button, a RecyclerView and a message text, all set
 * through the constructor. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button action_button;

    @NonNull
    public final RecyclerView recycler_view;

    @NonNull
    public final TextView message_text;

    public RecyclerBinding2(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
                            @NonNull RecyclerView recyclerView, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.action_button = actionButton;
        // The RecyclerView is only referenced here. A layout manager and an adapter still have to
        // be set on it before it shows any items.
        this.recycler_view = recyclerView;
        this.message_text = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
