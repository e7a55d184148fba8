package app.mobilerecharge.contacts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseContactCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity
import java.util.ArrayList
import java.util.Locale

/**
 * The search activity acts as the item click listener and is stored in onItemClickListener at
 * construction.
 */
class ContactSearchAdapter(listener: MobileRechargeContactSearchActivity) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	@JvmField var binding: BaseContactCardBinding? = null

	interface ContactSearchItemClickListener {

		fun onItemClick(view: View?, holder: ContactDataModel, action: Int)
	}

	var contacts: MutableList<ContactDataModel> = ArrayList()
	lateinit var onItemClickListener: ContactSearchItemClickListener

	init{
		onItemClickListener = listener
	}
	override fun getItemCount(): Int {
		return contacts.size
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast always holds because onCreateViewHolder only creates ContactSearchViewHolder.
		val viewHolder = holder as ContactSearchViewHolder
		val binding = DataBindingUtil.getBinding<BaseContactCardBinding>(viewHolder.itemView)

		val item = contacts[position]
		val listener = onItemClickListener

		// Set the data to the views here
		binding!!.nameText.text = item.name
		binding!!.nameLabel.text = item.name
		binding!!.mobileText.text = item.mobileNo
		binding!!.container.setOnClickListener(ContactSearchSelectListener(listener, this, item, viewHolder))
		binding!!.initialsText.visibility = View.VISIBLE
		var initialsText:String? = null
		// Set initials if available, else the placeholder icon
		if (!(item.name.equals("No Contact Found", ignoreCase = true) ||
					item.name.equals("", ignoreCase = true) ||
					item.name
						.equals("Invalid Phone Number", ignoreCase = true))
		) {
			try{
				// Trim first so splitting on whitespace runs gives no empty leading word.
				val cleaned = item.name?.trim { it <= ' ' }
				val parts: Array<String>? = cleaned?.split("\\s+".toRegex())?.toTypedArray()
				if (parts!!.size > 1) {
					// For multiple words: initials of the first and the last word (e.g., "John Doe" -> "JD")
					initialsText = parts.joinToString("") {
						it.first().toString()
					}
					// Reduce the joined letters to first and last, e.g. "John Ronald Doe" -> "JRD"
					// -> "JD".
					initialsText = "" + initialsText.first() + initialsText.last()
				} else {
					// One word gives one letter, e.g. "Ravi" -> "R".
					initialsText = parts[0].first().toString()
				}
			}catch (e:Exception){
				e.printStackTrace()
			}
			// Valid name: show initials, hide the placeholder icon
			binding!!.container.visibility = View.VISIBLE
			binding!!.placeholderIcon.visibility = View.GONE
			// Uppercasing follows the device's default locale.
			binding!!.initialsText.text = initialsText!!.uppercase(Locale.getDefault())
		} else {
			// Name is empty or invalid: show the placeholder icon, hide the initials
			binding!!.container.visibility = View.GONE
			binding!!.placeholderIcon.visibility = View.VISIBLE

		}


		// Clicks on the item go to the item click listener
		binding!!.container?.setOnClickListener(
				ContactSearchSelectListener(
						listener, this, item, viewHolder
				)
		)

	}


	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(viewGroup.context),
			R.layout.item_contacts_list_prepaid,
			viewGroup,
			false
		) as BaseContactCardBinding
		// Keeps the latest inflated row; onBindViewHolder reads each holder's own binding.
		this.binding = binding

		return ContactSearchViewHolder(binding.root)
	}

	/**
	 * Each position reports its own view type, so a holder is only recycled for the same position.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	class ContactSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		companion object{
			const val viewType= 0
		}

	}
}
