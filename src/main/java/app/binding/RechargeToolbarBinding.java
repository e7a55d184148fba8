package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

/** View binding of recharge_toolbar: the recharge screens' title with help and close. */
public final class RechargeToolbarBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final TextView title;
    @NonNull public final ImageView help;
    @NonNull public final ImageView close;

    public RechargeToolbarBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView help,
                                  @NonNull ImageView close) {
        this.rootView = rootView;
        this.title = title;
        this.help = help;
        this.close = close;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeToolbarBinding bind(@NonNull View rootView) {
        int id = R.id.toolbarTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.help;
            ImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help != null) {
                id = R.id.close;
                ImageView close = ViewBindings.findChildViewById(rootView, id);
                if (close != null) return new RechargeToolbarBinding(rootView, title, help, close);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
