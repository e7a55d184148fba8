/*
 * Runs the OTP step of login: it shows the number being verified, listens for the SMS code, runs a
 * resend countdown and acts on the verification result. It shares an activity-scoped
 * LoginActivityViewModel with the rest of the login flow. It reads the mobile number from that
 * view model and keeps the countdown timer there. The input watcher, observers and result callback
 * are each built with this fragment. saveVerifyOtpResult stores the customer's identity and
 * tokens. handleVerifyOtpResult either opens HomeActivity or moves to interest selection, then
 * queues background work.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.async.LoginCountdownTimer
import app.binding.EnterOtpBinding
import app.network.AuthInterceptor
import app.ui2.EnterOtpFragmentBase
import app.ui2.EnterOtpInputWatcher
import app.ui2.OtpResultObserver
import app.ui2.LoginResultCallback
import app.ui2.LoginResultObserver
import app.ui2.LoginScreenObserver
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.util.SessionStore
import app.util.hide
import app.util.networkConstraints
import app.util.show
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.intentServices.HomeScreenModulesWorkManager
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.ClientInfo
import com.wellevo.tvamapp.model.request.ClientInformation
import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.model.response.VerifyOtpResponse
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponseData
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterOtpFragment : EnterOtpFragmentBase() {

	/**
	 * The store and factory both come from the hosting activity, so this instance is shared with
	 * the other fragments of that activity rather than owned by this fragment.
	 */
	val loginViewModel: LoginActivityViewModel by createViewModelLazy(
		LoginActivityViewModel::class,
		ViewModelStoreProvider(this),
		factoryProducer = ViewModelFactoryProvider(this)
	)

	/**
	 * Set in onViewCreated; handleVerifyOtpResult needs it for the interest-selection branch.
	 */
	lateinit var navController: NavController

	/**
	 * Receives the access and refresh tokens in saveVerifyOtpResult.
	 */
	@Inject
	lateinit var tokenInterceptor: AuthInterceptor

	lateinit var mBinding: EnterOtpBinding
	@JvmField val appUtils: AppUtils = utils
	@JvmField val progressDialogHelper: ProgressDialogHelper = dataHelper

	/**
	 * Registered while the fragment is being constructed, because registerForActivityResult must
	 * be called before the fragment is created.
	 */
	val activityLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 6)
	)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	)
			: View {
		mBinding = EnterOtpBinding.inflate(inflater, container, false)
		// The number comes from the shared view model; if the value is null, toString yields the
		// text "null", which is then grouped like any other string.
		var mobileNumber = loginViewModel.messageLiveData.value.toString()
		try{
			// Group the number as "XXX XXXXXXX" for display
			val mbr = StringBuilder()
			for(i in mobileNumber.indices){
				// Inserts one space before the fourth character, so "5551234567" becomes "555
				// 1234567"; strings of three characters or fewer are left unchanged.
				if(i ==3 && i>0) mbr.append(' ')
				mbr.append(mobileNumber[i])
			}
			mobileNumber = mbr.toString()

		}catch (e:Exception){

		}
		mBinding.otpScreenUserNumber.text = getString(R.string.enter_otp) + "  " + mobileNumber
		setOtpErrorVisible(false)
		return mBinding.root
	}


	override fun onDestroy() {
		super.onDestroy()
		try {
			if (activity != null && requireActivity() != null) {
				// Removes every observer owned by the activity on this LiveData, including the
				// countdown observer added in onViewCreated and any other observer another
				// fragment registered with the same owner.
				loginViewModel.stringResultLiveData.removeObservers(requireActivity())
				// The timer lives in the view model, so it would keep ticking after this fragment
				// is gone unless it is cancelled here.
				if (activity != null && loginViewModel.countDownTimer != null)
					loginViewModel.countDownTimer!!.cancel()
			}
		}
		catch (e: Exception){

		}
	}


	fun startTimer(setTextNeeded: Boolean) {
		if (!setTextNeeded)
			// When the caller asks for no text, the previous countdown text is cleared before the
			// new timer starts.
			loginViewModel.stringResultLiveData.postValue(null)
		// Stores the new timer in the view model so that onDestroy can cancel it.
		loginViewModel.countDownTimer =LoginCountdownTimer(loginViewModel).start()
	}


	fun setCountdownVisible(visible: Boolean) {
		// True hides the countdown and shows the resend link; false does the reverse.
		if (visible) {
			hide(mBinding.otpScreenCountdownTime)
			hide(mBinding.otpScreenCountdownText)
			show(mBinding.otpScreenResend)
		} else {
			show(mBinding.otpScreenCountdownTime)
			show(mBinding.otpScreenCountdownText)
			hide(mBinding.otpScreenResend)
		}
	}

	fun setOtpErrorVisible(visible: Boolean) {
		if (visible) {
			show(mBinding.otpScreenErrorImage)
			show(mBinding.otpScreenErrorText)
		} else {
			hide(mBinding.otpScreenErrorImage)
			hide(mBinding.otpScreenErrorText)

		}

	}

	override fun onStart() {
		super.onStart()
		// The receiver only accepts broadcasts from senders holding SmsRetriever.SEND_PERMISSION.
		requireActivity().registerReceiver(
			loginViewModel.sessionManager,
			IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
			SmsRetriever.SEND_PERMISSION,
			null
		)
	}

	override fun onStop() {
		super.onStop()
		// Pairs with the registration in onStart; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		requireActivity().unregisterReceiver(loginViewModel.sessionManager)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		navController = Navigation.findNavController(view)

		mBinding.otpView.addTextChangedListener(
			EnterOtpInputWatcher(this)
		)

		// A resend switches back to the countdown, clears any error and restarts the timer before
		// the request goes out.
		mBinding.otpScreenResend.setOnClickListener {
			setCountdownVisible(false)
			setOtpErrorVisible(false)
			startTimer(true)
			viewLifecycleOwner.lifecycleScope.launch { resendOtp() }
		}

		mBinding.otpScreenBackPress.setOnClickListener {
			parentFragmentManager.popBackStack()
		}

		// This observes with the view as owner, so it stops receiving results when the view
		// is destroyed.
		loginViewModel.otpResultLiveData.observe(viewLifecycleOwner, OtpResultObserver(this, 0))
		// The resend countdown: each tick shows the seconds left, the end shows the resend link.
		loginViewModel.stringResultLiveData.observe(requireActivity(), LoginScreenObserver(this, 8))

		// Setup a SMS Retriever Client to receive SMS
		SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
			.addOnSuccessListener {
				Log.d("SMSRetriever", "Successfully created retriever")
			}
			.addOnFailureListener { exception ->
				Log.d(
					"SMSRetriever",
					"An error occurred creating retriever ${exception.printStackTrace()}"
				)
			}
		// Starts the first countdown as soon as the view exists.
		startTimer(true)
	}



	/** Closes the progress dialog of a verification. */
	fun close() {
		progressDialogHelper.dismiss(context)
	}

	/**
	 * Asks for a new OTP for the number being logged in: the same validation the mobile number
	 * screen sends, whose result (a new sourceRefID) replaces the last one in the view model.
	 */
	suspend fun resendOtp() {
		progressDialogHelper.showProgress(requireContext())
		loginViewModel.loginUser(
			ValidateMobile(
				appUtils.getUserId(), loginViewModel.messageLiveData.value.toString(), "LOGIN",
				"en-US",
				ClientInformation(
					ClientDetails("Android", "2.1.15"),
					ClientInfo(
						appUtils.getIpAddress() ?: "",
						appUtils.getDeviceId(),
						appUtils.getDeviceModel(),
						"Android"
					)
				)
			)
		).observe(viewLifecycleOwner, LoginResultObserver(this, 4))
	}

	fun handleVerifyOtpResult(response: VerifyOtpResponse?) {
		// The branch below is decided by the verify result stored in the view model, not by the
		// response argument; that argument is only used for the profile update.
		var verifyOTPResponseData = loginViewModel.verifyOtpLiveData.value?.data?.verifyOtpResponseData
		if (verifyOTPResponseData?.isInterestedOpted!!) {
			appUtils.putPrefString(
				requireActivity(),
				"LOGGED_IN",
				"1"
			)
			// Raises the stored version to at least 64: a missing key reads as -1 and becomes 64,
			// while a value of 70 is kept.
			if(appUtils.getPreferences(requireActivity())!!.getInt("CurrentVersionNumber", -1 ) < 64)
				appUtils.putPrefInt(
					requireActivity(),
					"CurrentVersionNumber",
					64
				)
			val activity = Intent(requireActivity(), HomeActivity::class.java)
				.apply {
					putExtra("is_loading_web_view_needed",true)
					putExtra("isFirstTime", true)
				}
			close()
			startActivity(activity)
			// Finishing the activity removes the login screens, so pressing back from home does
			// not return here.
			requireActivity().finish()
		} else {
			var tellusScreenUserDetailsResponseData = TellusScreenUserDetailsResponseData(
				verifyOTPResponseData?.custRefID,
				verifyOTPResponseData?.customerInterest,
				verifyOTPResponseData?.custFullName,
				verifyOTPResponseData?.accesstoken
			)
			EnterOtpFragmentDirections.actionEnterOtpFragmentToInterestSelectionFragment()
			close()
			val bundle = Bundle()
			// Interest selection receives the customer details and mobile number from this bundle.
			bundle.putParcelable("userDetails" , tellusScreenUserDetailsResponseData)
			bundle.putString("mobileNumber", verifyOTPResponseData?.mobileNo)
			navController.navigate(R.id.action_enterOtpFragment_to_interestSelectionFragment, bundle)
		}
		// Runs after either branch; if any enqueue throws, only the progress dialog is closed.
		try {
			val data = Data.Builder()
			data.putBoolean("prepareCardRequired",false)
			// This job runs only once the network constraint is met, with prepareCardRequired set
			// to false.
			val tvamWorkRequest: WorkRequest =
				OneTimeWorkRequestBuilder<CommonTvamWorkManager>()
					.setInputData(data.build())
					.setConstraints(networkConstraints).build()
			WorkManager.getInstance().enqueue(tvamWorkRequest)
			// the first run seeds the modules, quick links and features the home shows from Room
			WorkManager.getInstance().enqueue(OneTimeWorkRequestBuilder<HomeScreenModulesWorkManager>().build())

			appUtils.enqueueProfileUpdate(
				context,
				response?.verifyOtpResponseData?.custRefID,
				response?.verifyOtpResponseData?.custFullName,
				response?.verifyOtpResponseData?.mobileNo
			)
		} catch (ex: Exception) {
			close()
		}
	}


	fun saveVerifyOtpResult(response: VerifyOtpResponse?) {
		val verifyOTPResponseData =
			response?.verifyOtpResponseData

		// A response without verify data stores nothing.
		if (verifyOTPResponseData != null) {
			// A different customer is logging in: reset the previous customer's local state
			if (
				!appUtils.getPrefString(requireContext(),"custRefID")
					.equals(verifyOTPResponseData.custRefID, true)

			)

				// This check is the body of the custRefID check. The reset happens only when the
				// stored custRefID differs ignoring case and a stored mobile number exists and
				// differs. A first login with no stored number skips the reset, and so does a
				// stored "c1" against an incoming "C1".
				if(
					appUtils.getPrefString(requireContext(), "MOBILE_NO")
					.let { storedMobileNo -> storedMobileNo != null && storedMobileNo != verifyOTPResponseData.mobileNo }
				) {
					appUtils.putPrefString(requireActivity(), "NOTIFICATION_UPDATE", "0")
					appUtils.putPrefString(
						requireActivity(),
						"REGISTRATIONCAPTURED",
						""
					)
					appUtils.putPrefString(requireActivity(), "BITMAPTOSTRING", "")
					appUtils.putPrefString(requireActivity(), "LastSMSScubDateTime", "")
				}
			// Identity fields are written only when custRefID is present; otherwise the previous
			// values stay, while tokens are still saved below.
			if (!verifyOTPResponseData.custRefID.isNullOrEmpty()) {

				appUtils.putPrefString(
					requireActivity(),
					"custRefID",
					verifyOTPResponseData.custRefID
				)

				appUtils.putPrefString(
					requireActivity(),
					"MOBILE_NO",
					verifyOTPResponseData.mobileNo
				)

				appUtils.putPrefString(
					requireActivity(),
					"Customer Name",
					verifyOTPResponseData.custFullName
				)
			}
			if (verifyOTPResponseData.accesstoken != null) {
				verifyOTPResponseData.accesstoken?.let { accesstoken ->

					appUtils.putPrefString(
						requireActivity(),
						"ACCESS_TOKEN",
						accesstoken.access_token
					)

					try{
						// If either token is null, the remaining setters in this block are
						// skipped, but the catch lets the preference writes after it go ahead.
						tokenInterceptor.setAccessToken(accesstoken.access_token!!)
						tokenInterceptor.setRefreshToken(accesstoken.refresh_token!!)
						SessionStore.setSessionKey(accesstoken.access_token!!)
						SessionStore.setSessionValue(accesstoken.refresh_token!!)
					}catch (ex: Exception){

					}
					appUtils.putPrefString(
						requireActivity(),
						"REFRESH_TOKEN",
						accesstoken.refresh_token
					)

					val expires_in = accesstoken.expires_in

					val curFormater = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
					// Formatting and parsing again drops the milliseconds. For example,
					// 10:15:30.750 becomes 10:15:30, and with expires_in 3600 the stored expiry
					// reads 11:15:30 in the "yyyy:MM:dd:HH:mm:ss" layout.
					val dateObj: Date = curFormater.parse(curFormater.format(Date()))
					val calendar: Calendar = Calendar.getInstance()
					calendar.time = dateObj
					calendar.add(Calendar.SECOND, expires_in)
					val expiryTime = curFormater.format(calendar.time)
					appUtils.putPrefString(
						requireActivity(),
						"TOKEN_EXPIRY_TIME", expiryTime
					)
					SessionStore.setDeviceId(expiryTime)
				}
			}
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
