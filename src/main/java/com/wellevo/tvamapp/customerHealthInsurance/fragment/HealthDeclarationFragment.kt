/*
 * Shows a health declaration screen with one yes/no row for each questionnaire entry in the
 * insurance master data, and hands the plan data on to the review-and-buy step. onCreate stores
 * the host activity, and onCreateView reads the navigation arguments, sets the toolbar title and
 * builds the rows. onViewCreated sets the nav controller, which the action button uses when it is
 * clicked. Each row's buttons write "1" or "0" into isResponse of their own entry in the list read
 * from masterData, and masterData is what the action button passes on.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import app.zalmetra.HealthDeclarationFragmentArgs
import app.zalmetra.HealthDeclarationToReviewAndBuyDirections

import app.binding.InsuranceQuestionItemBinding
import app.binding.LinearButtonBinding

import app.ui.ViewColorUtils

import app.util.AppUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.QuestionaireDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember

import java.util.ArrayList

class HealthDeclarationFragment : Fragment() {

    /**
     * These five values come from the navigation arguments in onCreateView and go to the next
     * destination unchanged.
     */
    var masterData: HealthInsuranceMasterDataResponseData? = null
    var familyMember: FamilyMember? = null
    var vendorDetail: VendorDetail? = null
    var custRefId: String? = null
    var additionalDetails: HealthInsuranceAdditionalDetails? = null

    private var binding: LinearButtonBinding? = null
    /**
     * Holds the entries read from masterData; once the rows are built, each entry's isResponse is
     * "1" or "0".
     */
    @JvmField var questionaireDetails: ArrayList<QuestionaireDetails>? = null
    private var rootView: View? = null
    /**
     * Set in onViewCreated; the action button reads it only on click, after the view exists, so it
     * is initialised by then.
     */
    lateinit var navController: NavController
    private var questionContainer: LinearLayout? = null
    /**
     * Set in onCreate, which runs before onCreateView, so the toolbar lookups and the row inflater
     * can use it.
     */
    @JvmField var activity: AppCompatActivity? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null
    var argText: String? = null
    private val stateHolder: AppUtils = AppUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that is not an AppCompatActivity makes this cast throw, while a null host gives
        // null.
        activity = getActivity() as AppCompatActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LinearButtonBinding.inflate(inflater, container, false)
        rootView = binding!!.root

        // The navArgs delegate reads the fragment's argument bundle when a property is first
        // accessed.
        val args: HealthDeclarationFragmentArgs by navArgs()
        masterData = args.healthInsuranceMasterDataResponseData
        Log.e("test", masterData.toString())
        argText = args.istype
        familyMember = args.selectFamilyMembers
        vendorDetail = args.policySelected
        // custRefId takes the argument named sumAssuredAmount and is passed in that same position
        // to the next destination.
        custRefId = args.sumAssuredAmount
        additionalDetails = args.additionalDetails
        // These views belong to the host activity's layout, not to this fragment, and each lookup
        // gives null when activity is null.
        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        toolbarTitle = activity?.findViewById(R.id.toolbar_title)
        toolbarSkip = activity?.findViewById(R.id.toolbarSkip)
        val backButton: ImageView? = activity?.findViewById(R.id.toolbar_back)
        questionContainer = binding?.contentLayout

        // Passes the same six values in the order the generated Directions constructor takes them.
        binding?.actionButton?.setOnClickListener(View.OnClickListener {
            navController.navigate(
                HealthDeclarationToReviewAndBuyDirections(
                    argText, masterData, familyMember, custRefId, vendorDetail, additionalDetails
                )
            )
        })

        toolbarTitle?.text = activity?.getString(R.string.health_declaration)
        // The colour is applied only when the title view was found.
        toolbarTitle?.let { ViewColorUtils.setTextColorFor(activity, activity, R.color.white, it) }
        toolbarSkip?.visibility = View.GONE
        // A null masterData throws here, outside the try below, so the catch does not handle it.
        questionaireDetails = masterData!!.questionaireDetail

        try {
            // Rows are added in list order, so three entries give three rows. If the list is null,
            // the exception is caught below and the action button stays enabled.
            for (index in questionaireDetails!!.indices) {
                // Inflated with no parent and added to the container explicitly at the end of the
                // loop.
                val inflatedView: InsuranceQuestionItemBinding = InsuranceQuestionItemBinding
                    .inflate(activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)  as LayoutInflater)

                var yesButton: TextView = inflatedView.memberYesButton
                var noButton: TextView = inflatedView.memberNoButton
                inflatedView.memberQuestionText.setText(questionaireDetails!![index].questionTitle)
                inflatedView.memberAnswerText.setText(questionaireDetails!![index].questionLongDescription)

                // This initial styling matches the yes answer preset below.
                yesButton.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                noButton.setBackgroundResource(R.drawable.border_color)

                yesButton.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                noButton.setTextColor(ContextCompat.getColor(activity!!, R.color.colorTeleMed))

                // every question starts answered with "yes"
                val questionaireDetail = questionaireDetails!![index]
                questionaireDetail.isResponse = "1"
                questionaireDetails!![index] = questionaireDetail

                // The listener captures index, so each row's buttons update only their own entry.
                // The chosen button gets the filled drawable and white text, and the other gets
                // the border and the accent colour.
                yesButton.setOnClickListener {
                    yesButton.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                    noButton.setBackgroundResource(R.drawable.border_color)
                    yesButton.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                    noButton.setTextColor(ContextCompat.getColor(activity!!, R.color.colorTeleMed))
                    questionaireDetails!![index].isResponse = "1"
                }

                // The mirror of the yes listener, recording "0".
                noButton.setOnClickListener {
                    noButton.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                    yesButton.setBackgroundResource(R.drawable.border_color)
                    noButton.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                    yesButton.setTextColor(ContextCompat.getColor(activity!!, R.color.colorTeleMed))
                    questionaireDetails!![index].isResponse = "0"
                }

                questionContainer!!.addView(inflatedView.root)

            }
        } catch (e: Exception) {
            // Rows added before the failure stay in the container.
            Log.e("HealthDeclaration", "Failed to show questionnaire", e)
            // A plan without a questionnaire goes on with none; a list cut short can't go on.
            if (questionaireDetails != null) binding?.actionButton?.isEnabled = false
        }

        return rootView
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
}
