/*
 * Routes a single tap to one of many screens by pairing a target object with an integer clickId,
 * where onClick branches on the id and casts the target to the type that branch expects. Some
 * branches act inline, such as dismissing dialogs, finishing activities, checking a health
 * declaration or a family questionnaire, sharing a PDF or sending a gift message. Other branches
 * wrap the same target in a dedicated listener and pass the view on to it. The id and the target's
 * type must agree, or the cast throws ClassCastException when the view is tapped, and every id
 * outside 0 to 28 falls through to the OTP resend branch.
 */
package app.clicks

import android.app.Dialog
import android.content.Intent
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.HealthDeclarationFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.activities.PaymentStatusActivity
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree
import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioCompletedFragment
import com.wellevo.tvamapp.privaVioApp.fragment.QuestionnaireFragment
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.activity.LanguageSelectionActivity
import com.wellevo.tvamapp.mvvm.ui.activity.WalkActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dialogs.AlertDialogFragment
import app.hospital.search.BenefitsWebDialog as PolicyBenefitDialog
import app.zalmetra.PersonalDetailsClickListener
import app.gift.wizard.SendMessageBottomSheet as SendMessageFragment
import app.zalmetra.HealthDeclarationToReviewAndBuyDirections as HealthDeclarationAction
import app.activity.coroutines.WalkNextClickListener
import app.ui2.SendOtpClickListener
import app.clicks.InfoBottomSheet as InfoBottomSheetFragment
import app.coroutines.InsurancePaymentClickListener
import app.gift.download.PersonalisationClickListener
import app.gift.wizard.RecipientContactClickListener
import app.gift.wizard.WizardFourClickListener
import app.gift.wizard.WizardThreeClickListener
import app.privavio.navigation.SaveJlgDataCoroutine
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.prefs.AppPreferences
import app.ui3.writeErrorLog
import app.ui3.toLocaleTag
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import bundles.FamilyMemberDetailsFragment as ProfileDetailsFragment

/**
 * The target is kept as Any and cast only inside onClick, so a wrong id and target pairing passes
 * unnoticed when the listener is created and fails only on the first tap.
 */
class ClickHandler(
    val target: Any,
    val clickId: Int
) : View.OnClickListener {
    /**
     * The view may be null; no inline branch reads it, and the forwarding branches hand it to
     * their listener unchanged.
     */
    override fun onClick(view: View?) {
        when (clickId) {
            // Ids 0, 3, 4, 5 and 25 do nothing but dismiss the dialog they were built with.
            0 -> with(target as InfoBottomSheetFragment) {
                dismiss()
            }

            1 -> with(target as SubmitRequestScreen) {
                // The flag is set before the coroutine starts, so further taps while submitRequest
                // is pending are ignored; this branch never clears it again.
                if (!isButtonClicked) {
                    isButtonClicked = true
                    // submitRequest runs on the main dispatcher in GlobalScope, so the coroutine
                    // is not cancelled when the screen goes away.
                    GlobalScope.launch(Dispatchers.Main) { submitRequest() }
                }
            }

            // The second argument is the selector that the payment listener itself switches on,
            // not this handler's id.
            2 -> InsurancePaymentClickListener(target as PaymentProcessingActivity, 2).onClick(view)
            3 -> with(target as MessageDialog) {
                dismiss()
            }

            4 -> with(target as AlertDialogFragment) {
                dismiss()
            }

            5 -> with(target as PolicyBenefitDialog) {
                dismiss()
            }

            6 -> (target as CustomerHealthInsuranceFragment).onNextClicked(view)
            7 -> {
                with(target as HealthDeclarationFragment) {
                    // Counts the answers whose isResponse starts with "1"; a null entry or null
                    // isResponse is counted as not selected.
                    var selectedResponses = 0
                    // A null questionaireDetails list throws NullPointerException here through the
                    // non-null assertion.
                    for (i in 0 until questionaireDetails?.size!!) {
                        if (questionaireDetails?.get(i)?.isResponse?.startsWith("1") == true) {
                            selectedResponses += 1
                        }
                    }
                    // Moves on only when every answer was selected, for example 5 out of 5; with 4
                    // out of 5 the snackbar is shown instead. An empty list gives 0 == 0 and also
                    // moves on.
                    if (selectedResponses == questionaireDetails!!.size) {
                        // The answers are copied into masterData before the direction is built, so
                        // the review screen receives them; a null masterData throws here.
                        masterData!!.questionaireDetail = questionaireDetails!!
                        val direction = HealthDeclarationAction(
                            argText, masterData,
                            familyMember, custRefId, vendorDetail, additionalDetails
                        )
                        navController.navigate(direction)
                    }else{
                        val activity = getActivity()
                        val rootView = getView()
                        val message = getString(R.string.alert_declaration)
                        // The snackbar needs both the fragment's view and an attached activity, so
                        // a detached fragment shows nothing.
                        if (rootView != null) {
                            try {
                                if (message.isNotEmpty() && activity != null) {
                                    val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                                    (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 3
                                    snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                                    snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                                    snackbar.show()
                                }
                            } catch (e: Exception) {
                                // A failure while building or styling the snackbar is logged
                                // instead of crashing the tap.
                                TvamCustomerApplication.logException(e)
                            }
                        }
                    }
                }

            }

            8 -> PersonalDetailsClickListener(target as PersonalDetailsViewsFragment, 8).onClick(view)

            9 -> {
                with(target as ProfileDetailsFragment) {
                    // The dialog gets the fragment's profileData and is shown on the activity's
                    // fragment manager, so it is not tied to this fragment's child manager.
                    val familyDetailsDialog = FamilyDetailsDialog(profileData)
                    familyDetailsDialog
                        .show(
                            requireActivity().supportFragmentManager,
                            familyDetailsDialog.tag
                        )
                }
            }

            10 -> {
                with(target as ImagesDataActivity) {
                    // When onSupportNavigateUp reports that no up navigation took place, the
                    // activity is closed directly.
                    if (!onSupportNavigateUp()) {
                        finish()
                    }
                }
            }
            11->{
                with(target as PaymentStatusActivity){
                    finish()
                }
            }
            12 -> PersonalisationClickListener(target as PersonalisationActivity, 12).onClick(view)
            13->{
                with(target as RecipientGiftPreviewActivity){
                    // WizardActivity opens on top, and the preview stays in the back stack because
                    // it is not finished.
                    startActivity(Intent(this, WizardActivity::class.java))
                }
            }
            14->{
                with(target as SendGiftMoneyActivity){
                    // Turns on the cursor and touch focus for the amount field only after the user
                    // taps it.
                    binding!!.etAmount.isCursorVisible = true
                    binding!!.etAmount.isFocusableInTouchMode = true
                }
            }
            15->{
                with(target as SendGiftSuccessActivity){
                    // A null or empty pdfPath means no PDF exists yet, so the content is drawn to
                    // a bitmap and saved; otherwise the existing file is shared.
                    if (pdfPath == null || pdfPath!!.isEmpty()) {
                        // The size comes from the scroll view's first child, so the whole content
                        // is captured and not just the visible part.
                        val height =
                            binding!!.scrollNew.getChildAt(0)
                                .getHeight()
                        val width =
                            binding!!.scrollNew.getChildAt(0).width
                        val bitmap = viewToBitmap(
                            binding!!.scrollNew, height, width
                        )
                        // A null bitmap from viewToBitmap throws here through the non-null
                        // assertion.
                        saveBitmapAsPdf(bitmap!!, false)
                    } else {
                        // The authority must match a FileProvider declared by the app, or
                        // getUriForFile throws IllegalArgumentException.
                        val authorities = applicationContext.packageName + ".provider"
                        val newFile = File(pdfPath ?: "")
                        val pdfURI = FileProvider.getUriForFile(
                            this,
                            authorities,
                            newFile
                        )
                        try {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            // Lets the receiving app read the content URI without broader storage
                            // access.
                            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            shareIntent.type = "application/pdf"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfURI)
                            // The chooser lets the user pick the target app each time instead of
                            // using a default.
                            startActivity(Intent.createChooser(shareIntent, "share.."))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            16 -> RecipientContactClickListener(target as FragmentRecipientDetails).onClick(view)
            17->{
                with(target as FragmentSelectedGiftCard){
                    // selectedIndex stops at the last card, but pageIndex is incremented on
                    // every tap. A null selectedIndex passes the check as 0, stays null after
                    // plus(1), and loads card 0.
                    if(dataList.isNotEmpty() && (selectedIndex ?: 0) <= dataList.size-1){
                        // Example with 3 cards and selectedIndex 1: the index becomes 2 and card 2
                        // loads; on the next tap it stays at 2, pageIndex still grows, and card 2
                        // loads again.
                        if(selectedIndex!=dataList.size-1){
                            selectedIndex = selectedIndex?.plus(1)
                        }
                        pageIndex = pageIndex?.plus(1)
                        // A missing image URL falls back to an empty string instead of skipping
                        // the load.
                        loadImage(dataList[selectedIndex ?: 0]?.imgLargeURL ?: "")
                    }
                }
            }
            18 -> app.gift.wizard.GreetingFilterClickListener(target as FragmentSendGiftLanding).onClick(view)
            // Ids 19 and 21 both pass 2, which is the selector of those listeners and not of this
            // handler.
            19 -> WizardFourClickListener(target as FragmentWizardFour, 2).onClick(view)
            20 -> app.gift.wizard.WizardOneClickListener(target as FragmentWizardOne).onClick(view)
            21 -> WizardThreeClickListener(target as FragmentWizardThree, 2).onClick(view)
            22 -> {
                with(target as SendMessageFragment) {
                    // Nothing is sent and nothing is observed unless isValidInput accepts the
                    // current input.
                    if (isValidInput()) {
                        try {
                            // The result observer is started before the request is sent, so the
                            // response is not missed; launchWhenStarted pauses it while the
                            // fragment is below STARTED.
                            lifecycleScope.launchWhenStarted {
                                observeSendMessageResult()
                            }
                            val map = hashMapOf<String, String>()
                            map["message"] = binding!!.etMessage.text.toString()
                            map["giftIdAlias"] = giftIdAlias
                            // The stored language, or an empty string when none is stored, is
                            // converted through toLocaleTag before it is sent.
                            map["locale"] = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
                            map["giftID"] = giftId
                            map["userID"] = userId
                            sendMessageViewModel.sendMessage(map)

                        } catch (e: java.lang.Exception) {
                            // The source tag is the package name with "sendMessage" appended
                            // directly, with no separator between them.
                            writeLog(
                                e.message.toString(),
                                2,
                                Log.getStackTraceString(e),
                                requireActivity().applicationContext.packageName + "sendMessage",
                                e.message ?: ""
                            )

                        }
                    }
                }
            }
            23->{
                with(target as PrivaVioCompletedFragment){
                    // Navigation to HomeActivity needs a network. The IsPrivaVio extra tells it
                    // which flow it came from.
                    if (commonUtils.isNetworkAvailable(mActivity!!)) {
                        val intent = Intent(mActivity, HomeActivity::class.java)
                        intent.putExtra("IsPrivaVio", true)
                        startActivity(intent)
                        // The fade animations replace the default activity transition for this
                        // navigation.
                        mActivity?.overridePendingTransition(
                            R.anim.fad_in,
                            R.anim.fad_out
                        )
                    } else {
                        commonUtils.showSnackBar(
                            mActivity,
                            getView(),
                            resources.getString(R.string.please_check_your_internet_connection)
                        )
                    }
                }
            }
            24->{
                with(target as QuestionnaireFragment){
                    // The progress dialog is shown first; every failing path below dismisses it,
                    // and the save path leaves it showing while the save coroutine runs.
                    dataHelper.showProgress(hostActivity!!)
                    // A null relationOccupationList throws through the non-null assertion, and an
                    // empty list shows the add-members toast.
                    if (relationOccupationList?.size!! > 0) {
                        // buildMemberList runs first, and members.size is checked only when it
                        // returns true; if either fails, the user is told to fill in all fields.
                        if ( buildMemberList() && members.size > 0) {
                            var isDuplicateFound: Boolean = false
                            try {
                                //Check For mother
                                val filteredMotherArray =
                                    members.filter { it.Relation.equals("Mother", true) }
                                // The checks run in the order mother, father, spouse, self,
                                // comparing relations case-insensitively, and stop at the first
                                // relation held by more than one member. For example, two Mothers
                                // and two Fathers produce only the mother error.
                                if (filteredMotherArray.count() > 1) {
                                    Toast.makeText(
                                        hostActivity,
                                        String.format(
                                            getString(R.string.jlg_duplicate_member_error),
                                            getString(R.string.mother)
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    isDuplicateFound = true
                                } else {
                                    //Check For father
                                    val filteredFatherArray =
                                        members.filter { it.Relation.equals("Father", true) }
                                    if (filteredFatherArray.count() > 1) {
                                        Toast.makeText(
                                            hostActivity,
                                            String.format(
                                                getString(R.string.jlg_duplicate_member_error),
                                                getString(R.string.father)
                                            ),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        isDuplicateFound = true
                                    } else {
                                        //Check for spouse
                                        val filteredSpouseArray =
                                            members.filter { it.Relation.equals("Spouse", true) }
                                        if (filteredSpouseArray.count() > 1) {
                                            Toast.makeText(
                                                hostActivity,
                                                String.format(
                                                    getString(R.string.jlg_duplicate_member_error),
                                                    getString(R.string.spouse)
                                                ),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            isDuplicateFound = true
                                        } else {
                                            //Check for self
                                            val filteredSelfArray =
                                                members.filter { it.Relation.equals("Self", true) }
                                            if (filteredSelfArray.count() > 1) {
                                                Toast.makeText(
                                                    hostActivity,
                                                    String.format(
                                                        getString(R.string.jlg_duplicate_member_error),
                                                        getString(R.string.self)
                                                    ),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                isDuplicateFound = true
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // If the filtering throws, isDuplicateFound stays false and the
                                // save still goes ahead.
                                TvamCustomerApplication.logException(e)
                            }

                            if (!isDuplicateFound) {
                                try {
                                    // The first tab and member index 0 are selected again before
                                    // saving, so the form shows the first member afterwards.
                                    binding?.tabs?.getTabAt(0)?.select()
                                    selectedMemberIndex = 0
                                } catch (e: Exception) {
                                    TvamCustomerApplication.logException(e)
                                }
                                // The save runs on the main dispatcher in GlobalScope, so leaving
                                // the fragment does not cancel it.
                                GlobalScope.launch(Dispatchers.Main) {
                                    SaveJlgDataCoroutine(target as QuestionnaireFragment).run()
                                }
                            } else {
                                dismissProgressDialog()
                            }
                        } else {
                            Toast.makeText(
                                hostActivity,
                                resources.getString(R.string.please_enter_all_fields),
                                Toast.LENGTH_LONG
                            ).show()
                            dismissProgressDialog()
                        }
                    } else {
                        Toast.makeText(
                            hostActivity,
                            resources.getString(R.string.kindly_add_members),
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgressDialog()
                    }
                }
            }
            25->{
                with(target as Dialog){
                    // Dismisses whatever plain Dialog the handler was built with.
                    this.dismiss()
                }
            }
            26->{
                with(target as LanguageSelectionActivity){
                    // Passes the fixed language code "bn" unchanged to selectLanguage.
                    selectLanguage("bn")
                }
            }
            27 -> WalkNextClickListener(target as WalkActivity).onClick(view)
            28 -> SendOtpClickListener(target as EnterMobileNumberFragment).onClick(view)
            else ->{
                // Catches every id not matched above, including negative ids and ids above 28, so
                // any of them needs an EnterOtpFragment target.
                with(target as EnterOtpFragment){
                    try {
                        // The SMS listener is restarted before the resend so the new code can be
                        // captured. The field and the error under it are cleared so the old entry
                        // cannot be submitted.
                        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
                        mBinding.otpView.setText("")
                        setOtpErrorVisible(false)
                        // resendOtp runs in the view's lifecycle scope, so it is cancelled when
                        // the fragment's view is destroyed; the surrounding try only covers
                        // starting the coroutine.
                        viewLifecycleOwner.lifecycleScope.launch {
                            resendOtp()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }
    }
}
