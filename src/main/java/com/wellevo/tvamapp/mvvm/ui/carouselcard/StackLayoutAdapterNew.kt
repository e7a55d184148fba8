/*
 * Shows a list of BankCard entries in one of two row layouts, chosen once for the whole adapter by
 * a view-type string rather than per item. The constructor stores the context, list, listener,
 * layout key and a preselected index. onCreateViewHolder inflates a binding and wraps it in the
 * matching holder subclass, and onBindViewHolder passes the adapter's state to that holder's bind.
 * The bank-data holder fills in the text, loads the logo with Glide, paints a gradient background
 * and wires the refresh icon to the listener. When its index equals the selected position, it
 * fires that click itself during binding.
 */
package com.wellevo.tvamapp.mvvm.ui.carouselcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.GuidelineLayoutBinding
import app.binding.ItemBankCardAfterPermissionBinding
import app.home2.NudgeCardPagerAdapter
import app.ui.TextViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class StackLayoutAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty. It stays non-null after either constructor, which getItemCount relies on.
     */
    private var bankCardListdata: List<BankCard>? = ArrayList()
    private var viewTYPE = ""
    private var mCallBack: NudgeCardPagerAdapter.NudgeCardListener? = null
    /**
     * -1 matches no adapter index, so no row clicks its refresh icon during binding.
     */
    private var selectedPostion: Int = -1
    val listPermissionsNeeded = ArrayList<String>()
    private var mContext: Context? = null

    constructor(
        mContext: Context?,
        bankCardListdata: List<BankCard>?,
        mCallBack: NudgeCardPagerAdapter.NudgeCardListener?,
        mViewtype: String,
        selectedPostion: Int,
    ) : this() {
        this.mContext = mContext
        // Passing a null list throws NullPointerException here, at construction, rather than later
        // in getItemCount.
        this.bankCardListdata = bankCardListdata!!
        this.mCallBack = mCallBack
        this.viewTYPE = mViewtype
        this.selectedPostion = selectedPostion
    }

    override fun getItemCount(): Int {
        return bankCardListdata!!.size
    }

    /**
     * A bank-data row needs a non-null listener: with the no-arg constructor, mCallBack!! throws
     * on the first bind of that holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is HomeRecyclerViewHolder.ItemPermissionWithBankData -> {
                holder.bind(
                    i, this.mContext, this.bankCardListdata, this.mCallBack!!, selectedPostion)
            }
            is HomeRecyclerViewHolder.ItemFirstTimeBankData -> {
                holder.bind(i, this.mContext, this.bankCardListdata)
            }
        }
    }

    /**
     * Only later binds see the cleared value. Rows already bound are not rebound here, so nothing
     * is clicked again until the list is redrawn.
     */
    fun setPosistion() {
        this.selectedPostion = -1
    }

    /**
     * The viewType argument is ignored. viewTYPE "0" gives every row the bank-card layout, and any
     * other value, including the empty default, gives the guideline layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecyclerViewHolder {
        val binding = if (viewTYPE == "0") {
            ItemBankCardAfterPermissionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        } else {
            GuidelineLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        }
        // Maps each binding class back to its holder. The else branch only guards the inferred
        // ViewBinding type, since just two bindings are created above.
        return when (binding) {
            is GuidelineLayoutBinding -> HomeRecyclerViewHolder.ItemFirstTimeBankData(binding)
            is ItemBankCardAfterPermissionBinding -> HomeRecyclerViewHolder.ItemPermissionWithBankData(
                binding)
            else -> throw IllegalArgumentException("Invalid Item")
        }
    }

    /**
     * Being sealed keeps the holder types to the two nested classes that onBindViewHolder checks
     * for.
     */
    sealed class HomeRecyclerViewHolder(binding: ViewBinding) :

        RecyclerView.ViewHolder(binding.root) {

        class ItemFirstTimeBankData(binding: GuidelineLayoutBinding) : HomeRecyclerViewHolder(binding) {
            var idAddBankPlusIcon: ImageView = binding.iconView
            var tvIdLinkBankAcc: TextView = binding.titleText
            private fun setComingSoonToast(context: Context?) {
                Toast.makeText(context, context?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
            }

            fun bind(i: Int, context: Context?, list: List<BankCard>?) {
                tvIdLinkBankAcc.setOnClickListener {
                }

                idAddBankPlusIcon.setOnClickListener {
                }

            }
        }

        class ItemPermissionWithBankData(binding: ItemBankCardAfterPermissionBinding) :
            HomeRecyclerViewHolder(binding) {
            var tvBankAccNoCard: TextView = binding.tvBankAccNoCard
            var tvBanknameCard: TextView = binding.tvBanknameCard
            var tvAmountBankcard: TextView = binding.tvAmountBankcard
            var tvDateBankCard: TextView = binding.tvDateBankCard
            var ivBanklogo: ImageView = binding.ivBanklogo
            var constraintLayout: ConstraintLayout = binding.constraintLayout
            /**
             * Captured once when the holder is created, so a recycled row can be reset to the
             * layout's own background before a new gradient is applied.
             */
            private val defaultBackground = binding.constraintLayout.background
            var ivIdRefreshBankcard: ImageView = binding.ivIdRefreshBankcard

            private fun setComingSoonToast(context: Context?) {
                Toast.makeText(context, context?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
            }

            fun bind(i: Int, mContext: Context?, list: List<BankCard>?, mCallBack: NudgeCardPagerAdapter.NudgeCardListener, selectedPostion: Int) {
                // A null list leaves the text null. An index past the list's end throws
                // IndexOutOfBoundsException.
                tvBankAccNoCard.setText(list?.get(i)?.accountNumber)
                tvBanknameCard.setText(list?.get(i)?.bankName)
                // The balance is written only when it is non-empty; otherwise the view is
                // cleared.
                if (!list?.get(i)?.accountBalance.isNullOrEmpty()) TextViewUtils.setTextPair(
                    mContext?.getString(R.string.Rs),
                    list?.get(i)?.accountBalance,
                    tvAmountBankcard
                ) else tvAmountBankcard.setText("")
                // Writes the "as on" label, a space and the balance date into one view.
                TextViewUtils.setTextTriple(
                    mContext?.getString(R.string.as_on),
                    " ",
                    list?.get(i)?.accountBalanceAsOnDate,
                    tvDateBankCard
                )

                if (list?.get(i)?.bankIcon != null) {
                    list.get(i)?.bankIcon?.let { bankIcon ->
                        val requestOptions = RequestOptions()
                        // Glide is tied to the application context, so the load is not bound to an
                        // activity's lifecycle.
                        val requestManager = Glide.with(ivBanklogo.context.applicationContext)
                        // Before each load, the shared manager's default options are replaced with
                        // an empty RequestOptions, under a lock on that manager.
                        synchronized(requestManager) {
                            requestManager.setDefaultRequestOptions(requestOptions)
                        }
                        // DiskCacheStrategy.NONE keeps the icon out of Glide's disk cache, and
                        // centerCrop fills the view's bounds.
                        requestManager.asDrawable().load(bankIcon).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(ivBanklogo)
                    }
                }

                // cardColor holds the gradient's top and bottom colours separated by "-"
                constraintLayout.background = defaultBackground
                if (list?.get(i)?.cardColor != null) {
                    try {
                        // Only the first two parts of the split are used. For example,
                        // "#FF0000-#0000FF" gives red at the top and blue at the bottom. A value
                        // with no "-" or a colour that cannot be parsed throws, and the catch
                        // leaves the layout's default background.
                        val colors = intArrayOf(
                            Color.parseColor(list.get(i)?.cardColor!!.split("-")[0]),
                            Color.parseColor(list.get(i)?.cardColor!!.split("-")[1])
                        )
                        val gradient = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            colors)
                        // GradientDrawable takes the radius in pixels, so the rounding does not
                        // scale with screen density.
                        gradient.cornerRadius = 12F;
                        constraintLayout.background = gradient

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The lambda captures the index, list and context of this bind, so a recycled
                // holder reports whichever card it was last bound to.
                ivIdRefreshBankcard.setOnClickListener(View.OnClickListener { view: View ->
                    try {
                        // Any exception here, including a null context or list, is caught and
                        // logged.
                        mCallBack.onBankCardAction(mContext!!, i, list!!.get(i), ivIdRefreshBankcard)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                // Because the click is performed during binding, each rebind of the selected index
                // calls onBankCardAction again until the adapter's position is reset.
                if (selectedPostion == i) {
                    ivIdRefreshBankcard.performClick()
                }
            }

        }

    }

    /**
     * Leaves the defaults in place: an empty list, a blank view type (so guideline rows), no
     * listener and no selection.
     */
    constructor() {}
}
