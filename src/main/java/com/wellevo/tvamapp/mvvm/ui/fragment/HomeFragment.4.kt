package com.wellevo.tvamapp.mvvm.ui.fragment

import app.ui.BankCardAdapter
import adapter.NudgeCardPagerAdapterKtx
import app.ui.ShareMenuClickListener
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.ui2.HomeFragmentBase
import app.ui2.NudgeDialogClickListener
import binding.FragmentHomeBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.SetCardResponseWorker
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.InSightCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity
import com.bumptech.glide.Glide
import app.clicks.ItemClickListener
import insight.click.InsightClickListener
import app.coroutines.ActionClickListener
import app.home2.InsightsPagerAdapter
import pager.NudgeCardPagerAdapter
import util.bindInsightCards

class HomeFragment : HomeFragmentBase(),
    NudgeCardPagerAdapter.NudgeCardListener,
    NudgeCardPagerAdapterKtx.NudgeClickListener,
    InsightsPagerAdapter.InsightActionListener,
    ItemClickListener.ItemClickCallback,
    InsightClickListener,
    BankCardAdapter.BankCardListener {

    interface BankCardClickListener {
        fun onBankCardClicked(card: BankCard)
    }

    var isDialogShowing: Boolean = false
    var bankCardAdapter2: BankCardAdapter? = null
    var currentLocation: Location? = null
    lateinit var binding: FragmentHomeBinding
    var insightList: MutableList<InSightCard> = ArrayList()
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var accountNumber: String? = null
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>
    private var navigationTarget: Int = 0

    override fun onInsightActionClicked(
        context: Context,
        feedItem: InSightCard?,
        view: View,
        position: Int,
        parent: ViewGroup
    ) {
        if (feedItem == null) return

        // Fails fast when the fragment has no view.
        requireView()
        try {
            var insightType = 1
            val location: String

            // A null cardAction throws here, and the empty catch at the end swallows it, so such a
            // card does nothing and records no response.
            if (feedItem.cardAction!! == "M37") {
                // This insight is answered with the device's current coordinates.
                if (!hasLocationPermission()) {
                    requestLocationPermissions()
                    return
                }
                if (!isLocationEnabled()) {
                    openLocationSettings()
                    return
                }
                val lastLocation = currentLocation
                if (lastLocation == null) {
                    appUtils.showToast(
                        requireActivity(),
                        getString(R.string.cannot_fetch_location_try_again)
                    )
                    // Updates start so that a later tap can find currentLocation set; this tap is
                    // dropped, not queued.
                    startLocationUpdates()
                    return
                }
                // Sent as "latitude,longitude", e.g. 12.97 and 77.59 give "12.97,77.59".
                location = "${lastLocation.latitude},${currentLocation?.longitude}"
                insightType = 2
            } else {
                // With stage "Action", the app navigates and still records the response as type 1.
                // With any other non-empty stage, it navigates and records nothing. An empty
                // action or stage records the response without navigating.
                if (!feedItem.cardAction.isNullOrEmpty() && !feedItem.nudgeStage.isNullOrEmpty()
                    && feedItem.nudgeStage.equals("Action", ignoreCase = true)
                ) {
                    navigateByCode(feedItem.cardAction)
                } else if (!feedItem.cardAction.isNullOrEmpty() && !feedItem.nudgeStage.isNullOrEmpty()
                    && !feedItem.nudgeStage.equals("Action", ignoreCase = true)
                ) {
                    navigateByCode(feedItem.cardAction)
                    return
                }
                location = ""
            }

            val inputData = workDataOf(
                "cardId" to feedItem.cardID,
                "eventID" to feedItem.eventID,
                "insightType" to insightType,
                "location" to location
            )

            val workRequest = OneTimeWorkRequestBuilder<SetInsightCardResponseWorker>()
                .setInputData(inputData)
                .build()

            WorkManager.getInstance().enqueue(workRequest)

            // Only location-answered insights leave the local list. Position must index
            // insightList; if it doesn't, the request is already queued and the catch swallows the
            // error.
            if (insightType == 2) {
                insightList.removeAt(position)
                // An empty list hides the whole insights section instead of binding zero cards.
                if (insightList.isEmpty()) {
                    binding.insightCard.parentInsightsItem.visibility = View.GONE
                } else {
                    bindInsightCards(this, binding, insightList)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun sendCardResponse(card: NudgeCard, isAccepted: Boolean) {
        try {
            var responseFlag = 0
            var cancelledFlag = 0

            // Exactly one of responseFlag and cancelledFlag ends up 1, so each card reports either
            // accepted or cancelled.
            if (isAccepted) {
                responseFlag = 1
                // Only INT03, INT04 and INT05 open a screen. Any other action is still recorded as
                // accepted.
                if (card.cardAction?.isNotEmpty() == true) {
                    when (card.cardAction) {
                        "INT03" -> {
                            openScreenWithExtra(
                                TelemedicineMainActivity::class.java,
                                "TELEMEDBOOKACONSULTATION"
                            )
                        }

                        "INT04" -> {
                            openScreenWithExtra(
                                TelemedicineMainActivity::class.java,
                                "TELEMEDMYBOOKINGS"
                            )
                        }

                        "INT05" -> {
                            openActivityWithParams(
                                PrivaVioMainActivity::class.java,
                                param1 = card.addItionalParam1,
                                param2 = card.addItionalParam2,
                                param3 = card.addItionalParam3
                            )

                        }

                        else -> {}
                    }
                }
            } else {
                cancelledFlag = 1
            }
            // The next card is shown before the response is queued, so the UI moves on whether or
            // not the work request is built.
            showNextNudgeCard()
            val inputData = workDataOf(
                "cardId" to card.cardID,
                "eventID" to card.eventID,
                "responseFlag" to responseFlag,
                "cancelledFlag" to cancelledFlag
            )

            val workRequest = OneTimeWorkRequestBuilder<SetCardResponseWorker>()
                .setInputData(inputData)
                .build()

            WorkManager.getInstance().enqueue(workRequest)


        } catch (_: Exception) {
        }
    }

    fun showNudgeDialog(card: NudgeCard) {

        // Stops a second nudge dialog from stacking over one already open. Within this method the
        // flag is cleared only when building or showing the dialog throws.
        if (isDialogShowing) return

        try {
            isDialogShowing = true
            val dialog = Dialog(hostActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back or an outside tap cannot close it; only the button listeners
            // can.
            dialog.setCancelable(false)

            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (_: Exception) {
                isDialogShowing = false
            }

            // A null or empty templateCode falls back to the prescription layout; the match
            // ignores case.
            val isPrivaVio = card.templateCode
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    it.equals(
                        "JLGLOANCARD",
                        ignoreCase = true
                    )
                }
                ?: false
            if (isPrivaVio) {
                dialog.setContentView(R.layout.nudge_jlg_loan_dialog)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val tvMessage = dialog.findViewById<View>(R.id.descriptionTv) as TextView
                val loanTv = dialog.findViewById<View>(R.id.loanTv) as TextView

                val cardlogoImg = dialog.findViewById<View>(R.id.privaVioIv) as ImageView
                card.cardTitle?.takeIf { it.isNotEmpty() }?.let {
                    loanTv.text = card.cardTitle
                }
                tvMessage.text = card.cardDescription
                Glide.with(fragmentContext!!)
                    .load(card.cardIcon)
                    .into(cardlogoImg)
                val yesButton = dialog.findViewById<View>(R.id.btnProceed) as AppCompatButton
                val noButton = dialog.findViewById<View>(R.id.btnNotNow) as AppCompatButton
                // A null or empty label hides the button with GONE, so it takes no space in the
                // layout.
                card.cancelText?.takeIf { it.isNotEmpty() }?.let {
                    noButton.isVisible = true
                    noButton.text = card.cancelText
                } ?: run { noButton.isGone = true }

                card.buttonText?.takeIf { it.isNotEmpty() }?.let {
                    yesButton.isVisible = true
                    yesButton.text = card.buttonText
                } ?: run { yesButton.isGone = true }

                yesButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 0))
                noButton.setOnClickListener(
                    ActionClickListener(
                        this,
                        dialog,
                        card,
                        4
                    )
                )

            } else {
                dialog.setContentView(R.layout.nudge_prescription_download)

                val tvMessage = dialog.findViewById<View>(R.id.tv_message) as TextView
                val cardlogoImg = dialog.findViewById<View>(R.id.iv_cardIcon) as ImageView

                tvMessage.text = card.cardDescription
                Glide.with(fragmentContext!!)
                    .load(card.cardIcon)
                    .into(cardlogoImg)

                val yesButton = dialog.findViewById<View>(R.id.tv_yes_btn) as TextView
                val noButton = dialog.findViewById<View>(R.id.tv_no_btn) as TextView

                card.cancelText?.takeIf { it.isNotEmpty() }?.let {
                    noButton.isVisible = true
                    noButton.text = card.cancelText
                } ?: run { noButton.isGone = true }

                card.buttonText?.takeIf { it.isNotEmpty() }?.let {
                    yesButton.isVisible = true
                    yesButton.text = card.buttonText
                } ?: run { yesButton.isGone = true }

                yesButton.setOnClickListener(ShareMenuClickListener(this, dialog, card, 3))
                noButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 1))
            }

            dialog.show()

        } catch (_: Exception) {
            isDialogShowing = false
        }
    }

    override fun onCardButtonClicked(
        context: Context, feedItem: InSightCard?, view: View
    ) {

        navigateByCode(feedItem?.cardAction)
    }

    private fun openLocationSettings() {

        // The snackbar is shown before leaving for settings. Returning from settings does not
        // retry the action; the user has to tap again.
        appUtils.showSnackbarWithAnchor(
            activity = requireActivity(),
            view = binding.linearBottom,
            message = resources.getString(R.string.er_loactionEnable),
            anchorViewId = R.id.fab
        )
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    fun showUpiRegistrationDialog() {

        val customerName = appUtils.getPrefString(hostActivity, "Customer Name")

        val customerVirtualAddress =
            appUtils.getPrefString(hostActivity, "CUSTOMERVIRTUALADDRESS")

        // Branches are tried in order. A stored virtual address wins over a stored name, and if
        // both are empty, header and message are empty strings.
        val (header, message) = when {

            !customerVirtualAddress.isNullOrEmpty() -> {
                val header =
                    resources.getString(R.string.verify_mobile_again)

                val message =
                    resources.getString(R.string.you_will_have_to_do_the_device_registration_again_please_confirm_to_continue)

                header to message
            }

            !customerName.isNullOrEmpty() -> {
                // Only the first word is used, e.g. "First Last" gives "First"; a name without
                // spaces is used whole.
                val customerName = customerName.split(" ", limit = 2)[0]
                val header =
                    ""

                val message =
                    resources.getString(R.string.dear) + customerName + resources.getString(
                        R.string.upi_register_consent_message
                    )

                header to message
            }

            else -> {
                val header = ""

                val message = ""

                header to message
            }
        }


        val dialog = ItemClickListener(
            hostActivity!!, header, message, this, "UpiHome"

        )
        dialog.show()
        // The window is present once show() has run, which is why the layout is set after show().
        dialog.window!!.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun showShimmerLoading() {
        try {
            binding.dotProgress1.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.dotProgress2.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.dotProgress3.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.insightCard.dotProgress.apply {
                visibility = View.VISIBLE
                startAnimation()
            }


        } catch (_: Exception) {
        }
    }

    /**
     * A null isAccepted throws here and is logged by the catch. False, no context, or no network
     * never starts registration.
     */
    override fun onConsentResult(isAccepted: Boolean?) {
        try {
            if (isAccepted!!) {
                val context = fragmentContext
                if (context != null) {
                    if (appUtils.isNetworkAvailable(context)) {
                        intentLauncher.launch(
                            Intent(fragmentContext, UpiRegistrationTransparentActivity::class.java)
                        )
                        hostActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    } else {
                        appUtils.showSnackbarWithAnchor(
                            activity = hostActivity!!,
                            view = view,
                            message = hostActivity!!.resources
                                .getString(R.string.please_check_your_internet_connection),
                            anchorViewId = R.id.fab
                        )
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    override fun onNudgeClick(
        context: Context,
        feedItem: NudgeCard?,
        view: View
    ) {
        // INT05 is matched ignoring case here, while sendCardResponse matches it exactly. A null
        // feedItem compares as false and passes null to navigateByCode.
        if (feedItem?.cardAction.equals("INT05", ignoreCase = true)) {
            openActivityWithParams(
                PrivaVioMainActivity::class.java,
                param1 = feedItem?.addItionalParam1,
                param2 = feedItem?.addItionalParam2,
                param3 = feedItem?.addItionalParam3
            )
        } else {
            navigateByCode(feedItem?.cardAction)
        }

    }

    fun handleUpiNavigation() {
        try {
            val isUpiRegistered = appUtils.getPrefString(
                hostActivity,
                "UPIREGISTEREDNOT"
            )
            val isRegistrationCaptured = appUtils.getPrefString(
                hostActivity,
                "REGISTRATIONCAPTURED"
            )
            val isRegistered = "1"
            // Both stored flags must equal "1"; a missing preference fails the check and shows the
            // registration dialog.
            if (isRegistrationCaptured.equals(isRegistered) && isUpiRegistered.equals(isRegistered)) {
                val context: Context = requireActivity()
                try {
                    // The payment and deeplink activities are enabled only after registration.
                    // DONT_KILL_APP keeps the process alive while the component state changes, and
                    // a failure here does not block the navigation below.
                    context.packageManager.apply {
                        setComponentEnabledSetting(
                            ComponentName(context, PaymentListeningActivity::class.java),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        setComponentEnabledSetting(
                            ComponentName(context, DeeplinkActivity::class.java),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } catch (_: Exception) {
                }
                // navigationTarget starts at 0, which matches no branch, so nothing opens until it
                // is set to 2–5.
                when (navigationTarget) {
                    2 -> {
                        checkCameraPermission()
                    }

                    3 -> {
                        openScreen(UpiHomePageActivity::class.java)
                    }

                    4 -> {
                        openScreen(SendMoneyActivity::class.java)
                    }

                    5 -> {
                        openScreen(CheckBalanceEnquiryActivity::class.java)
                    }

                    else -> {}
                }
            } else {
                showUpiRegistrationDialog()
            }

        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }
}
