/*
 * Binds a ConstraintLayout screen holding a title, a nested scroll area, a message text, an action
 * button and a recycler list. The constructor stores the views it is given, and getRoot returns
 * the outer layout. No lookup or inflation happens here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * poweredByLayout arrives as an already built nested binding, so the caller must construct it
     * before calling this constructor.
     */
    public ScrollListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull PoweredByLayoutBinding poweredByLayout,
            @NonNull NestedScrollView contentScroll,
            @NonNull TextView subtitleText,
            @NonNull AppCompatButton actionButton,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentScroll = contentScroll;
        // The subtitleText argument is exposed as messageText, so reading messageText yields
        // whatever view was passed in that position.
        this.messageText = subtitleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
