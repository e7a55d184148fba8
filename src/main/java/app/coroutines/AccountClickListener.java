package app.coroutines;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.InviteAFriendActivity;
import com.wellevo.tvamapp.activity.NotificationActivity;
import com.wellevo.tvamapp.activity.SettingsNavActivity;
import app.clicks.LanguageDialog;
import app.util.AppUtils;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.model.response.NotificationDetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The clicks of the notification, order, invite and settings screens: ClickDispatcher's cases
 * under their own numbers, ClickHandler's under 100 plus theirs. The action selects which owner's
 * handler runs.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public AccountClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 4: {
                NotificationActivity notificationActivity = (NotificationActivity) owner;
                ArrayList<NotificationDetail> notifications = notificationActivity.notifications;
                Intrinsics.checkNotNull(notifications);
                // The list is cleared before the adapter check. If the adapter was never set, the
                // backing list is already empty when the exception is thrown.
                notifications.clear();
                RecyclerView.Adapter adapter = notificationActivity.mNotificationsAdapter;
                // The adapter is notified only after the clear, so the RecyclerView redraws
                // from the now empty list.
                adapter.notifyDataSetChanged();
                // Empty state: footer and list go, the header shows.
                notificationActivity.binding.footerText.setVisibility(View.GONE);
                notificationActivity.binding.recyclerView.setVisibility(View.GONE);
                notificationActivity.binding.headerText.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                SettingsNavActivity settingsActivity = (SettingsNavActivity) owner;
                AppUtils appUtils = settingsActivity.appUtils;
                TextView textView = settingsActivity.languageView;
                // The title view is disabled before the dialog is built; the dialog enables it
                // again. If building or showing throws, the view stays disabled.
                appUtils.disableView(textView);
                try {
                    String title = settingsActivity.getResources().getString(R.string.choose_your_language);
                    // The activity is passed both as context and as the dialog's OK listener,
                    // together with the title view.
                    Dialog dialog = new LanguageDialog(settingsActivity, settingsActivity.languages, settingsActivity, textView, title);
                    dialog.show();
                    Window dialogWindow = dialog.getWindow();
                    Intrinsics.checkNotNull(dialogWindow);
                    // 90% of the screen's width; -2 is WRAP_CONTENT.
                    dialogWindow.setLayout((settingsActivity.getScreenWidth(settingsActivity) * 90) / 100, -2);
                    // 16 is SOFT_INPUT_ADJUST_RESIZE.
                    dialogWindow.setSoftInputMode(16);
                    dialog.setCanceledOnTouchOutside(false);
                } catch (Exception e) {
                }
                return;
            }
            case 106: {
                NotificationActivity notificationActivity = (NotificationActivity) owner;
                notificationActivity.onBackPressed();
                return;
            }
            case 104: {
                InviteAFriendActivity inviteAFriendActivity = (InviteAFriendActivity) owner;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", inviteAFriendActivity.getResources().getString(R.string.app_name));
                    String shareText = inviteAFriendActivity.inviteContent;
                    String shareLink = inviteAFriendActivity.referralLink;
                    // A null shareLink throws here, inside the try. The catch below absorbs it and
                    // no share starts.
                    Intrinsics.checkNotNull(shareLink);
                    intent.putExtra("android.intent.extra.TEXT", shareText + StringsKt.trimIndent(shareLink));
                    // 131072 is PackageManager.MATCH_ALL, so the count also includes handlers that
                    // the default query would filter out.
                    List<ResolveInfo> queryIntentActivities = inviteAFriendActivity.getPackageManager().queryIntentActivities(intent, 131072);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…PackageManager.MATCH_ALL)");
                    // The chooser, with an empty title, appears only when more than one app can
                    // take the share. A single handler is launched directly, and with none the
                    // click does nothing.
                    if (queryIntentActivities.size() > 1) {
                        inviteAFriendActivity.startActivity(Intent.createChooser(intent, ""));
                        return;
                    } else if (intent.resolveActivity(inviteAFriendActivity.getPackageManager()) != null) {
                        inviteAFriendActivity.startActivity(intent);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                    return;
                }
            }
            default:
                break;
        }
    }
}
