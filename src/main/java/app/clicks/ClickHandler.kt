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
import dialogs.PolicyBenefitDialog
import app.zalmetra.PersonalDetailsClickListener
import gifting.SendMessageFragment
import healthinsurance.HealthDeclarationAction
import app.activity.coroutines.WalkNextClickListener
import app.ui2.SendOtpClickListener
import app.ui3.ContactPickerFragment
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
import profile.ProfileDetailsFragment

/**
 * One listener serves many screens: clickId picks the branch and target must be the type that
 * branch casts to, or the click throws ClassCastException. Any id outside 0–28 falls to the last
 * branch and is treated as EnterOtpFragment.
 */
class ClickHandler(
    val target: Any,
    val clickId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> with(target as InfoBottomSheetFragment) {
                dismiss()
            }

            1 -> with(target as SubmitRequestScreen) {
                // The flag is set before the coroutine starts, so a second tap ignores the request
                // already in flight. Nothing here resets it, so the target must clear it before
                // another submit can run.
                if (!isButtonClicked) {
                    isButtonClicked = true
                    GlobalScope.launch(Dispatchers.Main) { submitRequest() }
                }
            }

            2 -> {
                with(target as PaymentProcessingActivity) {
                    // The first accepted tap starts the payment. Once isPaymentInitiated is set,
                    // later accepted taps only poll the status and never start a second payment.
                    if (!isButtonClicked) {
                        isButtonClicked = true
                        if (isPaymentInitiated) {
                            GlobalScope.launch(Dispatchers.Main) { checkPaymentStatus() }
                        } else {
                            // The progress view is shown and the result view hidden before
                            // initiatePayment(), so the old result never appears under a new
                            // attempt.
                            progressLayout?.visibility = View.VISIBLE
                            resultLayout?.visibility = View.GONE
                            startProgress()
                            initiatePayment()
                        }
                    }
                }
            }

            3 -> with(target as MessageDialog) {
                dismiss()
            }

            4 -> with(target as AlertDialogFragment) {
                dismiss()
            }

            5 -> with(target as PolicyBenefitDialog) {
                dismiss()
            }

            6 -> with(target as CustomerHealthInsuranceFragment) {
                try {

                    // Checks run in order: sum insured, then member selection, then member count
                    // for the plan. Every rejection clears isApiCalling and hides progress so the
                    // next tap can retry.
                    if (sumInsuredEditText!!.text.isNullOrEmpty()) {
                        commonUtils.showSnackBar(
                            mActivity, binding?.rootLayout,
                            resources.getString(R.string.please_select_sum_insured)
                        )
                        isApiCalling = false
                        hideProgress()
                    } else if (familyMemberAdapter?.getSelectedMembers().isNullOrEmpty()) {
                        commonUtils.showSnackBar(
                            mActivity, binding?.rootLayout,
                            resources.getString(R.string.select_family_member)
                        )
                        isApiCalling = false
                        hideProgress()
                    }
                    else   {
                        // The branch above already rejected a null or empty selection, so this !!
                        // holds unless the adapter's selection changes in between.
                        selectedMembers = familyMemberAdapter?.getSelectedMembers()!!
                        // The request body is built from familyMembers, not selectedMembers, with
                        // an empty second argument.
                        val familyMember = FamilyMember(familyMembers, "")
                        Log.e("Final List", selectedMembers.toString())
                        // Plan "1" accepts 1 to 5 members, so 6 is rejected. Plan "2" accepts
                        // exactly one. Any other planType does nothing and leaves isApiCalling and
                        // progress as they were.
                        if (planType.equals("1", true)) {
                            if (selectedMembers!!.size < 1 || selectedMembers!!.size >= 6) {
                                commonUtils.showSnackBar(
                                    mActivity, binding?.rootLayout,
                                    resources.getString(R.string.max_5_members_can_be_added)
                                )
                                isApiCalling = false
                                hideProgress()
                            } else {
                                // isApiCalling blocks a second quote request while one is running.
                                if (!isApiCalling) {
                                    isApiCalling = true
                                    GlobalScope.launch(Dispatchers.Main) {
                                        getFamilyPlanQuote(familyMember)
                                    }
                                }
                            }
                        } else if (planType.equals("2", true)) {
                            if (selectedMembers!!.size == 1) {
                                if (!isApiCalling) {
                                    isApiCalling = true
                                    GlobalScope.launch(Dispatchers.Main) {
                                        getIndividualPlanQuote(familyMember)
                                    }
                                }
                            } else {
                                commonUtils.showSnackBar(
                                    mActivity, binding?.rootLayout,
                                    resources.getString(R.string.max_1_members_can_be_added)
                                )
                                isApiCalling = false
                                hideProgress()
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    hideProgress()
                }
            }

            7 -> {
                with(target as HealthDeclarationFragment) {
                    var selectedResponses = 0
                    // This counts responses whose text starts with "1". Navigation needs every
                    // question to count, so an empty list navigates at once, while a null list
                    // throws here because it is outside any try.
                    for (i in 0 until questionnaireDetails?.size!!) {
                        if (questionnaireDetails?.get(i)?.isResponse?.startsWith("1") == true) {
                            selectedResponses += 1
                        }
                    }
                    if (selectedResponses == questionnaireDetails!!.size) {
                        // The answers are copied into masterData before the direction is built, so
                        // the next screen receives them.
                        masterData!!.questionaireDetail = questionnaireDetails!!
                        val direction = HealthDeclarationAction(
                            planCode, masterData,
                            familyMember, premiumAmount, vendorDetail, additionalDetails
                        )
                        navController.navigate(direction)
                    }else{
                        val activity = mActivity
                        val rootView = getView()
                        val message = getString(R.string.alert_declaration)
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
                                TvamCustomerApplication.logException(e)
                            }
                        }
                    }
                }

            }

            8 -> PersonalDetailsClickListener(target as PersonalDetailsViewsFragment, 8).onClick(view)

            9 -> {
                with(target as ProfileDetailsFragment) {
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
                    // The activity finishes only when up navigation reports that it did nothing.
                    if (onSupportNavigateUp()) {
                        onSupportNavigateUp()
                    } else {
                        finish()
                    }
                }
            }
            11->{
                with(target as PaymentStatusActivity){
                    finish()
                }
            }
            12->{
                with(target as PersonalisationActivity){
                    var error = false
                    // A message is required; the voice note is optional.
                    if (binding!!.etMessage.text.isNullOrEmpty()) {
                        binding!!.etMessage.error =
                            resources.getString(R.string.gift_enter_a_message)
                        error = true
                    }

                    if (!error){
                        progressLoader.show(this)
                        // The button is disabled before the upload or submit starts so repeat taps
                        // send nothing. It is not re-enabled here.
                        binding!!.btnNext.isEnabled =false
                        if (!voiceNotePath.isNullOrEmpty()) {
                            val path = voiceNotePath ?: ""
                            val file = File(path)
                            // This is a four-part multipart upload: the audio file under
                            // "AudioFile" plus VoiceNoteID, UserID and GiftID. A missing id is
                            // sent as an empty string.
                            val requestFileAudio = file.asRequestBody(
                                "audio/mp3".toMediaTypeOrNull()
                            )
                            val body_audio_file =
                                MultipartBody.Part.createFormData("AudioFile", file.name, requestFileAudio)
                            val voiceNoteIdKey = "VoiceNoteID"
                            val body_voice_note_id = MultipartBody.Part.createFormData(
                                voiceNoteIdKey, voiceNoteId ?: ""
                            )
                            val userUuiId = "UserID"
                            val body_user_uuiId = MultipartBody.Part.createFormData(
                                userUuiId, greetingModel?.userUUID ?: ""
                            )
                            val giftUuid = "GiftID"
                            val body_gift_uuId = MultipartBody.Part.createFormData(
                                giftUuid, greetingModel?.giftUUID ?: ""
                            )
                            // Running in lifecycleScope cancels the upload if the activity is
                            // destroyed.
                            lifecycleScope.launch {
                                uploadVoiceNote(
                                    body_audio_file,
                                    body_voice_note_id,
                                    body_user_uuiId,
                                    body_gift_uuId,
                                    path,
                                )
                            }
                        }else{
                            // Without a recording, the model's path is cleared before submitting,
                            // so a stale path is never sent.
                            greetingModel?.voiceNotePath = null
                            submitGreeting()
                        }
                    }

                }
            }
            13->{
                with(target as RecipientGiftPreviewActivity){
                    startActivity(Intent(this, WizardActivity::class.java))
                }
            }
            14->{
                with(target as SendGiftMoneyActivity){
                    binding!!.etAmount.isCursorVisible = true
                    binding!!.etAmount.isFocusableInTouchMode = true
                }
            }
            15->{
                with(target as SendGiftSuccessActivity){
                    // With no PDF, the scroll view's first child is drawn to a bitmap and shared
                    // as an image. The child's size is the full content, including the part
                    // scrolled off screen.
                    if (pdfPath == null || pdfPath!!.isEmpty()) {
                        val height =
                            binding!!.scrollNew.getChildAt(0)
                                .getHeight()
                        val width =
                            binding!!.scrollNew.getChildAt(0).width
                        val bitmap = getBitmapFromView(
                            binding!!.scrollNew, height, width
                        )
                        shareImage(bitmap!!, false)
                    } else {
                        // This authority must match the FileProvider declared for the app, or
                        // getUriForFile throws.
                        val authorities = applicationContext.packageName + ".provider"
                        val newFile = File(pdfPath ?: "")
                        val pdfURI = FileProvider.getUriForFile(
                            this,
                            authorities,
                            newFile
                        )
                        try {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            // This grants the receiving app read access to the content URI for
                            // this share only.
                            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            shareIntent.type = "application/pdf"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfURI)
                            startActivity(Intent.createChooser(shareIntent, "share.."))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            16->{
                with(target as FragmentRecipientDetails){
                    // The hosting activity must be ImagesDataActivity.
                    val activity: FragmentActivity = requireActivity() as ImagesDataActivity
                    val onFailure: (Exception) -> Unit = { onContactPickFailed(it) }
                    var picker: ContactPickerFragment?
                    // Attach a headless fragment that receives the picked contact
                    try {
                        picker = ContactPickerFragment()
                        picker.onSuccess = { onContactSelected(it) }
                        picker.onFailure = onFailure
                        // commitNowAllowingStateLoss attaches the picker synchronously, so it is
                        // already attached when startActivityForResult is called below.
                        activity.supportFragmentManager.beginTransaction().add(picker, "ContactPicker")
                            .commitNowAllowingStateLoss()
                    } catch (e: Exception) {
                        // If attaching fails, the failure is reported once and picker is nulled,
                        // so no pick intent is sent.
                        onFailure(e)
                        picker = null
                    }
                    if (picker != null) {
                        try {
                            val intent = Intent()
                            // ACTION_PICK on the phone-number table returns one chosen phone row
                            // to the picker's request code.
                            intent.data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                            intent.action = "android.intent.action.PICK"
                            picker.startActivityForResult(intent, picker.requestCode)
                        } catch (e: Exception) {
                            picker.onFailure(e)
                        }
                    }
                }
            }
            17->{
                with(target as FragmentSelectedGiftCard){
                    // currentIndex stops at the last card, but selectedPosition is incremented on
                    // every tap. A null currentIndex passes the check as 0, stays null after
                    // plus(1), and loads card 0.
                    if(giftCards.isNotEmpty() && (currentIndex ?: 0) <= giftCards.size-1){
                        if(currentIndex!=giftCards.size-1){
                            currentIndex = currentIndex?.plus(1)
                        }
                        selectedPosition = selectedPosition?.plus(1)
                        loadGiftImage(giftCards[currentIndex ?: 0]?.imgLargeURL ?: "")
                    }
                }
            }
            18 -> app.gift.wizard.GreetingFilterClickListener(target as FragmentSendGiftLanding).onClick(view)
            19->{
                with(target as FragmentWizardFour){
                    try {
                        AppPreferences.instance.saveInitialModel(greetingModel)
                        val model = greetingModel
                        model?.recipientName = null
                        model?.relationId = null
                        greetingModel?.senderName = AppPreferences.instance.getCustomerName()
                        model?.callingScreen = 0
                        AppPreferences.instance.saveInitialModel(model)
                        // The loader stays up until observeGreetingResult handles the outcome.
                        progressLoader.show(requireActivity())
                        val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                        // The observer is registered before updateInitialGreeting() so the result
                        // is not missed. launchWhenStarted suspends collection while the fragment
                        // is below STARTED.
                        lifecycleScope.launchWhenStarted {
                            observeGreetingResult(wizardActivity, model)
                        }
                        wizardActivity.getSaveGreetingViewModel()
                            .updateInitialGreeting(greetingModel ?: InitialGreetingModel())
                    } catch (e: Exception) {
                    }
                }
            }
            20 -> app.gift.wizard.WizardOneClickListener(target as FragmentWizardOne).onClick(view)
            21->{
                with(target as FragmentWizardThree) {
                    // The stored copy has its recipient cleared and is handed to the observer,
                    // while greetingModel itself is what gets saved.
                    val initialGreetingModel =
                        AppPreferences.instance.getInitialModel()
                    initialGreetingModel?.recipientName = null
                    initialGreetingModel?.callingScreen = 0
                    initialGreetingModel?.senderName = AppPreferences.instance.getCustomerName()
                    greetingModel?.senderName = AppPreferences.instance.getCustomerName()
                    AppPreferences.instance.saveInitialModel(initialGreetingModel)
                    progressLoader.show(requireActivity())
                    try {
                        val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                        lifecycleScope.launchWhenStarted {
                            observeGreetingResult(wizardActivity, initialGreetingModel)
                        }
                        wizardActivity.getSaveGreetingViewModel()
                            .saveInitialGreeting(greetingModel ?: InitialGreetingModel())
                    } catch (e: java.lang.Exception) {
                        val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                        wizardActivity.writeErrorLog(
                            writeLogViewModel,
                            e.message.toString(),
                            2,
                            locale.toString(),
                            e.message.toString(),
                            requireContext().packageName + "." + binding!!.btnContinue,
                            e.message.toString()
                        )
                    }
                }
            }
            22 -> {
                with(target as SendMessageFragment) {
                    // The request is sent only when isValidInput() passes. The map keys are the
                    // field names sent to sendMessage. An unset locale is passed as an empty
                    // string before conversion to a language code.
                    if (isValidInput()) {
                        try {
                            // The result observer starts before sendMessage() so the response is
                            // collected.
                            lifecycleScope.launchWhenStarted {
                                observeSendMessageResult()
                            }
                            val map = hashMapOf<String, String>()
                            map["message"] = binding!!.etMessage.text.toString()
                            map["giftIdAlias"] = giftIdAlias
                            map["locale"] = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
                            map["giftID"] = giftId
                            map["userID"] = userId
                            sendMessageViewModel.sendMessage(map)

                        } catch (e: java.lang.Exception) {
                            writeLog(
                                e.message.toString(),
                                2,
                                e.printStackTrace().toString(),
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
                    // Progress is shown first. Every rejection path below hides it; on success it
                    // is left to saveQuestionnaire.
                    progressHelper.showProgress(mActivity)
                    // A null relationOccupationList throws here. An empty one asks the user to add
                    // members.
                    if (relationOccupationList?.size!! > 0) {
                        if ( validateFields() && members.size > 0) {
                            var isDuplicateFound: Boolean = false
                            // Each relation may appear at most once, compared case-insensitively
                            // and checked in the order Mother, Father, Spouse, Self. Only the
                            // first duplicate is reported: two "mother" entries name Mother, and
                            // Father is not checked.
                            try {
                                //Check For mother
                                val filteredMotherArray =
                                    members.filter { it.relation.equals("Mother", true) }
                                if (filteredMotherArray.count() > 1) {
                                    Toast.makeText(
                                        mActivity,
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
                                        members.filter { it.relation.equals("Father", true) }
                                    if (filteredFatherArray.count() > 1) {
                                        Toast.makeText(
                                            mActivity,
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
                                            members.filter { it.relation.equals("Spouse", true) }
                                        if (filteredSpouseArray.count() > 1) {
                                            Toast.makeText(
                                                mActivity,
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
                                                members.filter { it.relation.equals("Self", true) }
                                            if (filteredSelfArray.count() > 1) {
                                                Toast.makeText(
                                                    mActivity,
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
                                // An exception here leaves isDuplicateFound false, so the save
                                // still goes ahead.
                                TvamCustomerApplication.logException(e)
                            }

                            if (!isDuplicateFound) {
                                try {
                                    // The first tab and member index 0 are reselected before
                                    // saving.
                                    binding?.tabLayout?.getTabAt(0)?.select()
                                    selectedMemberIndex = 0
                                } catch (e: Exception) {
                                    TvamCustomerApplication.logException(e)
                                }
                                GlobalScope.launch(Dispatchers.Main) {
                                    saveQuestionnaire()
                                }
                            } else {
                                hideProgress()
                            }
                        } else {
                            Toast.makeText(
                                mActivity,
                                resources.getString(R.string.please_enter_all_fields),
                                Toast.LENGTH_LONG
                            ).show()
                            hideProgress()
                        }
                    } else {
                        Toast.makeText(
                            mActivity,
                            resources.getString(R.string.kindly_add_members),
                            Toast.LENGTH_LONG
                        ).show()
                        hideProgress()
                    }
                }
            }
            25->{
                with(target as Dialog){
                    this.dismiss()
                }
            }
            26->{
                with(target as LanguageSelectionActivity){
                    selectLanguage("bn")
                }
            }
            27 -> WalkNextClickListener(target as WalkActivity).onClick(view)
            28 -> SendOtpClickListener(target as EnterMobileNumberFragment).onClick(view)
            else ->{
                with(target as EnterOtpFragment){
                    try {
                        // The SMS listener is restarted before the resend so the new code can be
                        // captured. The field and the error under it are cleared so the old entry
                        // cannot be submitted.
                        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
                        mBinding.otpView.setText("")
                        setOtpErrorVisible(false)
                        // The resend runs in the view lifecycle scope, so it is cancelled when the
                        // fragment's view is destroyed.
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
