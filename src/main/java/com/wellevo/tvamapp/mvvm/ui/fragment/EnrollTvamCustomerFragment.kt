/*
 * Collects a customer's enrollment details in a form, checks them, and submits them through the
 * shared LoginActivityViewModel along with device, client and location data, and
 * LoginScreenObserver observes the result. onViewCreated reads the navigation arguments, wires the
 * click listeners, prefills and locks fields for loan customers, and starts a location lookup
 * whose coordinates land in latitude and longitude. getRegistrationDetails then validates the
 * fields in order and, only when all of them pass, builds the request from the values filled in
 * during setup. The companion's saveAccessToken copies a returned access token into preferences,
 * the interceptor and SessionStore.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.ClientInfo
import com.wellevo.tvamapp.model.request.ClientInformation
import com.wellevo.tvamapp.mvvm.models.request.TellusScreenUserDetailsRequest
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponseData
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.radiobutton.MaterialRadioButton
import app.binding.ProfileFormBinding2
import app.network.AuthInterceptor
import app.ui2.EnrollReferrerTask
import app.ui2.LoginScreenObserver
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.ui2.EnrollDateSetListener
import app.ui2.EnrollTvamCustomerFragmentBase
import app.ui2.EnrollBackClickListener
import app.ui2.EnrollGenderClickListener
import app.ui2.EnrollClickListener
import app.ui2.LocationCompleteListener
import app.ui2.InstallReferrerLauncher
import app.util.SessionStore
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.concurrent.thread

class EnrollTvamCustomerFragment : EnrollTvamCustomerFragmentBase() {

    /**
     * Filled from the form by getRegistrationDetails, which unwraps fullName and gender with !!
     * when it builds the request, so both must be non-null by then.
     */
    var fullName:String? = null
    var emailAddress:String? = null
    var dateOfBirth:String? = null
    var gender:String? = null
    @JvmField var language:String? = null
    /**
     * Holds the raw email text during validation, while emailAddress carries the value actually
     * sent. An empty value is accepted.
     */
    var email: String? = ""
    /**
     * Read from the mobileNumber argument in onViewCreated. When that argument is absent, toString
     * turns the null into the text null.
     */
    @JvmField var mobileNumber: String = ""
    var customerRefId:String = ""
    /**
     * Sent in the request, and set to 1 only when the IsLoanCustomer argument is true.
     */
    var loanFlag:Int = 0
    /**
     * Reset to false whenever getRegistrationDetails does not reach the submission, whether
     * validation fails or throws.
     */
    @JvmField var isLoading2:Boolean = false

    lateinit var navController: NavController
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var mBinding: ProfileFormBinding2
    @JvmField val appUtils: AppUtils = utils
    @JvmField val progressDialogHelper: ProgressDialogHelper = dataHelper
    /**
     * onViewCreated assigns a fresh value from generateUuid each time it runs, so a recreated view
     * sends a different id.
     */
    var deviceId: String? = null
    @JvmField var extraInfo1:String = ""
    @JvmField var extraInfo2:String = ""
    var isLoanCustomer:Boolean? = false
    var userDetailsRequest: TellusScreenUserDetailsRequest? = null
    /**
     * Prefill values come from the navigation arguments. prefillFields acts only when both name
     * and gender are non-empty.
     */
    var prefilledName: String? = ""
    var prefilledGender: String? = ""
    val connectionModuleList = ArrayList<String>()
    val connectionModuleErrorList = ArrayList<String>()
    var prefilledDob:String?=""
    /**
     * Both stay 0.0 until locationCallback receives a fix, and they are sent in the request as
     * they stand at submission time.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var geocoder: Geocoder? = null
    @JvmField var addresses: List<Address>? = null
    val loginViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Must be initialised before saveAccessToken runs. Otherwise the exception is caught there and
     * neither the interceptor nor SessionStore is updated.
     */
    lateinit var tokenInterceptor: AuthInterceptor
    companion object {
        const val DEFAULT_INT = 0
        @JvmStatic
        fun saveAccessToken(
            requireActivity: EnrollTvamCustomerFragment,
            data: TellusScreenUserDetailsResponseData
        ) {
            // When the response has no accesstoken, nothing at all is stored.
            val accesstoken = data.accesstoken ?: return
            try {
                requireActivity.appUtils.putPrefString(
                    requireActivity.requireActivity(),
                    "ACCESS_TOKEN",
                    accesstoken.access_token
                )
            } catch (e: Exception) {
                // If the first preference write fails, the interceptor, SessionStore, the refresh
                // token and the expiry are all left untouched.
                return
            }
            try {
                // Each !! throws on a null token and the catch ends the block there. A null
                // refresh_token therefore leaves the interceptor holding the new access token
                // while SessionStore is not updated.
                requireActivity.tokenInterceptor.accessToken = accesstoken.access_token!!
                requireActivity.tokenInterceptor.refreshToken = accesstoken.refresh_token!!
                SessionStore.setSessionKey(accesstoken.access_token!!)
                SessionStore.setSessionValue(accesstoken.refresh_token!!)
            } catch (e: Exception) {
            }
            // Runs even when the block above failed, so the refresh token and the expiry are still
            // saved.
            try {
                requireActivity.appUtils.putPrefString(
                    requireActivity.requireActivity(),
                    "REFRESH_TOKEN",
                    accesstoken.refresh_token
                )

                // store the token expiry time
                val expiresInSeconds = accesstoken.expires_in
                // format dateTime plus expire_in seconds
                val formatterFull = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
                val currentDateTime = formatterFull.format(Date()) // Current DateTime
                // Formatting and then parsing drops the milliseconds, so the expiry is counted
                // from the whole current second.
                val dateTime = formatterFull.parse(currentDateTime)
                val calendar = Calendar.getInstance()
                calendar.time = dateTime!!
                // Calendar.add rolls over into the larger fields: a current time of 23:30:00 plus
                // an expires_in of 3600 gives 00:30:00 on the next day.
                calendar.add(Calendar.SECOND, expiresInSeconds)
                val expiryTime = formatterFull.format(calendar.time)

                requireActivity.appUtils.putPrefString(
                    requireActivity.requireActivity(),
                    "TOKEN_EXPIRY_TIME",
                    expiryTime
                )
                SessionStore.deviceId = expiryTime
            } catch (e: Exception) {
            }
        }
    }

    @Suppress("DEPRECATION")
    fun requestLocation() {

        // Both coarse and fine permission must be granted. If either is missing, the lookup is
        // skipped without asking for permission.
        var permissionGranted = false
        try {
            if ((ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                        == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                permissionGranted = true
            }
        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.logException(e)
        }
        try {
            if (permissionGranted) {
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Check if GPS or Network is enabled
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // With neither GPS nor the network provider enabled there is no source to ask, so
                // latitude and longitude keep their current values.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    return
                }
                // Check for location permissions
                if ((ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                // The activity-scoped overload drops the listener when the activity stops. The
                // result goes to LocationCompleteListener together with this fragment.
                mFusedLocationClient.lastLocation
                    .addOnCompleteListener(
                        requireActivity(),
                        LocationCompleteListener(this, 0)
                    )
            } else {
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Stores the newest fix in latitude and longitude, then reverse-geocodes it into addresses,
     * asking for at most one result.
     */
    @JvmField val locationCallback: LocationCallback = object : LocationCallback() {
        @SuppressLint("SetTextI18n")
        override fun onLocationResult(locationResult: LocationResult) {

            try {
                val location = locationResult.lastLocation

                latitude = location!!.latitude
                longitude = location.longitude

                // geocoder is created in onViewCreated. If it is still null, the !! throws and the
                // exception is only logged, although the coordinates have already been stored.
                addresses = geocoder!!.getFromLocation(latitude, longitude, 1)

                if (!addresses.isNullOrEmpty()) {
                    val address = addresses!![0].getAddressLine(0)
                }
            } catch (e: java.lang.Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure, showing one message for
     * it. The order is full name, email, gender, date of birth, age, then the genderCheckbox
     * preference. The request is built and the network call started only when every check passes.
     */
    fun getRegistrationDetails() {
        var validated = true
        try {

            // Full name validations //
            fullName = mBinding.mobileEdit.text.toString().trim()
            if (fullName!!.isEmpty()) {
                showError(resources.getString(R.string.er_fullName))
                validated = false
            } else if (!Pattern.matches("^[a-zA-Z ]*$", fullName)) {
                showError(resources.getString(R.string.er_invalid_fullName))
                validated = false
            } else {
                mBinding.mobileEdit.error = null

                // Email validations //
                email = mBinding.nameEdit.text.toString().trim()
                if (!email.isNullOrEmpty() && !Pattern.matches(
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                        email
                    )
                ) {
                    showError(resources.getString(R.string.please_enter_a_valid_email_id))
                    validated = false
                } else {
                    mBinding.nameEdit.error = null

                    // Gender validation //
                    val selectedId = mBinding.radioGroup.checkedRadioButtonId
                    // With no button checked the id is -1, findViewById returns null, gender stays
                    // null and the gender message is shown.
                    gender = view?.findViewById<MaterialRadioButton>(selectedId)?.text?.toString()

                    if (gender.isNullOrEmpty()) {
                        showError(resources.getString(R.string.toast_gender))
                        validated = false
                    } else {
                        // Dob Validations //
                        val dob = mBinding.titleText.text.toString().trim()
                        if (dob.trim().isEmpty()) {
                            showError(resources.getString(R.string.select_DOB))
                            validated = false
                        } else if (appUtils.yearsSince(dob) < 18) {
                            showError(resources.getString(R.string.age_must_be_above_18_years_for_tvam))
                            validated = false
                        } else if (appUtils.getPrefString(requireContext(), "genderCheckbox") != "1") {
                            showError(resources.getString(R.string.toast_TnC))
                            validated = false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during validation is logged and treated as a failure, which dismisses
            // the progress dialog and clears isLoading2.
            progressDialogHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(e)
            isLoading2 = false
            validated = false
        }

        if (validated) {

            // The fields are read again from the views so that the request uses their current
            // text.
            fullName = mBinding.mobileEdit.text.toString().trim()
            emailAddress = mBinding.nameEdit.text.toString().trim()
            dateOfBirth = mBinding.titleText.text.toString().trim()

            val selectedId = mBinding.radioGroup.checkedRadioButtonId
            gender = view?.findViewById<MaterialRadioButton>(selectedId)?.text?.toString()

            // Maps the known button ids to fixed English values, so the request does not depend on
            // the labels. Any other id keeps the label text read just above.
            when (selectedId) {
                R.id.radio1 -> {
                    gender = "Male"
                }

                R.id.radio2 -> {
                    gender = "Female"
                }

                R.id.radio3 -> {
                    gender = "Others"
                }
            }

            // The request carries the stored Language preference, en-US when none is stored.
            language = appUtils.getPrefString(requireContext(), "Language").takeUnless { it.isNullOrEmpty() } ?: "en-US"

            // Must already be stored, because it is unwrapped with !! when the request is built
            // and a null there throws inside the coroutine.
            val token = appUtils.getPrefString(requireContext(), "NOTIFICATION_TOKEN")

            // Launched on the view lifecycle scope, so the coroutine is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {

                val clientDetails = ClientDetails("Android", "2.1.15")
                // A null local IP address or device name is sent as an empty string.
                val clientInfo = ClientInfo(
                    appUtils.getLocalIpAddress() ?: "",
                    appUtils.getWidevineId(),
                    appUtils.getDeviceName() ?: "",
                    "Android"
                )
                val clientInformation = ClientInformation(clientDetails, clientInfo)

                userDetailsRequest = TellusScreenUserDetailsRequest(
                    deviceId!!,
                    customerRefId,
                    fullName!!,
                    mobileNumber,
                    gender!!,
                    emailAddress!!,
                    language!!,
                    token!!,
                    loanFlag,
                    dateOfBirth!!,
                    clientInformation,
                    extraInfo1,
                    extraInfo2,
                    latitude,
                    longitude
                )

                progressDialogHelper.showSimpleProgress(requireContext())
                // The observer is bound to this fragment's view lifecycle, so it is removed when
                // the view is destroyed.
                loginViewModel.getUserDetails(userDetailsRequest!!)
                    .observe(viewLifecycleOwner, LoginScreenObserver(this@EnrollTvamCustomerFragment, 7))
            }
        } else {
            isLoading2 = false
        }
    }

    /**
     * Any exception while showing the snackbar, such as one from an unset binding, is ignored.
     */
    fun showError(message: String) {
        try{
            appUtils.showSnackbar(context,mBinding.rootLayout,message)
        }catch (e:Exception){}
    }

    /**
     * The picker opens on today's date, and maxDate blocks any future day. The chosen date goes to
     * EnrollDateSetListener along with the same calendar and this fragment.
     */
    fun showDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        val listener = EnrollDateSetListener(calendar, this)
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            listener,
            // Initializes the instance with current date
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Called only for loan customers, and does nothing unless both name and gender were passed in.
     * The name and gender then become read-only, while the date of birth is locked only when one
     * was supplied.
     */
    fun prefillFields() {
        try {
            if (prefilledName.isNullOrEmpty() || prefilledGender.isNullOrEmpty()) {
            } else {

                // ✅ Full Name
                mBinding.mobileEdit.setText(prefilledName)
                mBinding.mobileEdit.isEnabled = false

                // ✅ Check DOB availability
                if (!prefilledDob.isNullOrEmpty()) {
                    mBinding.titleText.setText(prefilledDob)
                    mBinding.titleText.isEnabled = false
                    // These two views carry click listeners from onViewCreated and follow the date
                    // field's enabled state in both branches.
                    mBinding.closeButton.isEnabled = false
                    mBinding.optionsLayout.isEnabled = false
                } else {
                    mBinding.titleText.isEnabled = true
                    mBinding.closeButton.isEnabled = true
                    mBinding.optionsLayout.isEnabled = true
                }
                // ✅ Gender Mapping
                if (prefilledGender.equals("Male", ignoreCase = true)) {
                    mBinding.radioOne.isChecked = true
                    mBinding.radioOne.isEnabled = false
                    mBinding.radioTwo.isEnabled = false
                    mBinding.radioThree.isEnabled = false
                } else if (prefilledGender.equals("Female", ignoreCase = true)) {
                    mBinding.radioTwo.isChecked = true
                    mBinding.radioOne.isEnabled = false
                    mBinding.radioTwo.isEnabled = false
                    mBinding.radioThree.isEnabled = false
                } else {
                    mBinding.radioThree.isChecked = true
                    mBinding.radioOne.isEnabled = false
                    mBinding.radioTwo.isEnabled = false
                    mBinding.radioThree.isEnabled = false
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewPager= inflater.inflate(R.layout.fragment_enroll_tvam_customer, container, false)
        // mBinding is set here, before onViewCreated or any click handler reads it.
        mBinding = ProfileFormBinding2.bind(viewPager)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val calendar: Calendar = Calendar.getInstance()
            navController = Navigation.findNavController(view)
            deviceId = appUtils.generateUuid()
            mobileNumber = arguments?.getString("mobileNumber").toString()
            prefilledDob = arguments?.getString("DOB")
            prefilledGender = arguments?.getString("GENDER")
            prefilledName = arguments?.getString("Customer Name")
            isLoanCustomer = arguments?.getBoolean("IsLoanCustomer",false)
            // custRefID is required. When it is missing, !! throws, the outer catch swallows the
            // exception, and the listeners, prefill and location setup below never run.
            customerRefId = arguments?.getString("custRefID")!!
            val data = arguments?.getSerializable("CustomerInterest") as ArrayList<*>?

            try {
                // Runs on the background thread started below. It forwards a non-empty referrer to
                // the UI thread only while the fragment is still added.
                val referrerCallback: (String) -> Unit = { referrer ->
                    if (isAdded && referrer.isNotEmpty()) {
                        activity?.runOnUiThread(EnrollReferrerTask(referrer, this))
                    }
                }

                val task = InstallReferrerLauncher(
                    this,
                    referrerCallback
                )

                // A failure to start the thread is logged, and setup continues.
                thread(block = task)
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
            language = appUtils.getPrefString(requireContext(), "Language").takeUnless { it.isNullOrEmpty() } ?: "en-US"

            mBinding.hintText.setOnClickListener(EnrollClickListener(this, 0))
            mBinding.imageView.setOnClickListener(EnrollBackClickListener(this, 0))
            mBinding.optionsLayout.setOnClickListener(EnrollGenderClickListener(this, 0))
            mBinding.labelText.setOnClickListener(EnrollClickListener(this, 1))
            mBinding.closeButton.setOnClickListener(EnrollBackClickListener(this, 1))
            mBinding.rememberCheckBox.setOnClickListener(EnrollGenderClickListener(this, 1))

            // getBoolean with a default cannot yield null once arguments exist, so this !! relies
            // on arguments being present.
            if(isLoanCustomer!!){
                loanFlag = 1
                prefillFields()
            }

            // Both must exist before requestLocation runs: mFusedLocationClient is lateinit and is
            // read there, and locationCallback unwraps geocoder.
            geocoder = Geocoder(requireActivity(), Locale.ENGLISH)

            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            requestLocation()

        }catch (e:Exception){}
    }

}
