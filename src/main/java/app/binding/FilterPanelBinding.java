/*
 * Holds the views of a filter panel rooted at a ConstraintLayout. These include eight chips in a
 * chip group, a search bar and button, a slider with an amount box and text labels, a selection
 * list, two rows, a confirm button and an included top bar. Callers construct the binding
 * directly. The constructor keeps these views, drops the other arguments, and publishes each kept
 * view a second time under alias fields. Screens written against either set of names therefore
 * reach the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FilterPanelBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull public final androidx.appcompat.widget.AppCompatButton confirmBtn;
    @NonNull public final com.google.android.material.chip.Chip filterT0;
    @NonNull public final com.google.android.material.chip.Chip filterT1;
    @NonNull public final com.google.android.material.chip.Chip filterT2;
    @NonNull public final com.google.android.material.chip.Chip filterT3;
    @NonNull public final com.google.android.material.chip.Chip filterT4;
    @NonNull public final com.google.android.material.chip.Chip filterT5;
    @NonNull public final com.google.android.material.chip.Chip filterT6;
    @NonNull public final com.google.android.material.chip.Chip filterT7;
    @NonNull public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull public final androidx.appcompat.widget.AppCompatEditText filterBar;
    /**
     * Declared through the imported ImageView type, which is the same class as
     * android.widget.ImageView used by navHeader.
     */
    @NonNull public final ImageView searchButton;
    @NonNull public final android.widget.ImageView navHeader;
    /**
     * navNavigator is the binding of an included layout, not a View, so its views are reached
     * through it.
     */
    @NonNull public final TopBarBinding navNavigator;
    @NonNull public final android.widget.LinearLayout filterTypeHeader;
    @NonNull public final android.widget.LinearLayout midRow;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvSelection;
    @NonNull public final com.google.android.material.slider.Slider slider;
    @NonNull public final android.widget.EditText edtAmount;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvFilterTitle;
    @NonNull public final android.widget.TextView tvMinAmount;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvSubscribedOn;
    @NonNull public final android.widget.TextView tvMaxAmount;

    /**
     * Names the gift money screen and its listeners read: each holds the view of the argument
     * named beside it.
     */
    @NonNull public final android.widget.EditText amountInput, etAmount; // textAmount
    /**
     * priceSlider is slider under another name.
     */
    @NonNull public final com.google.android.material.slider.Slider priceSlider; // seekBar
    /**
     * chip1 to chip8 take filterT0 to filterT7 in order, so chipN is filterT(N-1). For example,
     * chip3 is filterT2 and chip8 is filterT7.
     */
    @NonNull public final com.google.android.material.chip.Chip chip1, chip2, chip3, chip4, chip5, chip6, chip7, chip8; // chip100 ... chip7000
    @NonNull public final android.widget.LinearLayout row1; // ll_method_selection
    @NonNull public final android.widget.LinearLayout row2; // ll_verify_upiId
    @NonNull public final androidx.recyclerview.widget.RecyclerView list; // recyclerView
    @NonNull public final androidx.appcompat.widget.AppCompatTextView subtitleLabel; // tv_payment_type
    /**
     * noteText receives tvMaxAmount while valueText receives tvMinAmount. The aliases are assigned
     * by position, not by the min or max in the original names.
     */
    @NonNull public final android.widget.TextView noteText; // tv_question
    @NonNull public final androidx.appcompat.widget.AppCompatEditText searchInput; // et_upiid
    @NonNull public final androidx.appcompat.widget.AppCompatTextView titleLabel; // tv_example_id
    @NonNull public final android.widget.TextView valueText; // tvKnowMore
    /**
     * icon1 is searchButton and icon2 is navHeader, so the two icons are the search button and the
     * header image.
     */
    @NonNull public final ImageView icon1, icon2; // imageAdd, imageSubtract
    /**
     * Both names hold confirmBtn, the only button stored. The secondaryButton argument is dropped.
     */
    @NonNull public final androidx.appcompat.widget.AppCompatButton btnProceed, proceedButton; // btnProceed
    @NonNull public final TopBarBinding includedBlock; // include

    /**
     * containerLayout, secondaryButton, cardView, aepsContainerScrollView, navScrollView and
     * tvamount are accepted but neither stored nor aliased.
     */
    public FilterPanelBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout,
                              @NonNull androidx.appcompat.widget.AppCompatButton confirmBtn,
                              @NonNull androidx.appcompat.widget.AppCompatButton secondaryButton,
                              @NonNull androidx.cardview.widget.CardView cardView,
                              @NonNull com.google.android.material.chip.Chip filterT0,
                              @NonNull com.google.android.material.chip.Chip filterT1,
                              @NonNull com.google.android.material.chip.Chip filterT2,
                              @NonNull com.google.android.material.chip.Chip filterT3,
                              @NonNull com.google.android.material.chip.Chip filterT4,
                              @NonNull com.google.android.material.chip.Chip filterT5,
                              @NonNull com.google.android.material.chip.Chip filterT6,
                              @NonNull com.google.android.material.chip.Chip filterT7,
                              @NonNull com.google.android.material.chip.ChipGroup chipGroup,
                              @NonNull androidx.appcompat.widget.AppCompatEditText filterBar,
                              @NonNull ImageView searchButton,
                              @NonNull android.widget.ImageView navHeader,
                              @NonNull TopBarBinding navNavigator,
                              @NonNull android.widget.LinearLayout aepsContainerScrollView,
                              @NonNull android.widget.LinearLayout filterTypeHeader,
                              @NonNull android.widget.LinearLayout midRow,
                              @NonNull androidx.recyclerview.widget.RecyclerView rvSelection,
                              @NonNull android.widget.HorizontalScrollView navScrollView,
                              @NonNull com.google.android.material.slider.Slider slider,
                              @NonNull android.widget.EditText edtAmount,
                              @NonNull androidx.appcompat.widget.AppCompatTextView tvFilterTitle,
                              @NonNull android.widget.TextView tvMinAmount,
                              @NonNull androidx.appcompat.widget.AppCompatTextView tvSubscribedOn,
                              @NonNull android.widget.TextView tvMaxAmount,
                              @NonNull androidx.appcompat.widget.AppCompatTextView tvamount) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.filterT0 = filterT0;
        this.filterT1 = filterT1;
        this.filterT2 = filterT2;
        this.filterT3 = filterT3;
        this.filterT4 = filterT4;
        this.filterT5 = filterT5;
        this.filterT6 = filterT6;
        this.filterT7 = filterT7;
        this.chipGroup = chipGroup;
        this.filterBar = filterBar;
        this.searchButton = searchButton;
        this.navHeader = navHeader;
        this.navNavigator = navNavigator;
        this.filterTypeHeader = filterTypeHeader;
        this.midRow = midRow;
        this.rvSelection = rvSelection;
        this.slider = slider;
        this.edtAmount = edtAmount;
        this.tvFilterTitle = tvFilterTitle;
        this.tvMinAmount = tvMinAmount;
        this.tvSubscribedOn = tvSubscribedOn;
        this.tvMaxAmount = tvMaxAmount;
        // Chained assignment: edtAmount goes into etAmount and then the same reference into
        // amountInput. edtAmount, etAmount and amountInput are therefore one view.
        this.amountInput = this.etAmount = edtAmount;
        this.priceSlider = slider;
        // Pairs each chip alias with the filter chip one index lower. Reordering these assignments
        // would silently point alias code at a different chip.
        this.chip1 = filterT0; this.chip2 = filterT1; this.chip3 = filterT2; this.chip4 = filterT3;
        this.chip5 = filterT4; this.chip6 = filterT5; this.chip7 = filterT6; this.chip8 = filterT7;
        // row1 and row2 are the two LinearLayouts filterTypeHeader and midRow, in that order.
        this.row1 = filterTypeHeader;
        this.row2 = midRow;
        this.list = rvSelection;
        // subtitleLabel and titleLabel are the two AppCompatTextViews, tvSubscribedOn and
        // tvFilterTitle respectively.
        this.subtitleLabel = tvSubscribedOn;
        this.noteText = tvMaxAmount;
        // searchInput is filterBar, the AppCompatEditText, which is distinct from the amount
        // EditText.
        this.searchInput = filterBar;
        this.titleLabel = tvFilterTitle;
        this.valueText = tvMinAmount;
        this.icon1 = searchButton;
        this.icon2 = navHeader;
        this.btnProceed = this.proceedButton = confirmBtn;
        // includedBlock shares the same TopBarBinding instance as navNavigator, so both reach the
        // same top bar views.
        this.includedBlock = navNavigator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
