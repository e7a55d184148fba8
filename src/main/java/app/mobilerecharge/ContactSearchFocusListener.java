/*
 * Restyles the contact search field when its focus changes. It swaps the search icon image and
 * replaces the search box background with the focused drawable, storing that drawable on the
 * activity as well.
 */
package app.mobilerecharge;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchFocusListener implements View.OnFocusChangeListener {
    public final MobileRechargeContactSearchActivity activity;

    public ContactSearchFocusListener(MobileRechargeContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MobileRechargeContactSearchActivity activity = this.activity;
        int initMarker = MobileRechargeContactSearchActivity.SEARCH_INIT_MARKER;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView iconview = activity.getBinding().mobileRechargeSearch;
        Intrinsics.checkNotNullExpressionValue(iconview, "binding.mobileRechargeSearch");
        // The icon drawable is looked up by a raw resource id through the icon view's own context.
        iconview.setImageDrawable(ContextCompat.getDrawable(iconview.getContext(), 2131231173));
        Drawable drawable = activity.getResources().getDrawable(R.drawable.recharge_select_box_focused, activity.getTheme());
        Intrinsics.checkNotNullExpressionValue(drawable, "{\n               resourc\u2026rceId, theme)\n          }");
        // The drawable is stored in the activity's selectBoxDrawable field and then applied from
        // that field, so after each focus change the field and the layout background hold the same
        // drawable.
        activity.selectBoxDrawable = drawable;
        activity.getBinding().searchBoxLayout.setBackground(activity.selectBoxDrawable);
    }
}
