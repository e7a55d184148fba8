package app.listeners;

import android.view.View;

import app.ui.ContactAdapter;
import com.wellevo.tvamapp.model.request.Customers;

/**
 * A tap on a row of the contacts list: a contact who already uses Tvam is left alone (their box is
 * ticked instead), any other is handed to the adapter's listener to be invited.
 */
public final class CustomerClickListener implements View.OnClickListener {
    private final Customers customer;
    private final ContactAdapter adapter;
    private final int caseId;

    public CustomerClickListener(Customers customer, ContactAdapter adapter, int caseId) {
        this.customer = customer;
        this.adapter = adapter;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (customer.getIsTvamCustomer()) {
            return;
        }
        adapter.listener.onInviteContact(customer);
    }
}
