/*
 * Hosts a navigation graph whose start screen is chosen from the launch intent's extras. onCreate
 * inflates the binding, copies the extras into fields, sets up the toolbar and then calls
 * setupNavGraph. That call must come after the extras are read, because it picks the start
 * destination from paymentNeeded and openLoanDetails and builds that screen's arguments from the
 * other fields. Exceptions anywhere in onCreate are caught, so a failing step silently skips every
 * step after it.
 */
package com.wellevo.tvamapp.privaVioApp.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import app.binding.PrivaVioMainBinding
import app.privavio.navigation.JlgPaymentDetailsFragmentArgs
import navigation.LoanDetailsFragmentArgs

internal class PrivaVioMainActivity : BaseActivity() {

    var openLoanDetails = false
    var paymentNeeded = false
    var loanId: String? = ""
    private var preProcessingLoanId: String? = ""
    private var bookingRefNo: String? = ""
    private var bankName: String? = ""
    private var orderRefNo: String? = ""
    private var fromScreen: String? = ""
    private var backButton: ImageView? = null
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph
    var binding: PrivaVioMainBinding? = null


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            binding = PrivaVioMainBinding.inflate(layoutInflater)
            val view = binding!!.root
            setContentView(view)
            val fragmentManager = supportFragmentManager

            // Missing extras abort reading; the remaining fields keep their defaults
            try {
                openLoanDetails =
                    intent?.extras?.getBoolean("IsDestinationTrue", false)!!
                paymentNeeded =
                    intent?.extras?.getBoolean("isPaymentNeeded", false)!!
                // getString returns null for an absent key, which replaces the empty-string
                // default; the loan-details branch of setupNavGraph relies on loanId being
                // non-null.
                loanId = intent?.extras?.getString("LoanId")
                bankName = intent?.extras?.getString("Param2")
                preProcessingLoanId = intent?.extras?.getString("Param1")
                bookingRefNo = intent?.extras?.getString("Param3")
                orderRefNo = intent?.extras?.getString("orderRefNo")
                fromScreen = intent?.extras?.getString("fromScreen")
            } catch (e: Exception) {
            }

            val textView: TextView? = binding?.toolbar?.toolbarTitle
            backButton = binding?.toolbar?.toolbarBack

            // If the toolbar title view is absent, this throws and the outer catch skips
            // navigation setup and the back button wiring.
            textView!!.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)

            setupNavGraph()

            backButton?.setImageResource(R.drawable.ic_back_white)
            backButton?.setOnClickListener { onBackPressed() }

        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun setupNavGraph() {
        // Requires the content view set above, since the host fragment is looked up by id from
        // that layout.
        val nhf = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The graph is inflated separately so its start destination can be changed before it is
        // attached to the controller.
        navGraph = nhf.navController.navInflater.inflate(R.navigation.nav_privavio_graph)
        navController = nhf.navController


        // Payment takes priority: with both paymentNeeded and openLoanDetails true, the payment
        // details screen opens.
        if (paymentNeeded) {

            navGraph.setStartDestination(R.id.jlgPaymentDetailsFragment)
            // Bundle() gets passed to the start destination
            navController.setGraph(
                navGraph,
                JlgPaymentDetailsFragmentArgs(
                    jlgQuestionaireSaveRequest = null,
                    fromScreen = fromScreen,
                    tvamOrderRefNo = orderRefNo,
                    isRelationshipManager = false,
                    bookingrefno = bookingRefNo
                ).toBundle()
            )
        } else if (openLoanDetails) {
            navGraph.setStartDestination(R.id.privaVioDetailsFragment)
            navController.setGraph(navGraph, LoanDetailsFragmentArgs(loanId!!).toBundle())
        } else {

            // Fallback when neither flag is set; the questionnaire receives its values under plain
            // string keys rather than a generated args class.
            navGraph.setStartDestination(R.id.questionnaireFragment)
            val extras = bundleOf(
                "preProcessingLoanId" to preProcessingLoanId,
                "bankName" to bankName
            )
            extras.putString(
                "bookingrefno",
                bookingRefNo
            )
            navController.setGraph(navGraph, extras)
        }
    }
}
