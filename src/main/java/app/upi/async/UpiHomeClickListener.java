/*
 * Routes clicks on UpiHomePageActivity controls by the position fixed at construction. Position 0
 * opens the barcode screen through paymentLauncher when CAMERA is granted, and otherwise asks for
 * CAMERA through permissionLauncher. Position 1 opens send money with category IFSC once the
 * network and READ_CONTACTS are both available. Position 2 calls onQuickActionClicked, 3 calls
 * handleOnlineAction, and any other value opens CheckBalanceEnquiryActivity. The branches that
 * need the network show a snackbar with the connection message when it is down.
 */
package app.upi.async;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.DetailContentBinding;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity;
import app.home.Screens;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import app.util.AppUtils;

import java.util.ArrayList;

public final class UpiHomeClickListener implements View.OnClickListener {
    public final UpiHomePageActivity activity;
    /**
     * Set once in the constructor. Values above 3, and negative values, fall to the default
     * branch, which opens the balance enquiry.
     */
    public final int position;

    public UpiHomeClickListener(UpiHomePageActivity upiHomePageActivity, int i) {
        this.position = i;
        this.activity = upiHomePageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (ContextCompat.checkSelfPermission(upiHomePageActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Screens.intent builds the intent from Screens.TVAM_BARCODE, and
                        // paymentLauncher starts it instead of startActivity.
                        upiHomePageActivity.paymentLauncher.launch(Screens.intent(upiHomePageActivity, Screens.TVAM_BARCODE));
                        return;
                    } catch (Exception e) {
                        // If building or launching the intent throws, the exception is logged and
                        // the click ends with no message to the user.
                        TvamCustomerApplication.logException(e);
                        return;
                    }
                } else {
                    // This click only requests the permission. Nothing in this method opens the
                    // scanner after the grant, so the camera branch above runs on a later click.
                    ArrayList permissions = new ArrayList();
                    permissions.add("android.permission.CAMERA");
                    // The permission list is turned into a String array, which is the form passed
                    // to permissionLauncher.launch.
                    Object[] array = permissions.toArray(new String[0]);
                    upiHomePageActivity.permissionLauncher.launch((String[]) array);
                    return;
                }
            }
            case 1: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    if (ContextCompat.checkSelfPermission(upiHomePageActivity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                        // Without READ_CONTACTS, the permission is requested under
                        // contactsPermissionRequestCode and the send-money screen is not opened on
                        // this click.
                        upiHomePageActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, upiHomePageActivity.contactsPermissionRequestCode);
                    } else {
                        Intent intent = Screens.intent(upiHomePageActivity, Screens.SEND_MONEY);
                        intent.putExtra("paymentCategoryType", "IFSC");
                        upiHomePageActivity.startActivity(intent);
                    }
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    // The binding can be null. In that case null is passed as the snackbar's view,
                    // and showSnackbar is still called.
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            case 2: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.onQuickActionClicked();
                return;
            }
            case 3: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    // Only reached when the network is up. Offline, handleOnlineAction is not
                    // called at all.
                    upiHomePageActivity.handleOnlineAction();
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            default: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    // Unlike case 1, this checks no permission before opening the enquiry screen.
                    upiHomePageActivity.startActivity(new Intent(upiHomePageActivity, CheckBalanceEnquiryActivity.class));
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
        }
    }
}
