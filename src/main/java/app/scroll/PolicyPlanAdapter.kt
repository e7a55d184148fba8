/*
 * Lists insurance plans as selectable rows. Each row shows a vendor logo, name, premium, GST,
 * feature lines and a tag icon, and the radio button is checked on the row at selectedIndex. A tap
 * on the row and a tap on the network-hospital text both go to the same PlanSelectListener
 * callback, and the third argument tells them apart. The hospital text is shown only when
 * insuranceTag equals "1", ignoring case. onCreateViewHolder must set binding before
 * PlanViewHolder reads its views from it.
 */
package app.scroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.PolicyPlanRowItemBinding
import app.ui.TextViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.bumptech.glide.Glide

class PolicyPlanAdapter(private var context: Context,
                        @JvmField var plans: ArrayList<VendorDetail>,
                        private var insuranceTag: String,
                        @JvmField var listener: PlanSelectListener,
                        @JvmField var selectedIndex: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PlanSelectListener{
        fun onPlanSelected(plan: VendorDetail, risk: String, planName: String, pos: Int)
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PlanViewHolder
        val plan = plans[position]
        // The premium_rs string is used as a format pattern, with displayPremiumAmt filling its
        // placeholder.
        itemHolder.amountView.text = context.getString(R.string.premium_rs).format(plan.displayPremiumAmt)

        itemHolder.policyView.text = plan.vendorName

        itemHolder.gstView.text = context.getString(R.string.incl_18_gst).format(plan.gst)

        itemHolder.featureView.text = plan.features?.feature1 + "\n" + plan.features?.feature2 +
                "\n" + plan.features?.feature3
        // feature4 goes on its own fourth line only when it is non-null and non-empty. Otherwise
        // the row shows just the first three feature lines.
        if(!plan.features?.feature4.isNullOrEmpty()){
            itemHolder.featureView.append("\n"+ plan.features?.feature4)
        }

        TextViewUtils.setTextTriple("(Incl. ", plan.gst, " GST)", itemHolder.gstView)
        // The adapter never changes selectedIndex itself. To move the check, the owner must update
        // the field and rebind the rows.
        itemHolder.radioButton.isChecked = selectedIndex == position

        // A tap on the row reports the view type "radioButton", which only selects the plan; the
        // network-hospital link reports "Plan <position>", which opens that plan's hospitals.
        itemHolder.itemView.setOnClickListener {
            // position is captured at bind time. For example, the row bound at 2 reports plans[2],
            // "Risk 2", "radioButton" and 2.
            listener.onPlanSelected(plans[position], "Risk $position" , "radioButton", position)
        }

        // 2131231295 / 2131231303: tag icon drawable resource ids
        if(plan.insuranceTag.equals("Recommended", true)){
            // The comparison ignores case, so "recommended" also gets the first icon. Any other
            // tag, including null, falls to the else branch and gets the second icon.
            itemHolder.suggestionView.setBackgroundResource(2131231295)
        }else{
            itemHolder.suggestionView.setBackgroundResource(2131231303)
        }

        itemHolder.hospitalView.setOnClickListener {
            listener.onPlanSelected(plans[position], "Risk $position" , "Plan $position", position)
        }

        Glide.with(context).load(plan.vendorLogo).into(itemHolder.logoView)

        // insuranceTag is fixed for the whole adapter, so every row shows or hides the link
        // together. GONE also removes the space the link would take.
        if(insuranceTag.equals("1", true)){
            itemHolder.hospitalView.visibility = View.VISIBLE
        }else{
            itemHolder.hospitalView.visibility = View.GONE
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The assignment must come before PlanViewHolder is constructed, since the holder's fields
        // read binding once, at creation.
        binding = PolicyPlanRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding!!.root)
    }

    inner class PlanViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val radioButton: RadioButton = binding!!.rbSelect
        val logoView: ImageView = binding!!.ivPolicy
        val amountView: TextView = binding!!.tvAmount
        val gstView: TextView = binding!!.tvGst
        val policyView: TextView = binding!!.tvPolicy
        val featureView: TextView = binding!!.tvPolicyFeature
        val hospitalView: TextView = binding!!.tvNetworkHospital
        val suggestionView: ImageView = binding!!.ivSuggestion
    }

    private var binding: PolicyPlanRowItemBinding? = null

}
