/*
 * Keeps a contact's checked state in step with its checkbox and tells the adapter's listener about
 * each real change, for TVAM customers only.
 */
package app.ui;

import android.widget.CompoundButton;

import com.wellevo.tvamapp.model.request.Customers;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Customers contact;
    public final ContactAdapter owner;

    public CustomerCheckChangeListener(Customers contact, ContactAdapter owner) {
        this.contact = contact;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Customers contact = this.contact;
        ContactAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(contact, "$currentContact");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The inner test amounts to isChecked != contact.isChecked(), so setting the box to the
        // state already stored sends nothing. For anyone who is not a TVAM customer, the model and
        // the listener are left untouched.
        if (contact.getIsTvamCustomer() && ((isChecked && !contact.isChecked()) || (!isChecked && contact.isChecked()))) {
            contact.setChecked(isChecked);
            adapter.listener.onContactChecked(isChecked, contact);
        }
    }
}
