package app.activity.coroutines;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity;

/** The app settings button of BankFetchActivity's permission dialog (DialogClickListener's case 4). */
public final class BankFetchSettingsClickListener implements DialogInterface.OnClickListener {
    public final BankFetchActivity bankFetchActivity;

    public BankFetchSettingsClickListener(BankFetchActivity bankFetchActivity) {
        this.bankFetchActivity = bankFetchActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The target is itself the activity, so it supplies the package name and is finished directly.
        Uri fromParts = Uri.fromParts("package", bankFetchActivity.getPackageName(), null);
        Intent appIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        appIntent.setData(fromParts);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bankFetchActivity.startActivity(appIntent);
        bankFetchActivity.finish();
    }
}
