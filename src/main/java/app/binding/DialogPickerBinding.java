/*
 * Holds the views of a picker dialog built around an hour NumberPicker. The constructor receives
 * thirty-one views already found, in a fixed order, and keeps nineteen of them in public fields,
 * several under names that differ from the argument they come from. Callers read the fields; no
 * lookup, inflation or view change happens here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPickerBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView checkMarkImg;

    @NonNull
    public final Button funBtn;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final ImageView imageView373;

    @NonNull
    public final ConstraintLayout parentLNearLayout;

    @NonNull
    public final ScrollView scrllView;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView tvCtrlType;

    @NonNull
    public final TextView tvCustomerType;

    @NonNull
    public final TextView tvCustomerType1;

    @NonNull
    public final NumberPicker npHour;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtHrStartDur;

    @NonNull
    public final TextView txtUnitSubject;

    @NonNull
    public final TextView tvViewUnitSubject;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView viewMessage;

    @NonNull
    public final ImageView ivMessageIcon;

    /**
     * Arguments bind by position, and many share a type, so passing two TextViews or
     * ConstraintLayouts in swapped order compiles and silently stores the wrong view. Of the five
     * ConstraintLayout arguments, only constraintLayout, the twenty-second, is kept, as
     * parentLNearLayout.
     */
    public DialogPickerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView txtTitle, @NonNull Button btnSelect,
            @NonNull TextView tvLocationDetails, @NonNull ConstraintLayout constraintLayout9,
            @NonNull TextView tvCurrentLocation, @NonNull TextView tvDistance,
            @NonNull ImageView ivCrossOptional, @NonNull Guideline guideline147,
            @NonNull ScrollView scrollView, @NonNull TextView txtHrStartDur,
            @NonNull TextView tvViewMessage, @NonNull TextView txtUnitSubject,
            @NonNull ImageView ivDatePickerOpen, @NonNull ConstraintLayout constraintLayout1,
            @NonNull TextView tvViewHrStartDur, @NonNull TextView tvViewUnitSubject,
            @NonNull NumberPicker npHour, @NonNull DualLinearBinding lnrMain,
            @NonNull TextView tvHour, @NonNull ImageView ivTimePickerOpen,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivHourIcon,
            @NonNull TextView tvFloorLabel, @NonNull ConstraintLayout floorLayout,
            @NonNull ConstraintLayout constraintLayout147, @NonNull TextView textView43,
            @NonNull TextView tvMessageLabel, @NonNull TextView viewMessage,
            @NonNull TextView tvMessageHint, @NonNull ImageView ivMessageIcon) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        // funBtn holds the btnSelect argument.
        this.funBtn = btnSelect;
        // tvCustomerType holds tvLocationDetails and tvCtrlType holds tvDistance, so code reading
        // these fields gets those views.
        this.tvCustomerType = tvLocationDetails;
        this.tvCtrlType = tvDistance;
        // icInfo holds ivCrossOptional, and scrllView holds scrollView.
        this.icInfo = ivCrossOptional;
        this.scrllView = scrollView;
        this.txtHrStartDur = txtHrStartDur;
        this.txtUnitSubject = txtUnitSubject;
        // imageView373 holds ivDatePickerOpen and checkMarkImg holds ivTimePickerOpen;
        // tvCustomerType1 holds tvViewHrStartDur.
        this.imageView373 = ivDatePickerOpen;
        this.tvCustomerType1 = tvViewHrStartDur;
        this.tvViewUnitSubject = tvViewUnitSubject;
        this.npHour = npHour;
        // textView51 holds the tvHour argument.
        this.textView51 = tvHour;
        this.checkMarkImg = ivTimePickerOpen;
        this.parentLNearLayout = constraintLayout;
        this.textView43 = textView43;
        this.viewMessage = viewMessage;
        this.ivMessageIcon = ivMessageIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
