package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of the recharge contact search (recharge_contact_search): the search box, its icon, the contacts found and a progress view. */
public final class ContactSearchBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final RechargeToolbarBinding includeToolbar;
    @NonNull public final EditText searchEditText;
    @NonNull public final ImageView mobileRechargeSearch;
    @NonNull public final View searchBoxLayout;
    @NonNull public final RecyclerView contactsList;
    @NonNull public final ProgressBar progressDialog;

    private ContactSearchBinding(View root) {
        this.root = root;
        includeToolbar = RechargeToolbarBinding.bind(root.findViewById(R.id.includeToolbar));
        searchEditText = root.findViewById(R.id.searchEditText);
        mobileRechargeSearch = root.findViewById(R.id.mobileRechargeSearch);
        searchBoxLayout = root.findViewById(R.id.searchBoxLayout);
        contactsList = root.findViewById(R.id.contactsList);
        progressDialog = root.findViewById(R.id.progressDialog);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return new ContactSearchBinding(inflater.inflate(R.layout.recharge_contact_search, null, false));
    }
}
