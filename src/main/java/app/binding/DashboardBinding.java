/*
 * Holds typed references to the dashboard's cards and controls under a ConstraintLayout root.
 * There is no inflate or bind here: callers build the binding themselves by passing every view to
 * the constructor. The constructor stores the root, eleven CardView fields, the floating action
 * button and an inner ConstraintLayout, and ignores the text views, guidelines, frame, scroll view
 * and plain views it is given. getRoot returns the outer root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Each card field is typed CardView. The labels passed next to the cards, such as bbpsdash and
     * walletdash, are not stored, so they cannot be reached through this binding.
     */
    @NonNull public final androidx.cardview.widget.CardView bbpscard;
    @NonNull public final androidx.cardview.widget.CardView loginCard;
    @NonNull public final androidx.cardview.widget.CardView settingsCard;
    /**
     * miniStatement is a CardView like the fields ending in Card, despite its name.
     */
    @NonNull public final androidx.cardview.widget.CardView miniStatement;
    @NonNull public final androidx.cardview.widget.CardView statusCard;
    @NonNull public final androidx.cardview.widget.CardView walletCard;
    /**
     * txnHome is a Material FloatingActionButton, the only field here that is neither a CardView
     * nor a ConstraintLayout.
     */
    @NonNull public final com.google.android.material.floatingactionbutton.FloatingActionButton txnHome;
    /**
     * Stored apart from rootView. getRoot always returns rootView, never this layout.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout parentConstraintLayout;
    @NonNull public final androidx.cardview.widget.CardView aepsCard;
    @NonNull public final androidx.cardview.widget.CardView changePinCard;
    @NonNull public final androidx.cardview.widget.CardView mpinCard;
    @NonNull public final androidx.cardview.widget.CardView menuCard;
    @NonNull public final androidx.cardview.widget.CardView accountVerificationCard;

    /**
     * Arguments come in layout order, with cards and their labels interleaved. Only the card,
     * button and layout arguments are kept, so a caller must still supply every label, guideline
     * and container view, though none is used.
     */
    public DashboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                            @NonNull androidx.cardview.widget.CardView bbpscard,
                            @NonNull android.widget.TextView bbpsdash,
                            @NonNull androidx.cardview.widget.CardView loginCard,
                            @NonNull android.widget.TextView dashboardusername,
                            @NonNull android.widget.TextView dashboardidofuser,
                            @NonNull androidx.cardview.widget.CardView settingsCard,
                            @NonNull androidx.cardview.widget.CardView miniStatement,
                            @NonNull android.widget.TextView settingsdash,
                            @NonNull androidx.cardview.widget.CardView statusCard,
                            @NonNull android.widget.TextView statementdash,
                            @NonNull androidx.cardview.widget.CardView walletCard,
                            @NonNull android.widget.TextView walletdash,
                            @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton txnHome,
                            @NonNull androidx.constraintlayout.widget.ConstraintLayout parentConstraintLayout,
                            @NonNull android.widget.TextView dashboardbalance,
                            @NonNull android.view.View dashTopLayout,
                            @NonNull android.widget.FrameLayout frameLayout,
                            @NonNull androidx.constraintlayout.widget.Guideline guideLine1,
                            @NonNull androidx.constraintlayout.widget.Guideline guideLine2,
                            @NonNull androidx.cardview.widget.CardView aepsCard,
                            @NonNull android.widget.TextView aepsDash,
                            @NonNull android.widget.TextView rollText,
                            @NonNull androidx.cardview.widget.CardView changePinCard,
                            @NonNull android.widget.TextView changepinDash,
                            @NonNull androidx.cardview.widget.CardView mpinCard,
                            @NonNull android.widget.TextView tvYblmpin,
                            @NonNull androidx.cardview.widget.CardView menuCard,
                            @NonNull android.widget.TextView menuDash,
                            @NonNull android.widget.ScrollView aepsContainerScrollView1,
                            @NonNull androidx.cardview.widget.CardView accountVerificationCard,
                            @NonNull android.widget.TextView tvAccountVerification,
                            @NonNull android.widget.TextView tvVersion,
                            @NonNull android.view.View view1) {
        // Plain assignments with no null checks. The @NonNull annotations only inform lint and
        // callers and are not enforced at run time.
        this.rootView = rootView;
        this.bbpscard = bbpscard;
        this.loginCard = loginCard;
        this.settingsCard = settingsCard;
        this.miniStatement = miniStatement;
        this.statusCard = statusCard;
        this.walletCard = walletCard;
        this.txnHome = txnHome;
        this.parentConstraintLayout = parentConstraintLayout;
        this.aepsCard = aepsCard;
        this.changePinCard = changePinCard;
        this.mpinCard = mpinCard;
        this.menuCard = menuCard;
        this.accountVerificationCard = accountVerificationCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer ConstraintLayout passed as rootView, which is the view a host should
        // attach or set as content.
        return rootView;
    }
}
