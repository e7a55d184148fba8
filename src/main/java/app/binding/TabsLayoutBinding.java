/*
 * Holds the views of a tabbed screen: back and close images, a search field, title and subtitle
 * texts, a scroll area, a TabLayout with its CustomViewPager, a card, and labels and images in
 * form and bottom sections. A nested RechargeViewPagerBinding supplies the header field. The
 * constructor only stores references the caller has resolved, and getRoot returns the outer
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomViewPager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RechargeViewPagerBinding header;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomViewPager pager;

    /**
     * Takes twenty-eight views in a fixed order. Many share a type, such as ConstraintLayout,
     * TextView or LinearLayout, so a mismatched order still compiles and stores the wrong view.
     */
    public TabsLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CardView closeButton,
            @NonNull ConstraintLayout header,
            @NonNull Guideline guideLeft,
            @NonNull Guideline guideRight,
            @NonNull ImageView backImage,
            @NonNull ImageView closeImage,
            @NonNull LinearLayout footerLayout,
            @NonNull ConstraintLayout formLayout,
            @NonNull EditText searchEdit,
            @NonNull TextView titleText,
            @NonNull NestedScrollView contentScroll,
            @NonNull TextView subtitleText,
            @NonNull RechargeViewPagerBinding sectionPagerLayout,
            @NonNull TextView dateText,
            @NonNull ImageView qrImage,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ImageView infoImage,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout board,
            @NonNull LinearLayout boardFooter,
            @NonNull LinearLayout tabContainer,
            @NonNull ConstraintLayout searchLayout,
            @NonNull TabLayout tabLayout,
            @NonNull TextView tvNoData,
            @NonNull CustomViewPager pager
    ) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.formLayout = formLayout;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.contentScroll = contentScroll;
        this.subtitleText = subtitleText;
        // The header field comes from the sectionPagerLayout argument, not from the
        // ConstraintLayout parameter that is also named header.
        this.header = sectionPagerLayout;
        // balanceText is taken from the dateText argument.
        this.balanceText = dateText;
        this.qrImage = qrImage;
        this.bottomLayout = bottomLayout;
        this.infoImage = infoImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.cardView = cardView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
