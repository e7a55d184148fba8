/*
 * Feeds a RecyclerView with exactly one item: a panel that shows one highlighted recharge entry
 * and up to three entries from a list of recent recharges. onCreateViewHolder inflates the panel
 * layout, finds each required child by id and builds a StatsPanelBinding by hand, throwing if any
 * child is missing. onBindViewHolder passes that binding to bindRecharges, which sets text, logos
 * and visibility from the constructor's list and single entry. Taps on a card's recharge-again
 * area go to one of two listener fields. Both fields are read at tap time, so a listener set after
 * binding still receives taps, and while a field is null the taps do nothing.
 */
package app.mobilerecharge.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RechargeItemBinding
import app.binding.StatsPanelBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRecharges
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.TopRecentRecharge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * topRecharges supplies the list cards and myNameObj the single highlighted entry. Both are read
 * again on every bind, and no code here replaces either one.
 */
class RecentRechargeAdapter(
    private val topRecharges: ArrayList<TopRecentRecharge>,
    private var myNameObj: RecentRecharges
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives taps on the single entry's card, statItemOne. Because it is read when the tap
     * happens, a null value means the tap is ignored.
     */
    var rechargeListener: RechargeActionListener? = null
    /**
     * Receives taps on any of the three list cards, statItemTwo to statItemFour, and is read at
     * tap time just like rechargeListener.
     */
    var itemListener: RechargeItemListener? = null

    /**
     * amount arrives as empty text when the entry's planAmount is not above zero. name and
     * rechargeNumber come from the card's view text at tap time.
     */
    interface RechargeActionListener {
        fun onRechargeSelected(
            rechargeNumber: String?,
            name: String?,
            operatorLogo: String?,
            circle: String?,
            operator: String?,
            amount: String?
        )
    }

    /**
     * Has the same signature as RechargeActionListener. Here rechargeNumber comes straight from
     * the list entry rather than from a view's text.
     */
    interface RechargeItemListener {
        fun onRechargeSelected(
            rechargeNumber: String?,
            name: String?,
            operatorLogo: String?,
            circle: String?,
            operator: String?,
            amount: String?
        )
    }

    /**
     * Holds the hand-built binding so onBindViewHolder can reach every panel view without looking
     * them up again.
     */
    inner class RecentRechargeViewHolder(val binding: StatsPanelBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is not read, and every holder gets the same panel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_mpr_content_new, parent, false)
        // Id of the view that is looked up next, reported if it is missing from the layout
        var missingId = R.id.arrowImage
        /**
         * Each lookup is nested inside the previous one's success, so the first missing id stops
         * the chain and is the one reported. For example, if arrowImage and cl_my_mobile_no_tag1
         * exist but cl_my_mobile_no_tag2 does not, the message names cl_my_mobile_no_tag2.
         */
        val arrowImage = ViewBindings.findChildViewById<ImageView>(view, R.id.arrowImage)
        if (arrowImage != null) {
            missingId = R.id.cl_my_mobile_no_tag1
            val clMyMobileNoTag1 =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_my_mobile_no_tag1)
            if (clMyMobileNoTag1 != null) {
                missingId = R.id.cl_my_mobile_no_tag2
                val clMyMobileNoTag2 =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_my_mobile_no_tag2)
                if (clMyMobileNoTag2 != null) {
                    missingId = R.id.cl_my_mobile_no_tag3
                    val clMyMobileNoTag3 =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_my_mobile_no_tag3)
                    if (clMyMobileNoTag3 != null) {
                        missingId = R.id.cl_myname
                        val clMyName =
                            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_myname)
                        if (clMyName != null) {
                            missingId = R.id.cl_see_all
                            val clSeeAll =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_see_all)
                            if (clSeeAll != null) {
                                // The inflated root must itself be a NestedScrollView. If it is
                                // not, this cast throws ClassCastException instead of the
                                // missing-view error below.
                                val scrollView = view as NestedScrollView
                                missingId = R.id.my_mobile_no_tag
                                val myMobileNoTagView =
                                    ViewBindings.findChildViewById<View>(view, R.id.my_mobile_no_tag)
                                if (myMobileNoTagView != null) {
                                    // Each of the four my_mobile_no_tag views is wrapped in its
                                    // own RechargeItemBinding.
                                    val myMobileNoTag = RechargeItemBinding.bind(myMobileNoTagView)
                                    missingId = R.id.my_mobile_no_tag1
                                    val myMobileNoTag1View =
                                        ViewBindings.findChildViewById<View>(view, R.id.my_mobile_no_tag1)
                                    if (myMobileNoTag1View != null) {
                                        val myMobileNoTag1 = RechargeItemBinding.bind(myMobileNoTag1View)
                                        missingId = R.id.my_mobile_no_tag2
                                        val myMobileNoTag2View =
                                            ViewBindings.findChildViewById<View>(view, R.id.my_mobile_no_tag2)
                                        if (myMobileNoTag2View != null) {
                                            val myMobileNoTag2 = RechargeItemBinding.bind(myMobileNoTag2View)
                                            missingId = R.id.my_mobile_no_tag3
                                            val myMobileNoTag3View =
                                                ViewBindings.findChildViewById<View>(view, R.id.my_mobile_no_tag3)
                                            if (myMobileNoTag3View != null) {
                                                val myMobileNoTag3 = RechargeItemBinding.bind(myMobileNoTag3View)
                                                missingId = R.id.tv_all_contacts
                                                val tvAllContacts =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_all_contacts)
                                                if (tvAllContacts != null) {
                                                    missingId = R.id.tv_my_number
                                                    val tvMyNumber =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_my_number)
                                                    if (tvMyNumber != null) {
                                                        missingId = R.id.tv_recent_payments
                                                        val tvRecentPayments =
                                                            ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.tv_recent_payments
                                                            )
                                                        if (tvRecentPayments != null) {
                                                            missingId = R.id.tv_seeAll
                                                            val tvSeeAll =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.tv_seeAll
                                                                )
                                                            if (tvSeeAll != null) {
                                                                // The argument order must match StatsPanelBinding's
                                                                // constructor. scrollView is passed twice: once as
                                                                // the root and once as a child field.
                                                                val binding = StatsPanelBinding(
                                                                    scrollView, arrowImage, clMyMobileNoTag1,
                                                                    clMyMobileNoTag2, clMyMobileNoTag3, clMyName,
                                                                    clSeeAll, scrollView, myMobileNoTag,
                                                                    myMobileNoTag1, myMobileNoTag2, myMobileNoTag3,
                                                                    tvAllContacts, tvMyNumber, tvRecentPayments,
                                                                    tvSeeAll
                                                                )
                                                                return RecentRechargeViewHolder(binding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a lookup returned null. missingId then holds that lookup's id, which
         * is turned into a readable resource name for the message.
         */
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * With a single item, position is always 0 and is not read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns only RecentRechargeViewHolder.
        val recentRechargeHolder = holder as RecentRechargeViewHolder
        val binding = recentRechargeHolder.binding
        // Setting a listener makes the card clickable, so taps on it are consumed and do nothing.
        binding.statCardFour.setOnClickListener {

        }
        // Binds from the adapter's own fields each time, so changed contents appear only after the
        // adapter is notified and this runs again.
        bindRecharges(binding, topRecharges, myNameObj)
    }


    /**
     * The whole panel is one RecyclerView item, whatever the size of the list.
     */
    override fun getItemCount(): Int = 1

    /**
     * When recentRecharges is null, the top entry is skipped and its views keep whatever
     * visibility they already have. An empty recharges list hides every card. Any
     * exception while binding is printed and reported to Crashlytics, and not rethrown, so a
     * failure part way leaves the panel partly filled.
     */
    private fun bindRecharges(
        binding: StatsPanelBinding,
        recharges: ArrayList<TopRecentRecharge>,
        recentRecharges: RecentRecharges?) {
        try {
            // This block fills statItemOne from the single entry, and the list cards below do not
            // depend on it.
            recentRecharges?.let {
                binding.titleText.visibility = View.VISIBLE
                binding.statItemOne.rootLayout.visibility = View.VISIBLE
                // These three values are captured now for the click listener, so later changes to
                // the entry's fields do not reach the callback. The mobile number and name, by
                // contrast, are read from the views at tap time.
                var operatorLogoUrl = recentRecharges.OperatorLogo
                var operator = recentRecharges.operator
                var circle = recentRecharges.Circle
                var amount = ""
                binding.statItemOne.contactsMobileNo.setText(recentRecharges.customerMobileNo)
                // With a name, the name view shows it and the number view shows customerMobileNo.
                // Without one, the name view shows rechargeMobileNumber and the number view is
                // hidden, yet its text is still customerMobileNo, and that text is what a tap
                // passes as rechargeNumber.
                if (!recentRecharges.name.isNullOrEmpty()) {
                    binding.statItemOne.contactsPersonName.setText(recentRecharges.name)
                } else {
                    binding.statItemOne.contactsMobileNo.setVisibility(View.GONE)
                    binding.statItemOne.contactsPersonName.setText(recentRecharges.rechargeMobileNumber)
                }
                // A null description becomes empty text, which the next check treats as missing.
                binding.statItemOne.descriptionText.setText(recentRecharges.descriptionText ?: "")
                // Checks the view's text rather than the field, so a null description and an empty
                // one both take this branch.
                if (binding.statItemOne.descriptionText.text.isNullOrEmpty()) {
                    binding.statItemOne.descriptionText.setVisibility(View.GONE)
                    var layoutParams =
                        binding.statItemOne.contactsMobileNo.layoutParams as MarginLayoutParams
                    // Layout-param margins are in pixels, so this is 10 px, not 10 dp. Assigning
                    // the params back makes the view request a new layout.
                    layoutParams.topMargin = 10
                    binding.statItemOne.contactsMobileNo.layoutParams = layoutParams
                    layoutParams =
                        binding.statItemOne.contactsPersonName.layoutParams as MarginLayoutParams
                    layoutParams.topMargin = 10
                    binding.statItemOne.contactsPersonName.layoutParams = layoutParams
                }
                val logoUrl = recentRecharges.OperatorLogo
                val imageView = binding.statItemOne.icon
                // With the application context, the load follows the app's lifecycle rather than
                // the screen's. DiskCacheStrategy.NONE makes each bind fetch the logo again unless
                // Glide's memory cache already holds it.
                Glide.with(imageView.context.applicationContext)
                    .setDefaultRequestOptions(RequestOptions())
                    .load(logoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(imageView)
                recentRecharges.operator
                // Example: a planAmount of 199 gives "199", while 0 or a negative value gives an
                // empty amount.
                if (recentRecharges.planAmount > 0) {
                    amount = "" + recentRecharges.planAmount
                } else {
                    amount = ""
                }
                // Replaces any earlier listener on rebind, so a tap sends only the values from the
                // latest bind.
                binding.statItemOne.rechargeAgainLayout.setOnClickListener {
                    rechargeListener?.onRechargeSelected(
                        binding.statItemOne.contactsMobileNo.text.toString(),
                        binding.statItemOne.contactsPersonName.text.toString(),
                        operatorLogoUrl,
                        circle,
                        operator,
                        amount
                    )
                }
            }
            // Only the first three recent recharges get a card
            val size = recharges.size
            // Every card is hidden first, so cards for entries no longer in the list disappear on
            // rebind. The loop then shows one card for each entry present.
            binding.statCardOne.visibility = View.GONE
            binding.statCardTwo.visibility = View.GONE
            binding.statCardThree.visibility = View.GONE
            binding.statCardFour.visibility = View.GONE
            binding.valueText.visibility = View.GONE
            for (i in 0 until size) {
                val logoUrl: String?
                val imageView: ImageView
                // Each branch repeats the same steps on a different card: statItemTwo,
                // statItemThree and statItemFour for indices 0, 1 and 2.
                when (i) {
                    // Index 0 also shows statCardFour and valueText, so those two appear exactly
                    // when the list has at least one entry.
                    0 -> {
                        binding.statCardOne.visibility = View.VISIBLE
                        binding.statCardFour.visibility = View.VISIBLE
                        binding.valueText.visibility = View.VISIBLE
                        // Captured per iteration, so each card's listener keeps its own entry's
                        // values.
                        var operatorLogoUrl = recharges[i].operatorLogo
                        var operator = recharges[i].operator
                        var circle = recharges[i].circle
                        var amount = ""
                        // Unlike the single entry, list cards show rechargeMobileNumber in the
                        // number view.
                        binding.statItemTwo.contactsMobileNo.setText(recharges[i].rechargeMobileNumber)
                        if (!recharges[i].name.isNullOrEmpty()) {
                            binding.statItemTwo.contactsPersonName.setText(recharges[i].name)
                        } else {
                            binding.statItemTwo.contactsMobileNo.setVisibility(View.GONE)
                            binding.statItemTwo.contactsPersonName.setText(recharges[i].rechargeMobileNumber)
                        }
                        // An empty description stays visible here and keeps its margins, unlike
                        // statItemOne's.
                        binding.statItemTwo.descriptionText.setText(
                            recharges[i].descriptionText ?: ""
                        )
                        logoUrl = recharges[i].operatorLogo
                        imageView = binding.statItemTwo.icon
                        Glide.with(imageView.context.applicationContext)
                            .setDefaultRequestOptions(RequestOptions())
                            .load(logoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(imageView)
                        recharges[i].operator
                        // Uses the same amount rule as the single entry: a positive planAmount
                        // becomes its text, anything else becomes empty.
                        if (recharges[i].planAmount > 0) {
                            amount = "" + recharges[i].planAmount
                        } else {
                            amount = ""
                        }
                        binding.statItemTwo.rechargeAgainLayout.setOnClickListener {
                            // rechargeNumber is read from recharges[i] when the tap happens, while
                            // the name comes from the view text set by the name rule below.
                            itemListener?.onRechargeSelected(
                                recharges[i].rechargeMobileNumber,
                                binding.statItemTwo.contactsPersonName.text.toString(),
                                operatorLogoUrl,
                                circle,
                                operator,
                                amount
                            )
                        }
                        // This runs after the empty-name branch above, so its text and visibility
                        // settings are the ones that end up on screen. An empty name, or a name
                        // equal to "New Number" in any case, shows the number in its place. Every
                        // other name has its first character upper-cased ("abc" becomes "Abc")
                        // and both views made visible.
                        if (recharges[i].name.isNullOrEmpty() || recharges[i].name.equals("New Number", true)) {
                            binding.statItemTwo.contactsPersonName?.setText(recharges[i].rechargeMobileNumber)
                            binding.statItemTwo.contactsMobileNo?.setVisibility(View.GONE)
                        } else {
                            binding.statItemTwo.contactsPersonName?.setVisibility(View.VISIBLE)
                            binding.statItemTwo.contactsMobileNo?.setVisibility(View.VISIBLE)
                            // The name is non-empty in this branch, so replaceFirstChar has a
                            // first character to change. "new number" never gets here, because the
                            // equals check ignores case.
                            binding.statItemTwo.contactsPersonName!!
                                .setText(recharges[i].name.replaceFirstChar { it.uppercase() })
                        }
                    }

                    1 -> {
                        // Index 1 fills statItemThree the same way as index 0, without touching
                        // statCardFour or valueText.
                        binding.statCardTwo.visibility = View.VISIBLE
                        var operatorLogoUrl = recharges[i].operatorLogo
                        var operator = recharges[i].operator
                        var circle = recharges[i].circle
                        var amount = ""
                        binding.statItemThree.contactsMobileNo.setText(recharges[i].rechargeMobileNumber)
                        if (!recharges[i].name.isNullOrEmpty()) {
                            binding.statItemThree.contactsPersonName.setText(recharges[i].name)
                        } else {
                            binding.statItemThree.contactsMobileNo.setVisibility(View.GONE)
                            binding.statItemThree.contactsPersonName.setText(recharges[i].rechargeMobileNumber)
                        }
                        binding.statItemThree.descriptionText.setText(
                            recharges[i].descriptionText ?: ""
                        )
                        logoUrl = recharges[i].operatorLogo
                        imageView = binding.statItemThree.icon
                        Glide.with(imageView.context.applicationContext)
                            .setDefaultRequestOptions(RequestOptions())
                            .load(logoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(imageView)
                        recharges[i].operator
                        if (recharges[i].planAmount > 0) {
                            amount = "" + recharges[i].planAmount
                        } else {
                            amount = ""
                        }
                        binding.statItemThree.rechargeAgainLayout.setOnClickListener {
                            itemListener?.onRechargeSelected(
                                recharges[i].rechargeMobileNumber,
                                binding.statItemThree.contactsPersonName.text.toString(),
                                operatorLogoUrl,
                                circle,
                                operator,
                                amount
                            )
                        }
                        // Applies the same final name rule as the first list card, here to
                        // statItemThree.
                        if (recharges[i].name.isNullOrEmpty() || recharges[i].name.equals("New Number", true)) {
                            binding.statItemThree.contactsPersonName?.setText(recharges[i].rechargeMobileNumber)
                            binding.statItemThree.contactsMobileNo?.setVisibility(View.GONE)
                        } else {
                            binding.statItemThree.contactsPersonName?.setVisibility(View.VISIBLE)
                            binding.statItemThree.contactsMobileNo?.setVisibility(View.VISIBLE)
                            binding.statItemThree.contactsPersonName!!
                                .setText(recharges[i].name.replaceFirstChar { it.uppercase() })
                        }
                    }

                    2 -> {
                        // Index 2 fills statItemFour in the same way as the other two list cards.
                        binding.statCardThree.visibility = View.VISIBLE
                        var operatorLogoUrl = recharges[i].operatorLogo
                        var operator = recharges[i].operator
                        var circle = recharges[i].circle
                        var amount = ""
                        binding.statItemFour.contactsMobileNo.setText(recharges[i].rechargeMobileNumber)
                        if (!recharges[i].name.isNullOrEmpty()) {
                            binding.statItemFour.contactsPersonName.setText(recharges[i].name)
                        } else {
                            binding.statItemFour.contactsMobileNo.setVisibility(View.GONE)
                            binding.statItemFour.contactsPersonName.setText(recharges[i].rechargeMobileNumber)
                        }
                        binding.statItemFour.descriptionText.setText(
                            recharges[i].descriptionText ?: ""
                        )
                        logoUrl = recharges[i].operatorLogo
                        imageView = binding.statItemFour.icon
                        Glide.with(imageView.context.applicationContext)
                            .setDefaultRequestOptions(RequestOptions())
                            .load(logoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(imageView)
                        recharges[i].operator
                        if (recharges[i].planAmount > 0) {
                            amount = "" + recharges[i].planAmount
                        } else {
                            amount = ""
                        }
                        binding.statItemFour.rechargeAgainLayout.setOnClickListener {
                            itemListener?.onRechargeSelected(
                                recharges[i].rechargeMobileNumber,
                                binding.statItemFour.contactsPersonName.text.toString(),
                                operatorLogoUrl,
                                circle,
                                operator,
                                amount
                            )
                        }
                        // Applies the same final name rule to statItemFour. For example, a name of
                        // "new number" shows rechargeMobileNumber instead and hides the number
                        // view.
                        if (recharges[i].name.isNullOrEmpty() || recharges[i].name.equals("New Number", true)) {
                            binding.statItemFour.contactsPersonName?.setText(recharges[i].rechargeMobileNumber)
                            binding.statItemFour.contactsMobileNo?.setVisibility(View.GONE)
                        } else {
                            binding.statItemFour.contactsPersonName?.setVisibility(View.VISIBLE)
                            binding.statItemFour.contactsMobileNo?.setVisibility(View.VISIBLE)
                            binding.statItemFour.contactsPersonName!!
                                .setText(recharges[i].name.replaceFirstChar { it.uppercase() })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TvamCustomerApplication.crashlytics(e)
        }
    }
}
