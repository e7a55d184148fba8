package app.mobilerecharge.contacts

import android.view.View

/** A contact's tap on the recharge home: the contact and its row position go to the item listener. */
class HomeContactSelectListener(
    private val listener: HomeContactsAdapter.HomeItemClickListener,
    private val adapter: HomeContactsAdapter,
    private val contact: ContactDataModel,
    private val holder: HomeContactsAdapter.HomeContactViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onItemClick(adapter.binding?.root, contact, holder.adapterPosition)
    }
}
