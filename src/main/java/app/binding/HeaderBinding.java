/*
 * Binds a header layout whose root is a Toolbar holding a back image, a title text and a
 * phone-call image. bind looks up those three children in turn and casts the root to Toolbar. It
 * throws a NullPointerException that names the first id it cannot find. RadioFormBinding calls it
 * on the header view included in its own layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootLayout;

    @NonNull
    public final ImageView back_go_layout;

    @NonNull
    public final TextView header_title_text;

    @NonNull
    public final ImageView phone_call;

    public HeaderBinding(@NonNull Toolbar rootLayout,
                         @NonNull ImageView backImageView, @NonNull TextView headerTitleText,
                         @NonNull Toolbar toolbar, @NonNull ImageView phoneCallImageView) {
        // bind passes the same Toolbar as both rootLayout and toolbar.
        this.rootLayout = rootLayout;
        this.back_go_layout = backImageView;
        this.header_title_text = headerTitleText;
        this.phone_call = phoneCallImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each nested if runs only when the previous lookup succeeded. Falling out of the block
        // leaves id at the id of the lookup that failed.
        missingId:
        {
            id = R.id.backGo;
            ImageView backGo = ViewBindings.findChildViewById(rootView, id);
            if (backGo != null) {
                id = R.id.header_title;
                TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    // The cast sits between the lookups. A root that is not a Toolbar therefore
                    // throws ClassCastException only after backGo and header_title have both been
                    // found.
                    Toolbar toolbar = (Toolbar) rootView;

                    id = R.id.phone_call;
                    ImageView phoneCall = ViewBindings.findChildViewById(rootView, id);
                    if (phoneCall != null) {
                        return new HeaderBinding(toolbar, backGo, headerTitle, toolbar,
                                phoneCall);
                    }
                }
            }
        }
        // For example, a missing phone_call view produces a message ending in id/phone_call.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
