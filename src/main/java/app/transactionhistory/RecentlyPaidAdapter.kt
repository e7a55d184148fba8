/*
 * Shows a single list of recently paid entries in a RecyclerView. Each row is either a contact or
 * a UPI address, depending on the adapter-wide transactionType. onCreateViewHolder inflates a
 * PaidItemBinding into the shared binding field, and PaidViewHolder reads its views from that
 * field when it is constructed, so a holder must be built right after its inflate.
 * onBindViewHolder picks the list by view type and calls bindContact or bindUpi, which choose
 * payer or payee fields from collectOrPay and load a picture or a generated avatar with Glide.
 */
package app.transactionhistory

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import app.binding.PaidItemBinding
import app.drawing.AvatarUtils

/**
 * transactionType decides which of the two lists rows are read from, and collectOrPay decides
 * payer versus payee fields; both apply to every row alike.
 */
class RecentlyPaidAdapter(
    private val context: Context,
    private var recentlPaidContactsList: ArrayList<RecentlPaidContacts>,
    private var recentlPaidUPIList: ArrayList<RecentlPaidUPI>,
    private var transactionType: String?,
    private var collectOrPay : String?,
    @JvmField val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Holds the binding from the latest onCreateViewHolder call, not one per row, so only
     * PaidViewHolder's field initializers may rely on it, and the next inflate replaces it.
     */
    var binding:PaidItemBinding? = null

    /**
     * Each callback receives the model the tapped row was last bound with, because the click
     * lambdas in the holder capture it.
     */
    interface Listener {
        fun onUpiClicked(upiPaidModel: RecentlPaidUPI)
        fun onContactClicked(contactsModel: RecentlPaidContacts)
    }


    /**
     * Counts both lists together, e.g. 3 UPI entries and 2 contacts give 5 positions.
     */
    override fun getItemCount(): Int {
        return recentlPaidUPIList.size + recentlPaidContactsList.size
    }

    // The view type depends on the transaction type, not on the position
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. The match is case-sensitive, so "upi" yields -1; such
        // rows get the shared layout, but onBindViewHolder binds nothing into them.
        return when (transactionType) {
            "CONTACTS" -> 1
            "UPI" -> 2
            else -> -1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is logged here, and the row's click listener is
        // cleared so that it cannot dispatch a model it no longer displays.
        try {
            // position indexes the chosen list directly; an index outside that list throws and is
            // handled by the catch below.
            when (getItemViewType(position)) {
                1 -> {
                    // With an empty list nothing is bound, so a recycled row keeps its previous
                    // texts and click listener.
                    if (recentlPaidContactsList.isNotEmpty())
                        (holder as PaidViewHolder).bindContact(recentlPaidContactsList[position])
                }

                2 -> {
                    if (recentlPaidUPIList.isNotEmpty())
                        (holder as PaidViewHolder).bindUpi(recentlPaidUPIList[position])
                }
            }
        }catch (ex : Exception){
            Log.e("RecentlyPaidAdapter", "Failed to bind row at position $position", ex)
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * binding must be assigned before PaidViewHolder is constructed, since the holder's
     * initializers read it; attachToParent false leaves adding the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type uses the same layout
        binding = PaidItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PaidViewHolder(binding!!.root)
    }

    // ViewHolder shared by both view types
    inner class PaidViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These initializers run during construction and take views from the binding inflated just
         * before, which is the same tree as view.
         */
        private val contactImageView = binding!!.contactImageView
        private val contactTvamLogo = binding!!.contactTvamLogo
        private val popupIcon = binding!!.popupIv
        private val contactNameView = binding!!.contactNameTextView
        private val nickNameView  = binding!!.nickNameTextView
        private val dataView: TextView = binding!!.dataTextView

        fun bindContact(contactsModel: RecentlPaidContacts) {
            // Every visibility is set on each bind because holders are reused between contact and
            // UPI rows, e.g. a row that showed a UPI nickname must hide it here.
            popupIcon.visibility = View.GONE
            contactNameView.visibility = View.VISIBLE
            contactTvamLogo.visibility = View.VISIBLE
            dataView.visibility = View.VISIBLE
            nickNameView.visibility = View.GONE
            dataView.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_60))

            // The check ignores case, so "collect" or "Collect" show the payer side; null, empty
            // or any other value shows the payee side.
            if (!collectOrPay.isNullOrEmpty() && "COLLECT".equals(collectOrPay, true)){

                // Any failure setting texts or starting the load is swallowed without logging, and
                // the click listener below is still set.
                try {
                    dataView.text = contactsModel.payerMobileNumber
                    contactNameView.text = contactsModel.payerName

                    // A blob id that is the literal text "null", in any case, counts as missing;
                    // an avatar is then drawn from the payer name when one exists.
                    if (contactsModel.payerPhotoBlobId.isNullOrEmpty() || contactsModel.payerPhotoBlobId.equals("null", true)) {
                        if (!contactsModel.payerName.isNullOrEmpty()) {
                            Glide.with(context)
                                .load(AvatarUtils.createAvatar(context, 40, 1, contactsModel.payerName))
                                .into(contactImageView)
                        }
                        else {
                            // Reached only when the blob id is missing and the name is empty, so
                            // the model given to Glide carries no photo.
                            Glide.with(context).load(contactsModel.payerPhotoBlobId).circleCrop().placeholder(R.drawable.avatar_1_raster).into(contactImageView)
                        }
                    }
                    else {
                        Glide.with(context).load(contactsModel.payerPhotoBlobId).circleCrop().placeholder(R.drawable.avatar_1_raster).into(contactImageView)
                    }
                }
                catch (ex : Exception) {
                }
            }
            else {
                try {
                    contactNameView.text = contactsModel.payeeName
                    dataView.text = contactsModel.payeeContactNumber
                    if (contactsModel.payeePhotoBlobId.isNullOrEmpty() || contactsModel.payeePhotoBlobId.equals("null", true)) {
                        if (!contactsModel.payeeName.isNullOrEmpty())
                            Glide.with(context)
                                .load(AvatarUtils.createAvatar(context, 40, 1, contactsModel.payeeName))
                                .into(contactImageView)
                        else
                            Glide.with(context).load(contactsModel.payeePhotoBlobId).circleCrop().placeholder(R.drawable.avatar_1_raster).into(contactImageView)
                    }
                    else Glide.with(context).load(contactsModel.payeePhotoBlobId).circleCrop().placeholder(R.drawable.avatar_1_raster).into(contactImageView)
                }
                catch (ex : Exception) {
                }
            }
            // Set outside the try blocks, so a tapped row dispatches this model even when the
            // image load threw.
            itemView.setOnClickListener { listener.onContactClicked(contactsModel) }
        }

        fun bindUpi(upiModel: RecentlPaidUPI) {
            popupIcon.visibility = View.GONE
            contactNameView.visibility = View.VISIBLE
            dataView.visibility = View.VISIBLE
            // The Tvam logo is shown for contact rows and hidden here for UPI rows.
            contactTvamLogo.visibility = View.GONE

            if (!collectOrPay.isNullOrEmpty() && "COLLECT".equals(collectOrPay, true)){
                try {
                     // The nickname shows only when non-empty; otherwise it is hidden, so a reused
                     // row drops an earlier nickname.
                     if (upiModel.nickName.isNullOrEmpty()) nickNameView.visibility = View.GONE else {
                        nickNameView.text = upiModel.nickName
                        nickNameView.visibility = View.VISIBLE
                    }
                    contactNameView.text = upiModel.payerName
                    dataView.text = upiModel.payerVPA

                    // Unlike contact rows, the picture comes from bankLogo and is not
                    // circle-cropped; the avatar fallback still uses the payer name.
                    if (upiModel.bankLogo.isNullOrEmpty() || upiModel.bankLogo.equals("null", true)) {
                        if (!upiModel.payerName.isNullOrEmpty())
                            Glide.with(context)
                                .load(AvatarUtils.createAvatar(context, 40, 1, upiModel.payerName))
                                .into(contactImageView)
                        else Glide.with(context).load(upiModel.bankLogo).apply(RequestOptions().placeholder(R.drawable.avatar_1_raster)).into(contactImageView)
                    }
                    else Glide.with(context).load(upiModel.bankLogo).apply(RequestOptions().placeholder(R.drawable.avatar_1_raster)).into(contactImageView)
                }
                catch (ex : Exception) {
                }

            } else {
                 // In this payee branch the text assignments sit outside the try, so an exception
                 // here reaches onBindViewHolder, which logs it and clears the row's click
                 // listener.
                 if (upiModel.nickName.isNullOrEmpty()) nickNameView.visibility = View.GONE else {
                    nickNameView.text = upiModel.nickName
                    nickNameView.visibility = View.VISIBLE
                }

                contactNameView.text = upiModel.payeeName
                dataView.text = upiModel.payeeVPA

                try {
                    if (upiModel.bankLogo.isNullOrEmpty() || upiModel.bankLogo.equals("null", true)) {
                        if (!upiModel.payeeName.isNullOrEmpty())
                            Glide.with(context)
                                .load(AvatarUtils.createAvatar(context, 40, 1, upiModel.payeeName))
                                .into(contactImageView)
                        else Glide.with(context).load(upiModel.bankLogo).apply(RequestOptions().placeholder(R.drawable.avatar_1_raster)).into(contactImageView)
                    } else Glide.with(context).load(upiModel.bankLogo)
                        .apply(RequestOptions().placeholder(R.drawable.avatar_1_raster)).into(contactImageView)
                }catch (e : Exception){}
            }
            itemView.setOnClickListener { listener.onUpiClicked(upiModel) }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
