package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding.FragmentBookingDetailsBinding
import app.booking.BookingDetailsActionListener
import app.booking.BookingDetailsFragmentArgs
import app.booking.BookingDetailsShareListener
import app.booking.checkStatusEnquiry
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One booked consultation: its doctor, patient, time, status and payment, read from the backend
 * by the two ids the screen is opened with (from my bookings, or from a notification through the
 * host activity's extras). The call button opens the video call once the booking has a call
 * link; a written prescription can be downloaded or shared.
 */
class BookingDetailsFragment : Fragment() {

    companion object {
        @JvmField var defaultFlag = 0
    }

    @JvmField var activity: AppCompatActivity? = null
    val mActivity: AppCompatActivity? get() = activity
    @JvmField var binding: FragmentBookingDetailsBinding? = null
    @JvmField var consultation: Consultation? = null
    @JvmField var videoCallStarted = false
    @JvmField var navController: NavController? = null
    @JvmField val permissionRequestCode = 12
    val progressHelper = ProgressDialogHelper()
    val messageHelper = AppUtils()
    private var consultationID: String? = null
    private var tvamConsultationID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        // Opened from my bookings the ids come as arguments; opened from a notification they
        // are the host activity's extras.
        val args = BookingDetailsFragmentArgs.fromBundle(arguments ?: Bundle())
        val extras = requireActivity().intent.extras ?: Bundle()
        consultationID = args.consultationId ?: extras.getString("consultationID")
        tvamConsultationID = args.tvamConsultationId ?: extras.getString("tvamConsultationID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentBookingDetailsBinding.inflate(inflater, container, false)
        binding = viewBinding
        activity?.findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.booking_details)
        viewBinding.joinVideoCallBtn.setOnClickListener(BookingDetailsActionListener(this, 0))
        viewBinding.downloadPrescriptionBtn.setOnClickListener(BookingDetailsActionListener(this, 1))
        viewBinding.goHomeBtn.setOnClickListener(BookingDetailsShareListener(this, 0))
        viewBinding.sharePrescriptionBtn.setOnClickListener(BookingDetailsShareListener(this, 1))
        viewBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        callApiOrLoadData()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Pull to refresh: asks for the status again. */
    fun onRefresh() {
        callApiOrLoadData()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /** Asks the backend for the booking's current status; offline, says so. */
    fun callApiOrLoadData() {
        val host = activity ?: return
        if (!messageHelper.isNetworkConnected(host)) {
            messageHelper.showActivitySnackbar(host, binding?.root, getString(R.string.please_check_your_internet_connection))
            return
        }
        progressHelper.show(host)
        GlobalScope.launch(Dispatchers.IO) {
            checkStatusEnquiry(consultationID.orEmpty(), tvamConsultationID.orEmpty())
        }
    }

    /** Shows the booking; the call and prescription actions appear only when it has their links. */
    fun bindConsultation(consultation: Consultation?) {
        val viewBinding = binding ?: return
        if (consultation == null) return
        viewBinding.doctorNameTv.text = consultation.doctorName
        viewBinding.patientNameTv.text = getString(R.string.patient_value, consultation.userName.orEmpty())
        viewBinding.bookingIdTv.text = getString(R.string.booking_id_value, consultation.tvamConsultationId ?: consultation.consultationId.orEmpty())
        viewBinding.dateTimeTv.text = getString(R.string.consultation_date_time, consultation.consultationDate.orEmpty(), consultation.consultationTime.orEmpty())
        viewBinding.statusTv.text = consultation.status
        viewBinding.statusMessageTv.text = consultation.statusMessage
        val amount = consultation.paymentDetails?.amount
        viewBinding.amountTv.text = if (amount != null) getString(R.string.amount_paid_value, String.format("%.2f", amount)) else ""
        videoCallStarted = !consultation.videoCallURL.isNullOrEmpty()
        viewBinding.joinVideoCallBtn.visibility = if (videoCallStarted) View.VISIBLE else View.GONE
        val hasPrescription = !consultation.prescriptionBlobURL.isNullOrEmpty()
        viewBinding.downloadPrescriptionBtn.visibility = if (hasPrescription) View.VISIBLE else View.GONE
        viewBinding.sharePrescriptionBtn.visibility = if (hasPrescription) View.VISIBLE else View.GONE
    }

    /** Writing to shared storage needs the permission only before Android 10. */
    fun hasStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** Hands the prescription's link to the download manager, into Downloads. */
    fun downloadPrescription() {
        val url = consultation?.prescriptionBlobURL ?: return
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Prescription_" + consultation?.consultationId + ".pdf")
            (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            Toast.makeText(requireContext(), R.string.prescription_downloading, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            downloadPrescription()
        }
    }
}
