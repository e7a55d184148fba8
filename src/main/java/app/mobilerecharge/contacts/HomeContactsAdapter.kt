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
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import java.util.ArrayList
import java.util.Locale

/**
 * The activity acts as the item click listener and is stored in onItemClickListener at
 * construction.
 */
class HomeContactsAdapter(listener: MobileRechargeHomeActivity) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	@JvmField var binding: BaseContactCardBinding? = null

	interface HomeItemClickListener {

		fun onItemClick(view: View?, holder: ContactDataModel, action: Int)
	}

	var contacts: MutableList<ContactDataModel> = ArrayList()
	lateinit var onItemClickListener: HomeItemClickListener

	init{
		onItemClickListener = listener
	}
	override fun getItemCount(): Int {
		return contacts.size
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast always holds because onCreateViewHolder only creates HomeContactViewHolder.
		val viewHolder = holder as HomeContactViewHolder
		binding = DataBindingUtil.getBinding(viewHolder.itemView)

		val item = contacts[position]
		val listener = onItemClickListener

		// Set the data to the views here
		binding!!.nameText.text = item.name
		binding!!.nameLabel.text = item.name
		binding!!.mobileText.text = item.mobileNo
		binding!!.container.setOnClickListener(HomeContactSelectListener(listener, this, item, viewHolder))
		binding!!.initialsText.visibility = View.VISIBLE
		var initialsText:String? = null
		// Set initials if available, else the placeholder icon
		if (!(item.name.equals("No Contact Found", ignoreCase = true) ||
					item.name.equals("", ignoreCase = true) ||
					item.name
						.equals("Invalid Phone Number", ignoreCase = true))
		) {
			try{
				// Trim first so the whitespace split yields no empty leading word.
				val cleaned = item.name?.trim { it <= ' ' }
				val parts: Array<String>? = cleaned?.split("\\s+".toRegex())?.toTypedArray()
				if (parts!!.size > 1) {
					// For multiple words: initials of the first and the last word (e.g., "John Doe" -> "JD")
					initialsText = parts.joinToString("") {
						it.first().toString()
					}
					// Keep only the first and last letters, e.g. "John Ronald Doe" -> "JRD" ->
					// "JD".
					initialsText = "" + initialsText.first() + initialsText.last()
				} else {
					// A single word gives one letter, e.g. "Ravi" -> "R".
					initialsText = parts[0].first().toString()
				}
			}catch (e:Exception){
				e.printStackTrace()
			}
			// Valid name: show initials, hide the placeholder icon
			binding!!.container.visibility = View.VISIBLE
			binding!!.placeholderIcon.visibility = View.GONE
			// Uppercased with the device's default locale.
			binding!!.initialsText.text = initialsText!!.uppercase(Locale.getDefault())
		} else {
			// Name is empty or invalid: show the placeholder icon, hide the initials
			binding!!.container.visibility = View.GONE
			binding!!.placeholderIcon.visibility = View.VISIBLE

		}


		// Clicks on the item go to the item click listener
		binding!!.container?.setOnClickListener(
				HomeContactSelectListener(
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
		// Holds the row being created or bound; onBindViewHolder writes through this field.
		this.binding = binding

		return HomeContactViewHolder(binding.root)
	}

	/**
	 * Every position is its own view type, so a holder is only reused for that same position.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	class HomeContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		companion object{
			const val viewType= 0
		}

	}
}
