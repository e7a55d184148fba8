package app.mobilerecharge.contacts

import android.view.View

/** A searched contact's tap: the contact and its row position go to the item listener. */
class ContactSearchSelectListener(
    private val listener: ContactSearchAdapter.ContactSearchItemClickListener,
    private val adapter: ContactSearchAdapter,
    private val contact: ContactDataModel,
    private val holder: ContactSearchAdapter.ContactSearchViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onItemClick(adapter.binding?.root, contact, holder.adapterPosition)
    }
}
