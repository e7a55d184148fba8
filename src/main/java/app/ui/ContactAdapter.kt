/*
 * Shows a filterable list of Customers in a RecyclerView. Each row has an avatar, name, number, a
 * checkbox and a logo, and the checkbox and logo appear only when isTvamCustomer is set. contacts
 * is the list on screen, and the filter changes it in place; allContacts is a copy taken at
 * construction, and every filter pass searches that copy. Each row passes its customer and this
 * adapter to CustomerCheckChangeListener and CustomerClickListener. allChecked and intialBind are
 * public flags that callers set to decide the checkbox state on later binds.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactItemBinding
import app.callback2.CustomerCallback
import app.listeners.CustomerClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.Customers
import com.bumptech.glide.Glide
import java.util.Locale

class ContactAdapter(
    private val context: Context,
    private val contacts: ArrayList<Customers>,
    @JvmField val listener: CustomerCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Copied once, so filtering never shrinks the source, and changes made to contacts outside the
     * filter after construction are not seen here.
     */
    private val allContacts: ArrayList<Customers> = ArrayList(contacts)
    /**
     * Holds the binding of the most recently inflated row. ContactViewHolder reads it in its
     * initializers, so it must be assigned just before each holder is built, as onCreateViewHolder
     * does.
     */
    private var binding: ContactItemBinding? = null
    var allChecked = false
    var intialBind = true
    inner class ContactViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = binding!!.contactImageView
        val nameText: TextView = binding!!.contactNameTextView
        val numberText: TextView = binding!!.contactNumberTextView
        val checkBox: CheckBox = binding!!.contactCheckBox
        val tvamLogo = binding!!.contactTvamLogo
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ContactViewHolder
        val customer = contacts[position]
        // The literal string "null" counts as a missing image and shows the placeholder.
        if (customer.customerImage != null && customer.customerImage != "null") {
            Glide.with(context).load(customer.customerImage).fitCenter().into(holder.avatar)
        } else {
            holder.avatar.setImageResource(R.drawable.ic_placeholder_customer)
        }
        holder.nameText.text = customer.custFullName
        holder.numberText.text = customer.mobileNo
        // Removing the old listener first stops a recycled row's listener from firing for its
        // previous customer when isChecked is set below.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = customer.isChecked
        if (customer.isTvamCustomer) {
            holder.tvamLogo.visibility = View.VISIBLE
            holder.checkBox.visibility = View.VISIBLE
        } else {
            holder.tvamLogo.visibility = View.INVISIBLE
            holder.checkBox.visibility = View.INVISIBLE
        }
        holder.checkBox.setOnCheckedChangeListener(CustomerCheckChangeListener(customer, this))
        // Once intialBind is false, the flag overrides the stored state: rows with isTvamCustomer
        // show allChecked, and all other rows show unchecked. Each change goes through the
        // listener attached just above.
        if (intialBind.not()) {
            if (customer.isTvamCustomer) {
                if (allChecked) {
                    holder.checkBox.isChecked = allChecked
                } else {
                    holder.checkBox.isChecked = false
                }
            } else {
                holder.checkBox.isChecked = false
            }
        }
        holder.itemView.setOnClickListener(CustomerClickListener(customer, this, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.contact_item, parent, false)
        // Must run before the holder is built, because the holder's fields read this binding.
        binding = ContactItemBinding.bind(view)
        return ContactViewHolder(binding!!.root)
    }

    private val filter: Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<Customers>()
            // An empty or null query restores the full copy in its original order, without the
            // sort below.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(allContacts)
            } else {
                // The query is lowercased and then trimmed, so " 98 " matches any name or number
                // containing 98. A query of only spaces becomes empty and matches every customer.
                val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                allContacts.forEach { customers ->
                    // Filter with Customer Name.
                    val customerName = customers.custFullName.lowercase(Locale.ROOT)
                    if (customerName.contains(filterPattern)) {
                        filteredList.add(customers)
                    }
                    // Filter with Customer Mobile Number.
                    val customerNumber = customers.mobileNo.lowercase(Locale.ROOT)
                    // The name check is repeated so that a customer matching both name and number
                    // is added only once.
                    if (!customerName.contains(filterPattern) && customerNumber.contains(filterPattern)) {
                        filteredList.add(customers)
                    }
                    // Checked customers with isTvamCustomer stay in the result even when neither
                    // field matches, so their selection survives a search.
                    if ((customers.isTvamCustomer && customers.isChecked)&&!filteredList.contains(customers)) {
                        filteredList.add(customers)
                    }
                }
                // Checked Tvam customers come first.
                if (filteredList.size > 1) {
                    // false sorts before true, so negating the flag puts checked isTvamCustomer
                    // entries first. List.sort is stable, so each group keeps its original order;
                    // for example, [A, B checked, C] becomes [B, A, C].
                    filteredList.sortWith { o1, o2 ->
                        (!(o1.isTvamCustomer && o1.isChecked)).compareTo(!(o2.isTvamCustomer && o2.isChecked))
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The displayed list is replaced in place by the filtered copy.
            contacts.clear()
            if (results != null) {
                contacts.addAll(results.values as Collection<Customers>)
                notifyDataSetChanged()
            }
        }
    }
}
