package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dialog with a confirm button and two message texts.
 */
public final class ButtonDialogBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull public final android.widget.Button btnConfirmationDialog;
    @NonNull public final android.widget.TextView tvCancelledUHflTXN;
    @NonNull public final android.widget.TextView tvFetchBilltxt;

    /**
     * tvCancelledUHflTXN and tvFetchBilltxt are adjacent TextViews. Swapping them compiles and
     * puts each field on the other's view.
     */
    public ButtonDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @NonNull android.widget.Button btnConfirmationDialog,
                               @NonNull androidx.constraintlayout.widget.Guideline messageTopGuideLine,
                               @NonNull android.widget.TextView tvCancelledUHflTXN,
                               @NonNull android.widget.TextView tvFetchBilltxt,
                               @NonNull androidx.cardview.widget.CardView errorCard) {
        this.rootView = rootView;
        this.btnConfirmationDialog = btnConfirmationDialog;
        this.tvCancelledUHflTXN = tvCancelledUHflTXN;
        this.tvFetchBilltxt = tvFetchBilltxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
