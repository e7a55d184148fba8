package app.booking;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleMedMainFragment;

/**
 * Click listener of the teleconsultation screens; the action selects which owner's handler runs,
 * and the owner must be the type that action casts to.
 */
public final class TeleMedClickListener implements View.OnClickListener {
    /** The back arrow of the teleconsultation home (TeleMedMainFragment). */
    public static final int MAIN_BACK = 1;
    /** About page: skip the pages and open the flow the screen was started for. */
    public static final int ABOUT_SKIP = 2;
    /** About page: on to the pricing page. */
    public static final int ABOUT_NEXT = 3;
    /** Pricing page: proceed to the flow the screen was started for. */
    public static final int PRICING_PROCEED = 4;
    /** A screen's snackbar "OK": back from the screen (any AppCompatActivity owner). */
    public static final int SNACKBAR_BACK = 13;
    /** Pricing page: the first-consultation line books a consultation. */
    public static final int PRICING_FIRST_CONSULTATION = 14;

    public final Object owner;
    public final int action;

    public TeleMedClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case MAIN_BACK: {
                ((TeleMedMainFragment) owner).requireActivity().onBackPressed();
                break;
            }
            case ABOUT_SKIP: {
                ((DocOnlineAboutFragment) owner).getListener().setButtonEnabled(false);
                break;
            }
            case ABOUT_NEXT: {
                ((DocOnlineAboutFragment) owner).getListener().setLoading(true);
                break;
            }
            case PRICING_PROCEED: {
                ((OnlinePricingFragment) owner).getListener().setButtonEnabled(false);
                break;
            }
            case SNACKBAR_BACK: {
                // Any AppCompatActivity owner works here; only its back handling is used.
                AppCompatActivity hostActivity = (AppCompatActivity) owner;
                hostActivity.onBackPressed();
                break;
            }
            case PRICING_FIRST_CONSULTATION: {
                OnlinePricingFragment pricingFragment = (OnlinePricingFragment) this.owner;
                // Re-enables the bound listener's button; any exception while doing so is ignored.
                int i = OnlinePricingFragment.INITIAL_STATE;
                try {
                    OnlinePricingFragment.Listener listener = pricingFragment.boundListener;
                    if (listener != null) {
                        listener.setButtonEnabled(true);
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            default:
                break;
        }
    }
}
