/*
 * Holds direct references to the views of a screen whose root is a CoordinatorLayout, so callers
 * reach each widget through a field instead of a lookup. It has no inflate or bind method. Whoever
 * builds it must find every view and pass them to the constructor. getRoot then returns that same
 * CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityWalkBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Arguments map to fields by position, not by name: the ShapeableImageView becomes
     * avatarImage, the two ImageViews become leftImage and rightImage in that order, and the
     * second LinearLayout argument becomes leftLayout.
     */
    public ActivityWalkBinding(@NonNull CoordinatorLayout rootLayout_,
                              @NonNull ShapeableImageView aadhar,
                              @NonNull ImageView aepsIcon,
                              @NonNull ImageView avatarIcon,
                              @NonNull LinearLayout centerBar,
                              @NonNull LinearLayout fastagIcon,
                              @NonNull ViewPager2 homeBanner,
                              @NonNull RelativeLayout rectangleBell,
                              @NonNull TextView title,
                              @NonNull LinearLayout wrapLay) {
        this.rootLayout = rootLayout_;
        this.avatarImage = aadhar;
        this.leftImage = aepsIcon;
        this.rightImage = avatarIcon;
        this.leftLayout = fastagIcon;
        this.bannerPager = homeBanner;
        this.titleText = title;
        this.footerLayout = wrapLay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
