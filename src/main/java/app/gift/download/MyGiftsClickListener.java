package app.gift.download;

import android.view.View;

import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;

import app.ui3.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for MyGiftsActivity. Id 0 picks the received tab, id 2 the sent tab. Any
 * other id passes the clicked view to ViewUtilsKt.showToolbarMenu.
 */
public final class MyGiftsClickListener implements View.OnClickListener {
    public final int $r8$classId;

    public final MyGiftsActivity activity;

    public MyGiftsClickListener(MyGiftsActivity myGiftsActivity, int i) {
        this.$r8$classId = i;
        this.activity = myGiftsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                MyGiftsActivity myGiftsActivity = this.activity;
                int n = MyGiftsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myGiftsActivity, "this$0");
                // collapseEvent is set to TRUE before onCollapseEvent runs, so that call already
                // sees the new value.
                myGiftsActivity.collapseEvent = Boolean.TRUE;
                myGiftsActivity.onCollapseEvent(true);
                return;
            }
            case 2: {
                // The sent tab (ViewClickHandler's case 13). The flag and the tab UI are switched
                // together so they stay in step.
                MyGiftsActivity mygift = this.activity;
                mygift.showReceived = false;
                mygift.updateTabs(false);
                return;
            }
            default: {
                MyGiftsActivity myGiftsActivity = this.activity;
                int n = MyGiftsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myGiftsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewUtilsKt.showToolbarMenu(myGiftsActivity, view);
                return;
            }
        }
    }
}
