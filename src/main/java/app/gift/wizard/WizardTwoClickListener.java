package app.gift.wizard;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;

import app.binding.EditTextFormBinding;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;

/**
 * The second wizard step's buttons (PrivaVioAdapter's case 16 and ViewClickHandler's case 22):
 * type 0 keeps the recipient's first name and goes on to the relation step; type 1 saves the
 * greeting as it is, and its result opens the greeting images.
 */
public final class WizardTwoClickListener implements View.OnClickListener {
    public final FragmentWizardTwo fragment;
    public final int type;

    public WizardTwoClickListener(FragmentWizardTwo fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            EditTextFormBinding binding = fragment.binding;
            // The name is cut at the first space; an empty name shows the field error.
            String[] words = String.valueOf(binding.passcode2.getText()).split(" ");
            String name = words.length > 0 ? words[0] : "";
            if (name.isEmpty()) {
                binding.passcode2.setError(fragment.getString(R.string.gift_enter_name));
                return;
            }
            InitialGreetingModel model = AppPreferences.instance.getInitialModel();
            if (model != null) {
                model.setRecipientName(name);
            }
            AppPreferences.instance.saveInitialModel(model);
            new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragment, 0), 100L);
            // Without cached master data the fragment loads it, and its result moves on.
            if (AppPreferences.instance.getMasterData() == null) {
                fragment.loadMasterData();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragment, 0), 100L);
                FragmentKt.findNavController(fragment).navigate(R.id.wizardTwo_to_wizardThree);
            }
            return;
        }
        try {
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            fragment.modelHelper.show(activity);
            InitialGreetingModel model = fragment.greetingModel;
            if (model != null) {
                model.setCallingScreen(0);
                model.setSenderName(AppPreferences.instance.getCustomerName());
            }
            // Observing starts before the save, so its result is not missed.
            new WizardLiveDataCollector(activity, fragment).collect();
            activity.getSaveInitialGreetingViewModel().saveGreetingsSync(model != null ? model : new InitialGreetingModel());
        } catch (Exception e) {
            ViewUtilsKt.writeErrorLog((WizardActivity) fragment.requireActivity(), fragment.getWriteLogViewModel(), String.valueOf(e.getMessage()), 2, String.valueOf(fragment.greetingModel), String.valueOf(e.getMessage()), "FragmentWizardThree.setListener().btnClose", e.getMessage() == null ? "" : e.getMessage());
        }
    }
}
