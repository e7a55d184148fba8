/*
 * Builds the coupon-entry screen from a hand-assembled SearchListBinding, then fills it from
 * navigation arguments. onCreateView looks up each required child view in turn and throws if one
 * is absent, so the binding is always set before onViewCreated dereferences it. onViewCreated
 * retitles the host activity's toolbar and hides its skip view. It copies the argument coupon list
 * into coupons and wires a text watcher and a click listener that both receive this fragment. When
 * coupons is non-empty, it shows the list in a vertical RecyclerView whose click action opens
 * coupon details.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telemedicine.ui.CouponAdapter
import app.binding.SearchListBinding
import app.booking.ApplyCouponFragmentArgs
import app.booking.CouponTextWatcher
import app.booking.ShowCouponDetailsAction
import app.booking.TelePaymentClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails
import app.ui.ViewColorUtils

class ApplyCouponFragment : Fragment() {


    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SearchListBinding

    /**
     * Starts as an empty list and is replaced in onViewCreated by a new mutable copy of the
     * navigation-argument list.
     */
    @JvmField var coupons: MutableList<CouponDetails> = ArrayList()

    /**
     * Cached host activity, set in onViewCreated; because this property shadows Fragment's own
     * accessor, the host is read there through getActivity().
     */
    private var activity: AppCompatActivity? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView?=null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container.
        val view = inflater.inflate(R.layout.fragment_apply_coupon, null, false)
        // id of the child view being looked up, reported when it is missing
        var missingId = R.id.apply_coupon_code_card
        val applyCouponCard = ViewBindings.findChildViewById<CardView>(view, R.id.apply_coupon_code_card)
        if (applyCouponCard != null) {
            missingId = R.id.apply_coupon_code_et
            val couponEdit = ViewBindings.findChildViewById<EditText>(view, R.id.apply_coupon_code_et)
            if (couponEdit != null) {
                missingId = R.id.apply_coupon_code_rv
                val couponList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.apply_coupon_code_rv)
                if (couponList != null) {
                    missingId = R.id.coupon_applied_code_apply_btn
                    val applyButton = ViewBindings.findChildViewById<TextView>(view, R.id.coupon_applied_code_apply_btn)
                    if (applyButton != null) {
                        missingId = R.id.imageView12
                        val couponImage = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView12)
                        if (couponImage != null) {
                            missingId = R.id.textView24
                            val couponTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textView24)
                            if (couponTitle != null) {
                                // The root is cast to CoordinatorLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                binding = SearchListBinding(
                                    view as CoordinatorLayout, applyCouponCard, couponEdit,
                                    couponList, applyButton, couponImage, couponTitle
                                )
                                return binding.rootLayout
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, e.g. if only the RecyclerView lookup fails the
        // message names apply_coupon_code_rv.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity =  getActivity() as AppCompatActivity?
        val toolBar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
        toolbarSkip=activity?.findViewById<TextView>(R.id.toolbarSkip)
        val toolbarBack = activity?.findViewById<ImageView>(R.id.toolbar_back)
        toolbarTitle?.text = activity?.resources?.getString(R.string.apply_coupon)
        toolbarTitle?.let { ViewColorUtils.setTextColorFor(activity, activity, R.color.white, it) }
        toolbarSkip?.visibility=View.GONE




        try {
            // A null couponList gives an empty list; if reading the arguments throws, the
            // exception is ignored and coupons keeps its previous value.
            coupons = navArgs<ApplyCouponFragmentArgs>().value.couponList?.toMutableList() ?: mutableListOf()
        }catch (ignored:Exception){
        }

        // Both the watcher and the listener below receive this fragment, so they can reach its
        // binding and coupons.
        binding.searchEdit.addTextChangedListener(CouponTextWatcher(this))

        binding.emptyText.setOnClickListener(TelePaymentClickListener(this, TelePaymentClickListener.COUPON_DETAILS))


        // Returning here leaves the RecyclerView without any adapter when there are no coupons.
        if(coupons.isNullOrEmpty()){
            return
        }

        // Inside apply, this is the adapter, so the outer fragment must be named explicitly for
        // the click action.
        val adapter = CouponAdapter().apply {
            onCouponClick = ShowCouponDetailsAction(this@ApplyCouponFragment)
        }

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

            // Coupons are added to the adapter's list after it is attached, and no notify call is
            // made here.
            adapter.coupons.addAll(coupons)
        }

    }

}
