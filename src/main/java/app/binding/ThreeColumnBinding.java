package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a left panel, a centre panel and a slide list.
 */
public final class ThreeColumnBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout leftPannel;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout centerPanel;
    @NonNull public final RecyclerView slideListRc;

    /**
     * rootView, leftPannel and centerPanel are all ConstraintLayouts in the first three slots.
     * Swapping any two compiles and binds the wrong panel.
     */
    public ThreeColumnBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout leftPannel,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout centerPanel,
                              @NonNull RecyclerView slideListRc,
                              @NonNull android.widget.TextView slide1Text,
                              @NonNull android.widget.ImageView slide1Image) {
        this.rootView = rootView;
        this.leftPannel = leftPannel;
        this.centerPanel = centerPanel;
        this.slideListRc = slideListRc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
