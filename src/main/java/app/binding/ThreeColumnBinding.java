/*
 * Binds three_column, the home screen's bank card list. bind fetches three required children
 * through BindingViews.require and passes them to the constructor. The constructor stores them,
 * adds aliases for the root and the list, and binds the included add-account card itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ThreeColumnBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout leftPannel;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout centerPanel;
    /**
     * Shared with homeBankCardRv, so an adapter set through either name drives the same list.
     */
    @NonNull public final RecyclerView slideListRc;

    /** The same views under the names the home screen's bank card list reads, and its add-account card. */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout parentCl;
    @NonNull public final RecyclerView homeBankCardRv;
    @NonNull public final CardGuidelineBinding3 bankCardAddAccount;

    public ThreeColumnBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout leftPannel,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout centerPanel,
                              @NonNull RecyclerView slideListRc,
                              @NonNull android.widget.TextView slide1Text,
                              @NonNull android.widget.ImageView slide1Image) {
        // parentCl is rootView and homeBankCardRv is slideListRc. slide1Text and slide1Image are
        // accepted but never read.
        this.rootView = rootView;
        this.leftPannel = leftPannel;
        this.centerPanel = centerPanel;
        this.slideListRc = slideListRc;
        this.parentCl = rootView;
        this.homeBankCardRv = slideListRc;
        // The only lookup done in the constructor. findViewById searches rootView's tree for
        // bankCardAddAccount, and the result goes to CardGuidelineBinding3.bind, so even a binding
        // built directly through the constructor performs this lookup.
        this.bankCardAddAccount = CardGuidelineBinding3.bind(rootView.findViewById(com.wellevo.tvamapp.R.id.bankCardAddAccount));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds three_column.xml (the home screen's bank cards); the slide text and image are not kept. */
    @NonNull
    public static ThreeColumnBinding bind(@NonNull View rootView) {
        // The three children come from BindingViews.require. The last two arguments are null,
        // which the constructor tolerates because it does not use either of them.
        return new ThreeColumnBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                BindingViews.require(rootView, com.wellevo.tvamapp.R.id.leftPannel),
                BindingViews.require(rootView, com.wellevo.tvamapp.R.id.centerPanel),
                BindingViews.require(rootView, com.wellevo.tvamapp.R.id.slideListRc), null, null);
    }
}
