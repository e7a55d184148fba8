package app.activity.coroutines;

import android.view.View;

import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;

/** Proceed with the chosen bank (DispatchingClickListener's case 18, ClickHandler's case 9). */
public final class AddBankProceedClickListener implements View.OnClickListener {
    public final AddBankAccountActivity activity;
    public final BankBalanceDetailsBySMS bank;

    public AddBankProceedClickListener(AddBankAccountActivity activity, BankBalanceDetailsBySMS bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void onClick(View view) {
        activity.showBankBalance(bank);
    }
}
