/*
 * Click listener shared by two views of EnrollTvamCustomerFragment: clickAction 0 triggers the
 * hosting activity's back handling, and any other value opens the fragment's date picker.
 */
package app.ui2;

import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;

public final class EnrollBackClickListener implements View.OnClickListener {
    public final int clickAction;
    public final EnrollTvamCustomerFragment fragment;

    public EnrollBackClickListener(EnrollTvamCustomerFragment fragment2, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        if (this.clickAction == 0) {
            this.fragment.requireActivity().onBackPressed();
        } else {
            this.fragment.showDatePicker();
        }
    }
}
