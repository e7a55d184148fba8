/*
 * Shows the customer's own details (name, gender, date of birth, marital status and email) from a
 * profile object kept in the fragment arguments, plus an edit link. An extension on AppUtils turns
 * a stored date into dd/MM/yyyy. onCreateView inflates the layout, binds twelve required children,
 * fills the texts, and then attaches the edit listener.
 */
package bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import app.binding.CustomerPersonalDetailsBinding
import app.util.AppUtils

/** A stored date of birth (ISO, as the backend keeps it, or already dd/MM/yyyy) shown as dd/MM/yyyy. */
fun AppUtils.getFormattedDatefromString(date: String): String =
    try {
        // take(10) keeps only the date part, so "1990-05-17T00:00:00" gives "17/05/1990"; input
        // already in "17/05/1990" form fails this parse.
        java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH)
            .format(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date.take(10))!!)
    } catch (e: java.text.ParseException) {
        // Unparseable input comes back unchanged; only ParseException is caught, so other errors
        // propagate.
        date
    }

class CustomerPersonalDetailsFragment(getProfileDataWithFamilyDetailsResponseData: GetProfileDataWithFamilyDetailsResponseData? = null) : Fragment() {

    /** The data is kept as the arguments, which a page the framework recreates gets back. */
    val getProfileDataWithFamilyDetailsResponseData: GetProfileDataWithFamilyDetailsResponseData get() = requireArguments().getParcelable("profileData")!!
    /**
     * The getter's non-null assertion throws when no profile was given, and that first read at the
     * name check is inside the silent try.
     */
    init { arguments = bundleOf("profileData" to getProfileDataWithFamilyDetailsResponseData) }

    private lateinit var rootView: View
    lateinit var binding: CustomerPersonalDetailsBinding
    /**
     * This instance only serves as the receiver for the date extension.
     */
    private val dateHelper: AppUtils = AppUtils()

    companion object {
        const val DEFAULT_INDEX = 0

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Finds a required child view or fails with the id's resource name
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

        // The cast throws outside any try if the layout root is not a ConstraintLayout.
        rootView = inflater.inflate(R.layout.fragment_customer_personal_details, container, false).also {
            binding = CustomerPersonalDetailsBinding(it as ConstraintLayout, it.requireChild(R.id.dob_data_tv),it.requireChild(R.id.dob_tv),it.requireChild(R.id.edit_tv),it.requireChild(R.id.email_data_tv),it.requireChild(R.id.email_tv),it.requireChild(R.id.full_name_data_tv),it.requireChild(R.id.full_name_tv),it.requireChild(R.id.gender_data_tv),
                it.requireChild(R.id.gender_tv),it.requireChild(R.id.itemsrv),it.requireChild(R.id.marital_status_data_tv),it.requireChild(R.id.marital_status_tv))
        }

        // Any exception here ends the block silently.
        // Fields not yet set keep their layout text.
        try {

            if (!getProfileDataWithFamilyDetailsResponseData.custFullName.isNullOrEmpty()) {
                // Each space-separated piece goes through CapitalizeFirstLetter and is rejoined
                // with single spaces; repeated spaces give empty pieces, so the original spacing
                // survives.
                binding.fullNameDataTv.text =  getProfileDataWithFamilyDetailsResponseData.custFullName?.split(' ')?.joinToString(" ", transform = CapitalizeFirstLetter)
            }
            // A null gender is set as-is, with no N/A fallback.
            binding.genderDataTv.text = getProfileDataWithFamilyDetailsResponseData.gender

            // A null or empty DOB shows N/A.
            if (!getProfileDataWithFamilyDetailsResponseData.DOB.isNullOrEmpty()) {
                var str=dateHelper.getFormattedDatefromString(getProfileDataWithFamilyDetailsResponseData.DOB!!)
                binding.dobDataTv.text =str
            } else
                binding.dobDataTv.text ="N/A"

            binding.maritalStatusDataTv.text = getProfileDataWithFamilyDetailsResponseData.maritalStatus

            // Addresses on the placeholder domain are shown as blank
            if (!getProfileDataWithFamilyDetailsResponseData.emailId.isNullOrEmpty() && !getProfileDataWithFamilyDetailsResponseData.emailId!!.contains("@placeholder.example"))
            {
                binding.emailDataTv.text = getProfileDataWithFamilyDetailsResponseData.emailId
            } else {
                // A single space is written rather than an empty string.
                binding.emailDataTv.text = " "
            }
        } catch (e: Exception) {
        }


        // The listener is attached outside the try, so editing stays available even when filling
        // the texts failed.
        binding.editTv.setOnClickListener (EditPersonalDetailsClickListener(this))

        return rootView
    }

}
