/*
 * Displays a list of bank cards in a RecyclerView and picks one of two row layouts for each card
 * from its cardType. Most cards get a full row showing account number, bank name, balance, balance
 * date, a bank icon loaded through Glide and a background color taken from the card. Cards of type
 * "11" get a second layout, and a tap on it calls onRefresh. The adapter gives its listener, card
 * list and selected index to each full-card holder, and binding reads them back from that holder.
 * When the selected row is bound, its refresh view is clicked in code, so onCardClick reaches the
 * listener without a user tap.
 */
package app.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankCardWithPermissionBinding
import app.binding.CardPairBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BankCardAdapter(private val listener: BankCardListener, list: List<BankCard>, selectedIndex: Int): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private var bankCards: List<BankCard> = ArrayList()
    /**
     * Replaced in init by the constructor's selectedIndex. A value outside the list's positions
     * never matches a row, so no click is fired.
     */
    private var selectedIndex_ = -1
    private var callback: BankCardListener

    interface BankCardListener {
        fun onCardClick(position: Int, card: BankCard, imageView: ImageView)
        fun onRefresh()
    }

    init {
        this.bankCards = list as MutableList<BankCard>
        this.selectedIndex_ = selectedIndex
        this.callback = listener
    }

    override fun getItemCount(): Int {
        return this.bankCards.size
    }

    /**
     * Any cardType other than "11", including null, gives 10, and "11" gives 11.
     * onCreateViewHolder maps 10 to the full card and every other value to the second layout.
     */
    override fun getItemViewType(position: Int): Int {
        val bankCard: BankCard = bankCards[position]
        return try {
            when {
                bankCard.cardType != "11" -> 10
                bankCard.cardType == "11" -> 11
                else -> -1
            }
        } catch (e: Exception) {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankCardViewHolder) {
            val bankCard: BankCard = holder.bankCards[position]
            holder.binding.cardNumber.text = bankCard.accountNumber
            holder.binding.bankName.text = bankCard.bankName

            var balance: String?
            var balanceText: String = try {
                // A null or empty balance leaves the text blank. Any other value gets a currency
                // sign and a space, so "2500.00" shows as "₹ 2500.00".
                balance = when {
                    bankCard.accountBalance == null || "".equals(bankCard.accountBalance) -> ""
                    else -> "\u20B9 ${bankCard.accountBalance}"
                }
                balance
            } catch (e: Exception) {
                ""
            }

            holder.binding.balance.text = balanceText

            TextViewUtils.setTextTriple(holder.binding.asOnDate.context?.getString(R.string.as_on), " ", bankCard.accountBalanceAsOnDate, holder.binding.asOnDate)
            val url = bankCard.bankIcon
            val requestOptions = RequestOptions()
            // With the application context, Glide returns one manager that all rows share and that
            // is not tied to an activity, which is why its default options are set under a lock.
            // DiskCacheStrategy.NONE keeps icons off the disk cache.
            val requestManager = Glide.with(holder.binding.icon.context.applicationContext)
            synchronized(requestManager) {
                requestManager.setDefaultRequestOptions(requestOptions)
            }
            requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(holder.binding.icon)

            if (bankCard.cardBackgroundColor != null && bankCard.cardBackgroundColor.isNotEmpty()) {
                try{
                    // If Color.parseColor rejects the string, the error is logged and the card
                    // keeps its current background.
                    holder.binding.root.setCardBackgroundColor(Color.parseColor(bankCard.cardBackgroundColor.trim()))
                } catch (e: Exception) {
                    TvamCustomerApplication.logError(e)
                }
            } else {
                // This color was captured when the holder was created, so a recycled row does not
                // keep the previous card's color.
                holder.binding.root.setCardBackgroundColor(holder.defaultCardBackground)
            }

            // A tap reports the card with its refresh icon; a failing callback is ignored.
            holder.binding.refreshCard.setOnClickListener {
                try {
                    holder.listener_.onCardClick(position, bankCard, holder.binding.imageView17)
                } catch (e: Exception) {
                }
            }

            // performClick runs the listener set above, so onCardClick fires on every bind of the
            // selected row, including rebinds after scrolling.
            if (holder.selectedIndex == position) {
                holder.binding.refreshCard.performClick()
            }
        } else if (holder is AddBankCardViewHolder) {
            holder.binding.upiIdInstantPaymentCv.setOnClickListener({ _: View ->

                holder.listener.onRefresh()
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            10 -> BankCardViewHolder(BankCardWithPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback, bankCards, selectedIndex_)
            11 -> AddBankCardViewHolder.create(parent, callback)
            else -> AddBankCardViewHolder.create(parent, callback)
        }
    }

    class BankCardViewHolder(@JvmField val binding: BankCardWithPermissionBinding, l: BankCardListener, val bankCards: List<BankCard>, val selectedIndex: Int): RecyclerView.ViewHolder(binding.root) {
        var listener_: BankCardListener = l
        val defaultCardBackground = binding.root.cardBackgroundColor
    }

    class AddBankCardViewHolder(val binding: CardPairBinding, l: BankCardListener): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ADD = 0
            fun create(parent: ViewGroup, listener: BankCardListener): AddBankCardViewHolder {
                return AddBankCardViewHolder(CardPairBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            }
        }
        var listener: BankCardListener = l
    }
}
