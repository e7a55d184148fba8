/*
 * Click listener for the card description screen that, depending on kind, either closes the screen
 * outright or passes the click through its back handling.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardDescriptionClickListener implements View.OnClickListener {
    /**
     * A value of 0 finishes the activity directly. Any other value calls onBackPressed instead, so
     * the activity's own back handling decides what happens.
     */
    public final int kind;
    public final ShowCardDescriptionDetailsActivity activity;

    public CardDescriptionClickListener(ShowCardDescriptionDetailsActivity showCardDescriptionDetailsActivity, int i) {
        this.kind = i;
        this.activity = showCardDescriptionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ShowCardDescriptionDetailsActivity showCardDescriptionDetailsActivity;
        switch (this.kind) {
            case 0:
                Activity activity2 = this.activity;
                int i = ShowCardDescriptionDetailsActivity.REQUEST_CODE;
                // Fails fast if the activity reference is null before anything is finished.
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            default:
                showCardDescriptionDetailsActivity = this.activity;
                int i2 = ShowCardDescriptionDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(showCardDescriptionDetailsActivity, "this$0");
                showCardDescriptionDetailsActivity.onBackPressed();
                return;
        }
    }
}
