/*
 * Builds one ViewPager page per LoanData entry and picks which detail rows to show. A loan whose
 * stage status is "In Progress" or "Rejected" gets the application rows, and one whose status is
 * "Active" or "Closed" gets the account rows. Each page then gets its status, bank name, bank icon
 * and status color. The page's root view is also the key object returned from instantiateItem, so
 * isViewFromObject compares by equality and destroyItem casts the key back to a View. When the
 * pager settles on a new page, setPrimaryItem asks the EnhancedDynamicHeightViewPager container to
 * resize to that page.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemBusinessLoanViewPagerBinding
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.LoanData
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BusinessLoanPagerAdapter(
    private val context: Context,
    private val loans: List<LoanData>?
) : PagerAdapter() {
    /**
     * Reassigned by every instantiateItem call, so it holds whichever page was inflated most
     * recently, not necessarily the visible one.
     */
    lateinit var binding : ItemBusinessLoanViewPagerBinding
    /**
     * Starts at -1, which matches no real position, so the first setPrimaryItem call always
     * triggers a height update.
     */
    private var currentPosition = -1
    private val inflater: LayoutInflater
    @JvmField var onLoanClickListener: ((LoanData) -> Unit)? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        // A null loan list yields zero pages rather than failing.
        return loans?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Not attached here because the root is added to the container explicitly further down.
        binding = ItemBusinessLoanViewPagerBinding.inflate(inflater, container,false)
        val loanData = loans?.get(position)
        try {
            // The nullable equals with ignoreCase returns false for a null loan or status, so such
            // a page matches neither branch and keeps the layout's default visibility.
            if (loanData?.loanStageStatus.equals("In Progress",true)
                || loanData?.loanStageStatus.equals("Rejected",true)){
                ViewUtils.show(binding.businessLoanDetailsRefrenceNumber)
                ViewUtils.show(binding.businessLoanDetailsLoanRefrenceValue)
                ViewUtils.show(binding.businessLoanDetailsCurrentStage)
                ViewUtils.show(binding.businessLoanDetailsCurrentStageValue)
                ViewUtils.hide(binding.businessLoanNextInstalmentTitle)
                ViewUtils.hide(binding.businessLoanDetailsLoanNextInstallmentValue)
                ViewUtils.hide(binding.businessLoanDetailsLoanAmount)
                ViewUtils.hide(binding.businessLoanDetailsLoanAmountValue)
                ViewUtils.hide(binding.businessLoanDetailsLoanAccount)
                ViewUtils.hide(binding.businessLoanDetailsLoanAccountValue)
                ViewUtils.show(binding.businessLoanDetailsNextScreen)

                ViewUtils.show(binding.businessLoanDetailsLoanApplied)
                ViewUtils.show(binding.businessLoanDetailsLoanAppliedValue)

                binding.businessLoanDetailsCurrentStageValue.text = loanData?.loanStage
                binding.businessLoanDetailsLoanStatusValue.text = loanData?.loanStageStatus
                binding.businessLoanDetailsLoanRefrenceValue.text = loanData?.referenceNo
                binding.businessLoanDetailsLoanAppliedValue.text = context.getString(R.string.Rs)+" "+ "${loanData?.loanAmount}"
                binding.businessLoanDetailsLoanStatus.text = context.getString(R.string.loan_status)
            } else if (loanData?.loanStatus.equals("Active",true)
                ||  loanData?.loanStatus.equals("Closed",true)){

                ViewUtils.hide(binding.businessLoanDetailsCurrentStage)
                ViewUtils.hide(binding.businessLoanDetailsCurrentStageValue)

                ViewUtils.show(binding.businessLoanNextInstalmentTitle)
                ViewUtils.show(binding.businessLoanDetailsLoanNextInstallmentValue)

                ViewUtils.show(binding.businessLoanDetailsLoanAmount)
                ViewUtils.show(binding.businessLoanDetailsLoanAmountValue)

                ViewUtils.show(binding.businessLoanDetailsLoanAccount)
                ViewUtils.show(binding.businessLoanDetailsLoanAccountValue)

                ViewUtils.show(binding.businessLoanDetailsNextScreen)

                binding.businessLoanDetailsLoanAccountValue.text = loanData?.displayLoanId
                binding.businessLoanDetailsLoanAmountValue.text = context.getString(R.string.Rs)+"${loanData?.loanAmount}"
                binding.businessLoanDetailsLoanStatusValue.text = loanData?.loanStatus
                binding.businessLoanDetailsLoanNextInstallmentValue.text = loanData?.nextInstallment

            }
            // Runs whichever branch matched, or none, so the status row is always visible.
            ViewUtils.show(binding.businessLoanDetailsLoanStatus)
            ViewUtils.show(binding.businessLoanDetailsLoanStatusValue)

            binding.businessLoanDetailsSubtitle.text = loanData?.bankName

            val bankIcon = loanData?.bankIconURL ?: ""
            if (bankIcon.isNotEmpty()) {
                // The placeholder is shown while the remote icon loads.
                Glide.with(binding.businessLoanDetailsBankIcon.context!!).asDrawable().load(bankIcon).apply(
                    RequestOptions().placeholder(R.drawable.ic_ifsc)
                ).centerCrop().into(binding.businessLoanDetailsBankIcon)
            }else{
                // An empty or null URL falls back to the same drawable used as the Glide
                // placeholder.
                binding.businessLoanDetailsBankIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.businessLoanDetailsBankIcon.context,
                        R.drawable.ic_ifsc
                    )
                )
            }
            // Color.parseColor throws IllegalArgumentException on an unparseable string, and the
            // catch below absorbs it, leaving the default text color.
            if (!loanData?.statusColor.isNullOrEmpty()){
                binding.businessLoanDetailsLoanStatusValue.setTextColor(
                    Color.parseColor(
                        loanData?.statusColor
                    )
                )
            }
        }catch (e: Exception){
        }
        // The listener is attached outside the try, so every page gets it even if filling the
        // views threw; loanData is captured per page.
        binding.businessLoanDetailsNextScreen.setOnClickListener {
            onLoanClickListener?.invoke(loanData!!)
        }
        binding.root.tag = position;
        // Index 0 inserts the page at the front of the container's children.
        container.addView(binding.root, 0);
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View);
    }

    /**
     * ViewPager calls this repeatedly while settling, and the position check limits the resize to
     * an actual page change.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (position != currentPosition) {
            try{
                // If the container is not this pager type, the cast throws before currentPosition
                // is updated, and the exception is swallowed.
                val pager = container as EnhancedDynamicHeightViewPager
                currentPosition = position
                val fragment = obj as View
                pager.updateHeight(fragment)
            }catch (e:Exception){}
        }
    }

}
