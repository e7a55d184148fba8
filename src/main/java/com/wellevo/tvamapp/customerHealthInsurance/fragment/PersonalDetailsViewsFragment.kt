/*
 * Shows a read-only summary of a health insurance selection: the vendor, premium, sum insured,
 * features, insured family members, contact address, and nominee and guardian details.
 * onCreateView copies the navigation arguments into fields, fills the binding, wires the click
 * listeners and registers a download-complete receiver, which onDestroyView unregisters. The
 * brochure path runs from a granted permission result into downloadPolicyBrochure. That method
 * stores the DownloadManager id, which the receiver later matches to show a snackbar and close the
 * progress dialog. Many members are @JvmField, so Java code sees them as plain public fields
 * without getters.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import com.bumptech.glide.Glide

import app.binding.PersonalDetailsViewsBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.zalmetra.PersonalDetailsClickListener
import app.zalmetra.InsuranceClickListener
import app.zalmetra.NavigationClickListener
import app.zalmetra.PersonalDetailsViewsFragmentArgs
import app.ui.ViewColorUtils

import java.io.File

class PersonalDetailsViewsFragment : Fragment() {
    companion object
    {
        // Used only as the length that means "no names joined yet" when building the
        // insured-members text.
        const val DEFAULT_ZERO=0
    }

    @JvmField var productCode: String? = null
    var binding: PersonalDetailsViewsBinding? = null
    var rootView: View? = null
    lateinit var navController: NavController
    @JvmField var masterData: HealthInsuranceMasterDataResponseData? = null
    @JvmField var familyMember: FamilyMember? = null
    @JvmField var vendorDetail: VendorDetail? = null
    @JvmField var additionalDetails: HealthInsuranceAdditionalDetails? = null
    var toolbarTitle: TextView? = null
    var toolbarSkip: TextView? = null
    var vendorNameView: TextView? = null
    var vendorLogoView: ImageView? = null
    @JvmField var productType: String? = null
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var dialogHolder = ProgressDialogHelper()
    /**
     * Only a permission result carrying this code is handled in onRequestPermissionsResult;
     * results with any other code are ignored.
     */
    @JvmField val permissionRequestCode = 10
    /**
     * Stays 0 until downloadPolicyBrochure enqueues a request, then holds that request's id for
     * the receiver to compare against.
     */
    private var downloadId: Long = 0
    @JvmField var policyBrochureUrl: String? = ""
    @JvmField val appUtils = AppUtils()

    /**
     * Reacts only to DownloadManager completion broadcasts. The snackbar appears only for the
     * download this fragment enqueued, but the progress dialog is closed on any completion that
     * passes the package check.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                if (intent.getPackage() == "com.wellevo.tvamapp") {
                    // Defaults to -1 when the extra is missing, so such a broadcast never counts
                    // as our download.
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (downloadId == id) {
                        appUtils.showActivitySnackbar(activity,binding?.root,activity?.getString(R.string.policy_brochure_downloaded))
                    }
                    try {
                        // Any exception raised while checking or dismissing the dialog is
                        // swallowed, so a failed dismissal never escapes the broadcast callback.
                        if (dialogHolder.dialog != null && dialogHolder.dialog?.isShowing!!) {
                            dialogHolder.dialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached once here; later code reaches the toolbar, strings and system services through
        // this field rather than calling getActivity() again.
        activity = getActivity() as AppCompatActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_personal_details_views, container, false)
        binding = PersonalDetailsViewsBinding.bind(view)
        rootView = view
        // The arguments come from the navigation bundle, so every field set below reflects what
        // the previous screen passed in.
        val args by navArgs<PersonalDetailsViewsFragmentArgs>()
        masterData = args.healthInsuranceMasterDataResponseData
        Log.e("test",masterData.toString())
        productType = args.istype
        familyMember = args.selectFamilyMembers
        vendorDetail = args.policySelected
        productCode = args.sumAssuredAmount
        additionalDetails = args.additionalDetails
        policyBrochureUrl=vendorDetail?.PolicyBrochurURL

        // Each !! below throws if vendorDetail, additionalDetails, masterData or familyMember is
        // null. The catch then logs it and the views after that point keep their layout defaults,
        // while the toolbar setup, the remaining listeners and the receiver registration after the
        // catch still run.
        try {
            binding!!.tvDownloadPolicyBrochure.setOnClickListener(InsuranceClickListener(this,7))
            val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
            toolbarTitle = activity?.findViewById(R.id.toolbar_title)
            toolbarSkip = activity?.findViewById(R.id.toolbarSkip)
            val toolbarBack: ImageView? = activity?.findViewById(R.id.toolbar_back)
            vendorNameView = binding!!.tvVendorName
            vendorLogoView = binding!!.ivVendor
            binding!!.tvGst.text =
                String.format(getString(R.string.incl_18_gst), vendorDetail!!.gst)
            Glide.with(activity!!).load(vendorDetail?.vendorLogo).into(vendorLogoView!!)
            vendorNameView!!.text = vendorDetail!!.vendorName
            val tvpolicyFor = binding!!.tvpolicyFor

            val tvAddress = binding!!.tvAddress
            val tvMailID = binding!!.tvMailID
            val tvFeatures = binding!!.tvFeatures

            val tvNomineeName = binding!!.tvNomineeName
            val tvNomineeRelation = binding!!.tvNomineeRelation
            val tvNomineeDOB = binding!!.tvNomineeDOB

            val tvPremium = binding!!.tvPremium
            tvPremium!!.text = String.format(getString(R.string.premium_rs), vendorDetail!!.displayPremiumAmt)

            tvMailID!!.text = additionalDetails!!.emailId
            val addressLine1 = additionalDetails!!.addressLine1
            val addressLine2 = additionalDetails!!.addressLine2
            val city = additionalDetails!!.district
            val state = additionalDetails!!.state
            val pinCode = additionalDetails!!.pinCode
            // Two lines are shown, with the state and pin code after the district. For example
            // "L1", "L2", "City", "State", "100001" gives "L1, L2," on the first line and "City,
            // State, 100001" on the second.
            tvAddress!!.text =
                "$addressLine1, $addressLine2,\n$city"  + ", $state, $pinCode"

            tvNomineeName!!.text = additionalDetails!!.nomineeName
            tvNomineeRelation!!.text = additionalDetails!!.nomineeRelation
            tvNomineeDOB!!.text = additionalDetails!!.nomineeDOB
            // The guardian block is filled and shown only when a guardian name is present; with an
            // empty name the whole section is GONE.
            if (additionalDetails!!.gaurdianName.length > 0) {
                val tvGuardianName = binding!!.tvGuardianName
                tvGuardianName!!.text = additionalDetails!!.gaurdianName
                val tvGuardianRelation = binding!!.tvGuardianRelation
                tvGuardianRelation!!.text = additionalDetails!!.gaurdianRelation
                val tvGuardianDOB = binding!!.tvGuardianDOB
                tvGuardianDOB!!.text = additionalDetails!!.gaurdianDOB
                binding?.llGuardianDetails?.visibility = View.VISIBLE
            } else {
                binding?.llGuardianDetails?.visibility = View.GONE
            }

            val tvSumInsured = binding!!.tvSumInsured!!
            tvSumInsured.text =
                String.format(getString(R.string.SumInsured), masterData!!.displaySumAssuredAmount)


            // The first three features are always joined with newlines; a fourth is appended only
            // when it is non-empty. For example "A", "B", "C", "" shows three lines.
            val featuers = vendorDetail?.features?.feature1+"\n"+ vendorDetail?.features?.feature2+"\n"+ vendorDetail?.features?.feature3
            tvFeatures!!.text = featuers
            if(!vendorDetail?.features?.feature4.isNullOrEmpty())
            {
                tvFeatures!!.append("\n"+ vendorDetail?.features?.feature4)
            }


            // The member count is shown first. The loop below overwrites it with names, so the
            // count survives only when the list is empty.
            tvpolicyFor!!.text = familyMember!!.familymember!!.size.toString()

            // Joins the trimmed non-empty names, with no separator before the first one. For example
            // ["Asha ", "Ravi"] gives "Asha, Ravi".
            var fullNames =""
            // The text is reset on every pass to the names joined so far. If every name is null or
            // empty, the field ends up blank rather than showing the count.
            repeat(familyMember!!.familymember!!.size)
            {
                if(!familyMember!!.familymember!![it].fullName.isNullOrEmpty())
                {
                    if(fullNames.length != DEFAULT_ZERO)
                    fullNames= fullNames.toString() + ", " + familyMember!!.familymember!![it].fullName!!.trim().toString()
                    else
                        fullNames=fullNames.toString()+familyMember!!.familymember!![it].fullName!!.trim().toString()
                }
                tvpolicyFor!!.text = fullNames.toString()
            }

            binding?.btnNext?.setOnClickListener(NavigationClickListener(this, 0))
        }catch (e:Exception)
        {
            Log.e("TAG", "" + e.message)
        }
        // A product type of "1", in any case, gets the medical title; any other value, including
        // null, gets the accidental title.
        if (productType.equals("1", ignoreCase = true))
            toolbarTitle?.text = activity?.getString(R.string.medical_health_insurance)
        else
            toolbarTitle?.text = activity?.getString(R.string.accidentalInsurance)
        toolbarTitle?.let { ViewColorUtils.setTextColorFor(activity,activity,R.color.white, it) }
        toolbarSkip?.visibility = View.GONE
        binding?.modifyDetailsTv?.setOnClickListener(NavigationClickListener(this, 1))
        binding?.viewBenefitsTv?.setOnClickListener(PersonalDetailsClickListener(this,8))
        // Registered on every view creation and paired with the unregister in onDestroyView, so
        // each view lifetime holds exactly one registration.
        activity?.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; the receiver reads binding with ?.
        // and tolerates this.
        binding = null
        activity?.unregisterReceiver(downloadReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit, so anything that reads it before this point throws.
        navController = Navigation.findNavController(view)

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == permissionRequestCode) {
                if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                    // Only the first result is checked. Granted starts the download. Denied while
                    // a rationale is still allowed shows a toast. Denied without rationale,
                    // meaning the user blocked the request, opens the settings dialog unless the
                    // activity is finishing.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) downloadPolicyBrochure() // permission granted so proceed further
                    else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) activity?.let { Toast.makeText(it, R.string.permission_denied, Toast.LENGTH_SHORT).show() } else if (!activity!!.isFinishing) showPermissionDeniedDialog()
                    // Runs after every branch, so the progress dialog closes whether or not the
                    // download started.
                    dialogHolder.dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            dialogHolder.dialog?.dismiss()
            // Failures here are reported rather than rethrown, after the dialog is closed.
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Non-cancellable dialog whose positive button hands the click to PersonalDetailsClickListener
     * with code 1; the negative button only closes it.
     */
    private fun showPermissionDeniedDialog() {
        try {
            val alertDialog = AlertDialog.Builder(context).setTitle(resources.getString(R.string.permissions_required)).setMessage(resources.getString(R.string.forcefully_denied_permission_message)).setPositiveButton(resources.getString(R.string.SettingsTitle), PersonalDetailsClickListener(this,1)).setNegativeButton(resources.getString(R.string.cancel), null).setCancelable(false).create()
            alertDialog.show()
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Leaving the screen closes any progress dialog still open; exceptions during this are
            // ignored.
            if (dialogHolder.dialog != null && dialogHolder.dialog?.isShowing!!) {
                dialogHolder.dialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    fun downloadPolicyBrochure() { // proceed to download
        // storedFile below is built from the app-specific external directory but is not passed to
        // the request, which writes to the public Downloads folder instead.
        val fileUri = activity!!.getExternalFilesDir(null)!!.absoluteFile
        val storedFile = File(fileUri, "TVAM_Insurance_Policy_brochure")
        // The file name is guessed from the brochure URL and is used both in the notification
        // description and as the saved file's name.
        val filename = URLUtil.guessFileName(policyBrochureUrl, null, null)
        if (filename != null) {
            if (filename.isNotEmpty()) {
                val uri = Uri.parse(policyBrochureUrl)
                val downloadManager = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(uri)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                request.setTitle(resources.getString(R.string.app_name))
                request.setDescription(activity?.getString(R.string.downloading_policy_brochure) + filename)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The download is saved in the shared Downloads directory, and the system
                // notification stays visible after it completes.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                // Saved so the completion receiver can tell this download apart from others that
                // finish at the same time.
                downloadId = downloadManager.enqueue(request)
                appUtils.showActivitySnackbar(activity,binding?.root,activity?.getString(R.string.downloading_policy_brochure))
            }
        }
    }

}
