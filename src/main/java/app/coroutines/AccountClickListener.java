package app.coroutines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.activity.NotificationActivity;
import com.wellevo.tvamapp.model.response.NotificationDetail;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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
            case 106: {
                NotificationActivity notificationActivity = (NotificationActivity) owner;
                notificationActivity.onBackPressed();
                return;
            }
            default:
                break;
        }
    }
}
