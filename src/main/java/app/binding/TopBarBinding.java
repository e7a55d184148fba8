/*
 * Binds an already inflated top bar: bind looks up the back and menu images, the title text and
 * the topBarMenu layout under a ConstraintLayout root and throws a NullPointerException naming the
 * first missing id. The class has no inflate method; DetailScreenBinding3 and FragmentHostBinding
 * call bind on the top bar view they find. Layout ids are renamed on the way in, so backBtn
 * becomes backButton, btn_menu_option becomes menuButton and title becomes titleText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class TopBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * topBarMenu is required by bind but has no field; the back and menu images share a type, so
     * their order must match bind's call.
     */
    public TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn,
            @NonNull AppCompatImageView btnMenuOption, @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout topBarMenu) {
        this.rootView = rootView;
        this.backButton = backBtn;
        this.menuButton = btnMenuOption;
        this.titleText = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // Lookup order decides the reported id, e.g. with both title and topBarMenu absent the
        // message names R.id.title.
        missingId: {
            id = R.id.backBtn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_menu_option;
            AppCompatImageView btnMenuOption = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuOption == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBarMenu;
            ConstraintLayout topBarMenu = ViewBindings.findChildViewById(rootView, id);
            if (topBarMenu == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new TopBarBinding((ConstraintLayout) rootView, backBtn, btnMenuOption, title, topBarMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
