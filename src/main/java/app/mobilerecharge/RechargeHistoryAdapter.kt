/*
 * Shows recent recharges in a RecyclerView, one row per TopRecentRecharge, and sends a row's
 * action tap to the listener given at construction. onCreateViewHolder inflates a row and stores
 * its binding in the shared binding field, which the holder's constructor reads right away, so the
 * two steps must run back to back. onBindViewHolder fills each row's name, number, description and
 * operator logo from the item at that position.
 */
package app.mobilerecharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.TopRecentRecharge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.binding.RechargeItemBinding
import java.util.Locale

class RechargeHistoryAdapter(
        context: Context?,
        contactsList: java.util.ArrayList<TopRecentRecharge>,
        activityCallback: MobileRecentRechargePaymentsActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in init from the activity argument, so that activity has to implement
     * RechargeActionListener.
     */
    private val callback: RechargeActionListener
    private var contacts: ArrayList<TopRecentRecharge>? = ArrayList()
    /**
     * Overwritten by every onCreateViewHolder call, so after creation it does not belong to any
     * particular bound row.
     */
    private var binding: RechargeItemBinding? = null
    override fun getItemCount(): Int {
        // init assigns the non-null constructor list, so this !! does not fail once the adapter is
        // built.
        return contacts!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as RechargeViewHolder
        val current = contacts!![position]
        val callback: RechargeActionListener = callback
        // A name equal to New Number in any case shows the number as the title and hides the
        // second line. Any other non-empty name appears capitalised above the number. A null or
        // empty name shows the number alone as the title.
        if (current.name != null && !current.name!!.isEmpty()) {
            if (current.name.equals("New Number", ignoreCase = true)) {
                h.nameView?.setText(current.rechargeMobileNumber)
                h.secondaryView?.setVisibility(View.GONE)
            } else {
                // Visibility is reset here because a recycled row may still be GONE from an
                // earlier bind.
                h.nameView?.setVisibility(View.VISIBLE)
                h.secondaryView?.setVisibility(View.VISIBLE)
                var name = current.name
                if (name != null && !name.isEmpty()) {
                    // Only the first character is upper-cased, so abc def becomes Abc def.
                    name = name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
                }
                h.nameView!!.setText(name)
            }
        } else {
            h.secondaryView?.setVisibility(View.GONE)
            h.nameView!!.setText(current.rechargeMobileNumber)
        }
        // Written in every case, even when the line is hidden, so a recycled row never keeps an
        // older number.
        h.secondaryView!!.setText(current.rechargeMobileNumber)
        h.descriptionView!!.setText(current.descriptionText)
        if (h.logoView != null) {
            // Loads through the application context with disk caching off, so the logo is not
            // stored on disk between loads.
            Glide.with(h.logoView.context.applicationContext)
                    .setDefaultRequestOptions(RequestOptions())
                    .load(current.operatorLogo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(h.logoView)
        }
        // Each bind attaches a new listener, which replaces the one left from the row's previous
        // item.
        h.actionView?.setOnClickListener(RechargeAgainClickListener(callback, current))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val localBinding = RechargeItemBinding.bind(
                layoutInflater.inflate(R.layout.recent_recharge_history_item_row, parent, false)
        )
        // Must be stored before RechargeViewHolder is built below, since its constructor reads
        // this field.
        binding = localBinding
        val view = localBinding.rootLayout
        return RechargeViewHolder(view)
    }

    // Takes its views from the binding last inflated by the adapter.
    inner class RechargeViewHolder : RecyclerView.ViewHolder {
        val nameView: TextView?
        val secondaryView: TextView?
        val logoView: ImageView?
        val descriptionView: TextView?
        val actionView: TextView?

        constructor(view: View) : super(view) {
            // binding!! throws if no row has been inflated yet. A holder built anywhere else would
            // take the views of whichever row was inflated last.
            nameView = binding!!.contactsPersonName
            secondaryView = binding!!.contactsMobileNo
            logoView = binding!!.icon
            descriptionView = binding!!.descriptionText
            actionView = binding!!.rechargeAgainText
        }
    }

    /**
     * The callback type held in callback and passed to each row's click listener. Every parameter
     * is a nullable String.
     */
    interface RechargeActionListener {
        fun onRechargeRequested(
                mobileNumber: String?,
                name: String?,
                operatorName: String?,
                circleName: String?,
                amount: String?,
                operatorCode: String?,
                category: String?
        )
    }

    init {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // appear once the adapter is notified.
        contacts = contactsList
        callback = activityCallback
    }
}
