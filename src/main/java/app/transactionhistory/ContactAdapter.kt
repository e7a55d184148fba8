/*
 * Shows contacts with an avatar or photo, name and mobile number. Contacts registered for the
 * app's UPI get a logo, and the others get an invite button styled by mode. Row taps and invite
 * taps go to a ContactCallback. At construction, the scroll view's changes are handed to a
 * LoadMoreScrollListener built with the layout manager and this adapter. As in the other adapters,
 * each holder reads its views from the binding field set just before it in onCreateViewHolder.
 */
package app.transactionhistory

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactItemBinding
import app.callback2.ContactCallback
import app.drawing.AvatarUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails
import com.bumptech.glide.Glide

class ContactAdapter(
    mContext: Context,
    var contacts: ArrayList<GetContactListResponseDataDetails>,
    listener: ContactCallback,
    layoutManager: LinearLayoutManager,
    scrollView: NestedScrollView,
    mode: String?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var listener: ContactCallback = listener
    @JvmField var context: Context? = mContext
    private var mode: String?
    @JvmField var selectionEnabled: Boolean = false

    init {
        scrollView.setOnScrollChangeListener(LoadMoreScrollListener(layoutManager, this))
        this.mode = mode
    }

    var binding: ContactItemBinding? = null

    override fun getItemCount(): Int {
        return contacts.size
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactHolder = holder as ContactViewHolder

        var item = contacts[position]

        // Any exception raised while starting the image load is swallowed, so the row still gets
        // its text and click listeners.
        try {
            // A generated avatar is shown when there is no photo, or the photo id is "null" and a name exists
            if (item.contactPhotoBlobId.isNullOrEmpty() || item.contactPhotoBlobId.equals("null", true) && !item.contactName.isNullOrEmpty()) {
                Glide.with(context!!)
                    .load(AvatarUtils.createAvatar(context!!, 40, 1, item.contactName))
                    .into(contactHolder.contactImageView)
            } else if (!item.contactPhotoBlobId.isNullOrEmpty()) {
                Glide.with(context!!)
                    .load(item.contactPhotoBlobId)
                    .centerCrop()
                    .placeholder(R.drawable.ic_mailbox)
                    .into(contactHolder.contactImageView)
            }




        } catch (e: Exception) {
        }
        contactHolder.nameTv.text = item.contactName
        contactHolder.numberTv.text = item.contactMobileNo

        // The view hidden in each case is made INVISIBLE rather than GONE, so it still keeps its
        // space in the row layout.
        if (item.isTvamUPIRegistered) {
            contactHolder.tvamLogoIv.visibility = View.VISIBLE
            contactHolder.inviteTv.visibility = View.INVISIBLE
        } else {
            contactHolder.tvamLogoIv.visibility = View.INVISIBLE
            contactHolder.inviteTv.visibility = View.VISIBLE

            // Only COLLECT and PAY restyle the invite button. Any other mode, including null,
            // leaves the style from the layout, or from whatever row this recycled view last
            // showed.
            if(mode == "COLLECT"){
                contactHolder.inviteTv.setBackgroundResource(R.drawable.custom_rounded_rectangle_border_outerline_blue)
               contactHolder.inviteTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!,R.color.common_color_view))
               contactHolder.inviteTv.setTextColor(ContextCompat.getColor(context!!,R.color.white))

            }else if(mode == "PAY"){
                contactHolder.inviteTv.setBackgroundResource(R.drawable.custom_rectangle_border_outerline_blue_20dp)
                contactHolder.inviteTv.setTextColor(Color.parseColor("#424BBF"))

            }

        }


        holder.itemView.setOnClickListener {
            listener.onUpiContactClicked(item, it)
        }

        contactHolder.inviteTv.setOnClickListener {
            listener.onInviteUpiContactClicked(item, it)
        }

    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_upi_item, parent, false)
        binding = ContactItemBinding.bind(view)

        return ContactViewHolder(binding!!.root)
    }

    /**
     * Its fields are read from the adapter's binding at construction time. They therefore belong
     * to the row most recently inflated by onCreateViewHolder.
     */
    inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var contactImageView: ImageView = binding!!.contactImageView
        var numberTv: TextView = binding!!.contactNumberTextView
        var nameTv: TextView = binding!!.contactNameTextView
        var tvamLogoIv: ImageView = binding!!.contactTvamLogo
        var inviteTv: TextView = binding!!.inviteFriendTv

    }
}
