/*
 * Renders a mixed list of scheme-info and loan cards in a RecyclerView and turns taps on them into
 * calls on a CardActionListener. The cardType string of each entry picks the view type.
 * onCreateViewHolder inflates the matching layout and stores its binding in an adapter field, and
 * the holder constructor then reads its views from that field, so a holder has to be built
 * straight after its inflate. onBindViewHolder fills the holder from the same list entry and
 * attaches click handlers. At construction, scroll events from the given NestedScrollView are
 * routed to a CardListLoadMoreListener built from the layout manager and this adapter.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanCardBinding
import app.binding.SchemeInfoCardBinding
import app.util.AppUtils
import app.coroutines.GlidePlaceholderOptions
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException

/**
 * context may be null here, but every scheme-card bind and every click handler dereferences it
 * with !!, so it must be non-null by the time items are bound or tapped.
 */
class CardListAdapter(
    @JvmField val context: Context?,
    private val cardDetails: ArrayList<CardDetailsResponseCardData>,
    @JvmField val listener: CardActionListener, loadMoreAdapter: LinearLayoutManager, scrollView: NestedScrollView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val appUtil=AppUtils();
    val sessionStore get() = appUtil
    val mContext get() = context
    /**
     * Each field holds only the most recently created binding of its kind; onCreateViewHolder
     * overwrites it, and the next holder constructor reads it.
     */
    private var schemeInfoCardBinding: SchemeInfoCardBinding? = null;
    private var loanCardBinding: LoanCardBinding? = null;
    @JvmField var isExpanded = false
    @JvmField var isEnabled: Boolean? = false
    init{
        // The listener is registered once, and the adapter keeps no reference to the scroll view
        // afterwards.
        scrollView.setOnScrollChangeListener(CardListLoadMoreListener(loadMoreAdapter, this))

    }


    /**
     * In the four scheme-card callbacks, the second argument is the holder's adapterPosition, the
     * third is an action string such as "Remove", and the sixth is the constant 1. onSchemeClicked
     * gets only the context and the item, and onLoadMore is not called from this class.
     */
    interface CardActionListener {
        fun onLoanClicked(context: Context?, statusctiondd: Int, rmvcardId: String, FcmId: String, id: String, cardClicktype: Int, cardtype: Int, isEmiCard: Boolean, cardDetailsResponseCardData: CardDetailsResponseCardData)
        fun onSchemeClicked(context: Context?, schemeCardData: CardDetailsResponseCardData)
        fun onLoadMore()
        fun onOptionSaved(context: Context?, statusctiondd: Int, rmvcardId: String, FcmId: String, id: String, cardClicktype: Int, cardtype: Int, isEmiCard: Boolean, cardDetailsResponseCardData: CardDetailsResponseCardData)
        fun onOptionRemoved(context: Context?, statusctiondd: Int, rmvcardId: String, FcmId: String, id: String, cardClicktype: Int, cardtype: Int, isEmiCard: Boolean, cardDetailsResponseCardData: CardDetailsResponseCardData)
        fun onShareClicked(context: Context?, statusctiondd: Int, rmvcardId: String, FcmId: String, id: String, cardClicktype: Int, position: Int, cardDetailsResponseCardData: CardDetailsResponseCardData)
    }
    // Delete the file if it exists
    @Throws(IOException::class, InterruptedException::class)
    fun deleteFile(file: File): Boolean {
        // The result only reports whether the path existed before the command ran, because the
        // exit status returned by waitFor is not inspected. With -rf, a directory is removed
        // together with its contents.
        if (file.exists()) {
            val deleteCmd = arrayOf("rm", "-rf", file.absolutePath)
            val runtime: Runtime = Runtime.getRuntime()
            // waitFor blocks the calling thread until the rm process ends and can throw
            // InterruptedException.
            runtime.exec(deleteCmd).waitFor()
            return true
        }
        return false
    }



    override fun getItemCount(): Int {
        return  cardDetails.size
    }

    /**
     * The comparison is exact and case-sensitive, so "SchemeInfoCard" gives 1 and "LoanCard" gives
     * 2. Any other value, including null, gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        if( "SchemeInfoCard"==cardDetails[position].cardType) {
            return 1
        } else if ("LoanCard" == cardDetails[position].cardType) {
            return 2
        }
        return -1;
    }

    /**
     * Entries of view type -1 get a loan holder from onCreateViewHolder but match neither branch
     * here, so nothing is bound to them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if(getItemViewType( position)==1){
           val schemeHolder = holder as SchemeInfoViewHolder
           val item = cardDetails[position]
           schemeHolder.vendorName.text = item.schemeProvider
           schemeHolder.description.text = item.cardDescription
           schemeHolder.schemeName.text = item.cardTitle

           // Load image using Glide
           GlidePlaceholderOptions.applyPlaceholder(R.drawable.dummy_scheme_image,Glide.with(context!!).load(item.schemeImage)).into(schemeHolder.schemeImage)
           // Both images share the same placeholder drawable. The bookmark icon below is always
           // the same fixed drawable, whatever item.saved holds.
           GlidePlaceholderOptions.applyPlaceholder(R.drawable.dummy_scheme_image,Glide.with(context!!).load(item.cardIcon)).into(schemeHolder.cardIcon)
          Glide.with(context!!).load(R.drawable.ic_baseline_bookmark_24).into(schemeHolder.bookmarkIcon)
           // Listeners are replaced on every bind and capture item at that moment.
           // Each handler reads adapterPosition when clicked.
           schemeHolder.bookmarkIcon.setOnClickListener { view ->
               listener.onOptionSaved(context!!,schemeHolder.adapterPosition,"saveOption",schemeHolder.schemeName.text.toString(),schemeHolder.vendorName.text.toString(),1,item.cardId,item.saved,item)
           }
           // The bookmark and share handlers read the title and provider from the TextViews at
           // click time, while the remove and open handlers below take them from the captured
           // item.
           schemeHolder.shareIcon.setOnClickListener { view ->
               listener.onShareClicked(context!!,schemeHolder.adapterPosition,"Share",schemeHolder.schemeName.text.toString(),schemeHolder.vendorName.text.toString(),1,item.cardId,item)

           }
           // removeIcon and moreText both report onOptionRemoved with identical arguments.
           schemeHolder.removeIcon.setOnClickListener { view ->
               listener.onOptionRemoved(context!!,schemeHolder.adapterPosition,"Remove",item.cardTitle.toString(),item.schemeProvider.toString(),1,item.cardId,item.saved,item)


           }
           // Tapping either the description or the scheme image calls onLoanClicked with the
           // action string "Clicked".
           schemeHolder.description.setOnClickListener { view ->
               listener.onLoanClicked(context!!, schemeHolder.adapterPosition,"Clicked",item.cardTitle.toString(),item.schemeProvider.toString(),1,item.cardId,item.saved,item)          }
           schemeHolder.schemeImage.setOnClickListener {  view ->
               listener.onLoanClicked(context!!,schemeHolder.adapterPosition,"Clicked",item.cardTitle.toString(),item.schemeProvider.toString(),1,item.cardId,item.saved,item)


           }

           schemeHolder.moreText.setOnClickListener { view ->
               listener.onOptionRemoved(context!!,schemeHolder.adapterPosition,"Remove",item.cardTitle.toString(),item.schemeProvider.toString(),1,item.cardId,item.saved,item)
           }

       }else if(getItemViewType( position)==2){
           val loanHolder = holder as LoanViewHolder
           val item = cardDetails[position]
           // The amount and due-in lines are each passed to setTextTriple as three pieces: a
           // resource string or item field, a single space, and the other part.
           TextViewUtils.setTextTriple(ResourceStrings.getResourceString(context,R.string.Rs)," ",item.loanAmount, loanHolder.loanAmount)
           TextViewUtils.setTextTriple(item.installmentDuein," ",ResourceStrings.getResourceString(context,R.string.days), loanHolder.installmentDueIn)
           // Plain concatenation is used here: with an emi of 1200, the view shows the Rs resource
           // text followed by " 1200".
           loanHolder.installmentAmount.text=ResourceStrings.getResourceString(context,R.string.Rs)+" "+item.emi
           // Date part of the due date, before the first space
           val datePart = item.dueDate.split(" ".toRegex(), limit = 2).toTypedArray()[0]

           TextViewUtils.setTextTriple(ResourceStrings.getResourceString(context,R.string.ref_no)," ",item.loanApplicationNo, loanHolder.refNumber)
           // limit = 2 splits at most once, so datePart is the text before the first space, or the
           // whole dueDate when it has no space. It is then wrapped in parentheses.
           TextViewUtils.setTextTriple("(",datePart,")", loanHolder.dueDate)
           // The loan card reports its tap through onSchemeClicked, passing only the context and
           // the item, with no position.
           loanHolder.loanCard.setOnClickListener {
               listener.onSchemeClicked(context!!,item)
           }

       }
    }



    /**
     * Any viewType other than 1, including -1, gets the loan layout. The binding field is assigned
     * before the holder is constructed because the holder's property initializers read it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(viewType==1){
            schemeInfoCardBinding = SchemeInfoCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            val rootView = schemeInfoCardBinding!!.root
            return  SchemeInfoViewHolder(rootView);

        }else{
            // The loan layout is inflated by resource id and then attached with
            // LoanCardBinding.bind, not created with LoanCardBinding.inflate.
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.tvam_main_loan_card, parent, false)
            loanCardBinding = LoanCardBinding.bind(rootView)
            return  LoanViewHolder(rootView);

        }

    }

    /**
     * Copies its view references out of schemeInfoCardBinding during construction, not from
     * itemView. It must therefore be created only right after onCreateViewHolder assigns that
     * field, or it would hold another card's views.
     */
    inner class SchemeInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vendorName: TextView = schemeInfoCardBinding!!.venderNameText
        val description: TextView = schemeInfoCardBinding!!.descriptionText
        val schemeName: TextView = schemeInfoCardBinding!!.schemeNameText
        val bookmarkIcon: ImageView = schemeInfoCardBinding!!.bookmarkIcon
        val shareIcon: ImageView = schemeInfoCardBinding!!.shareIcon
        val schemeImage: ImageView = schemeInfoCardBinding!!.schemeIcon
        val removeIcon: ImageView = schemeInfoCardBinding!!.optionSaveRemoveIcon
        val cardIcon: ImageView = schemeInfoCardBinding!!.cardIcon
        val moreText: TextView = schemeInfoCardBinding!!.moreText

    }
    /**
     * Like the scheme holder, it takes its views from loanCardBinding as set just before
     * construction.
     */
    inner class LoanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val refNumber: TextView = loanCardBinding!!.loanRefNumberTv
        val loanAmount: TextView = loanCardBinding!!.loanAmountDataTv
        val dueDate: TextView = loanCardBinding!!.loanAmountdueDateTv
        val installmentAmount: TextView = loanCardBinding!!.installmentAmountDataTv
        val installmentDueIn: TextView = loanCardBinding!!.installmentDueInDataTv
        val loanCard:CardView=loanCardBinding!!.cardView

    }

}
