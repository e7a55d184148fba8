/*
 * Holds the views of a large screen rooted in a CoordinatorLayout as public final fields, each set
 * once by the constructor. The constructor takes a long positional list of views and stores only
 * some of them; the rest are accepted and dropped. Many neighbouring parameters share a type, so
 * the caller's argument order is the only thing that ties each field to the right view. Instances
 * come only from the constructor, so whoever builds one must pass every view in the declared
 * order. getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView9;

    /**
     * This is the first CardView argument; cardView11, cardView5 and frameCardView hold later
     * CardView arguments under separate fields.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final CustomRipplePulseLayout viewPalseWrap;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final CardView cardView11;

    @NonNull
    public final CardView cardView5;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final CardView frameCardView;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    /**
     * Arguments are matched by position, not by name: a TextView passed one slot too early or too
     * late still compiles but lands in the wrong field. Parameters whose names start with unused
     * are never assigned, so the views they carry cannot be reached from this object.
     */
    public DetailScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView unusedTextView1, @NonNull ConstraintLayout constraintLayout1,
            @NonNull TextView textView5, @NonNull Button button1, @NonNull Button button2,
            @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView textView8, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView9, @NonNull CardView cardView, @NonNull ImageView imageView1,
            @NonNull TextView unusedTextView2, @NonNull TextView textView10, @NonNull View unusedView1,
            @NonNull CustomRipplePulseLayout viewPalseWrap, @NonNull ConstraintLayout constraintLayout3,
            @NonNull TextView textView11, @NonNull ImageView imageView2, @NonNull TextView textView12,
            @NonNull FrameLayout frame, @NonNull FrameLayout frame2, @NonNull CardView cardView11,
            @NonNull TextView unusedTextView3, @NonNull CardView cardView5, @NonNull ProgressBar progressBar2,
            @NonNull ImageView unusedImageView1, @NonNull ImageView unusedImageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView unusedTextView4,
            @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
            @NonNull CardView unusedCardView, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView imageView5, @NonNull TextView textView19, @NonNull TextView unusedTextView5,
            @NonNull TextView unusedTextView6, @NonNull TextView unusedTextView7, @NonNull CardView frameCardView,
            @NonNull LinearLayout linearLayout3, @NonNull TextView textView20, @NonNull TextView textView21,
            @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView unusedTextView8,
            @NonNull ImageView imageView6, @NonNull TextView textView24, @NonNull LinearLayout linearLayout4,
            @NonNull ImageView unusedImageView3, @NonNull TextView textView25, @NonNull TextView unusedTextView9,
            @NonNull TextView unusedTextView10, @NonNull TextView textView26, @NonNull TextView textView27,
            @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
            @NonNull TextView unusedTextView11, @NonNull TextView textView31, @NonNull ImageView imageView7,
            @NonNull TextView textView32, @NonNull TextView unusedTextView12, @NonNull TextView unusedTextView13,
            @NonNull ConstraintLayout constraintLayout5, @NonNull TextView textView33,
            @NonNull TextView unusedTextView14, @NonNull TextView textView34, @NonNull TextView unusedTextView15,
            @NonNull TextView unusedTextView16, @NonNull TextView unusedTextView17,
            @NonNull TextView unusedTextView18, @NonNull TextView unusedTextView19,
            @NonNull TextView unusedTextView20, @NonNull ImageView unusedImageView4, @NonNull View unusedView2,
            @NonNull View unusedView3, @NonNull View unusedView4, @NonNull View unusedView5,
            @NonNull View unusedView6, @NonNull View unusedView7, @NonNull View unusedView8,
            @NonNull View unusedView9) {
        this.rootView = coordinatorLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // unusedTextView1 sits between textView4 and constraintLayout1 and is skipped, so
        // textView5 is filled from the sixth TextView argument, not the fifth.
        this.constraintLayout1 = constraintLayout1;
        this.textView5 = textView5;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.constraintLayout2 = constraintLayout2;
        this.textView8 = textView8;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView9 = textView9;
        this.cardView = cardView;
        this.imageView1 = imageView1;
        // textView10 is the argument after unusedTextView2, and the TextView just before it in the
        // list is dropped. Moving one of the two arguments without the other changes which view
        // this field holds.
        this.textView10 = textView10;
        // unusedView1, a plain View between textView10 and viewPalseWrap, is not stored.
        this.viewPalseWrap = viewPalseWrap;
        this.constraintLayout3 = constraintLayout3;
        this.textView11 = textView11;
        this.imageView2 = imageView2;
        this.textView12 = textView12;
        this.frame = frame;
        this.frame2 = frame2;
        this.cardView11 = cardView11;
        // cardView5 comes right after the dropped unusedTextView3. cardView11 and cardView5 are
        // the second and third CardView arguments, and both are kept.
        this.cardView5 = cardView5;
        this.progressBar2 = progressBar2;
        // imageView3 is filled from the fifth ImageView argument, because unusedImageView1 and
        // unusedImageView2 before it are not kept. The ImageView field numbers therefore run on
        // without a gap while the argument positions do not.
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        // unusedTextView4, between imageView4 and textView13, is dropped.
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        // unusedCardView, the fourth CardView argument, is skipped, so the next CardView field,
        // frameCardView, takes the fifth.
        this.constraintLayout4 = constraintLayout4;
        this.imageView5 = imageView5;
        this.textView19 = textView19;
        // frameCardView follows three dropped TextViews after textView19: unusedTextView5,
        // unusedTextView6 and unusedTextView7.
        this.frameCardView = frameCardView;
        this.linearLayout3 = linearLayout3;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        // unusedTextView8, just before imageView6 in the list, is dropped.
        this.imageView6 = imageView6;
        this.textView24 = textView24;
        this.linearLayout4 = linearLayout4;
        // textView25 follows unusedImageView3 in the list, and that ImageView is not stored.
        this.textView25 = textView25;
        // Two dropped TextViews, unusedTextView9 and unusedTextView10, sit between textView25 and
        // textView26.
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        // unusedTextView11 precedes textView31 and is not kept.
        this.textView31 = textView31;
        this.imageView7 = imageView7;
        this.textView32 = textView32;
        // unusedTextView12 and unusedTextView13, between textView32 and constraintLayout5, are
        // dropped.
        this.constraintLayout5 = constraintLayout5;
        this.textView33 = textView33;
        // textView34 is the last argument stored. unusedTextView14 before it, and every argument
        // after it from unusedTextView15 to unusedView9, is not kept.
        this.textView34 = textView34;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
