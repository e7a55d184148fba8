/*
 * Binds doctor records into list rows showing name, experience, hospital, languages, speciality, a
 * booking-state button and a gender-based photo. At construction a TeleListListener in paging mode
 * is hooked onto the enclosing NestedScrollView. Each bind attaches another TeleListListener in
 * consult mode to the row's button, passing this adapter, the record and its position. The current
 * row binding is kept in an adapter field that the view holder reads while it is being
 * constructed.
 */
package app.telemedicine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoctorItemBinding
import app.coroutines.GlidePlaceholderOptions
import app.ui.LayoutUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.bumptech.glide.Glide

class DoctorListAdapter(
    @JvmField var context: Context?,
    doctorDetailsList: ArrayList<DoctorDetails>?,
    nsvScroll: NestedScrollView?,
    linearLayoutManager: LinearLayoutManager,
    @JvmField var listener: DoctorListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    var binding : DoctorItemBinding?= null
    @JvmField var isLoading = false
    var doctorDetailsList: ArrayList<DoctorDetails> = ArrayList()

    init {
        // Both the list and the scroll view must be non-null, or this throws. The list reference
        // is kept rather than copied, so callers that change it must notify the adapter.
        this.doctorDetailsList = doctorDetailsList!!
        // Paging is driven by the scroll view rather than by the RecyclerView, and the layout
        // manager and a start position of 0 are passed along.
        nsvScroll!!.setOnScrollChangeListener(TeleListListener(this, linearLayoutManager, TeleListListener.DOCTOR_PAGING, 0))
    }


    override fun getItemCount(): Int = doctorDetailsList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {

        val childHolder = holder as DoctorViewHolder
        var docName : String?
        val docDetails = doctorDetailsList[position]
        childHolder.doctorName.text = docDetails.doctorName
        val docExperience = docDetails.experience
        // A null or empty experience hides the field. The else branch shows it again because a
        // recycled row may have been hidden.
        if(docExperience.isNullOrEmpty()){
            childHolder.experience.visibility = View.GONE
        } else {
            childHolder.experience.visibility = View.VISIBLE
            childHolder.experience.text = docDetails.experience
        }
        val orgName = docDetails.orgName
        if(orgName.isNullOrEmpty()){
            childHolder.hospitalName.visibility = View.GONE
            childHolder.hospitalImage.visibility = View.GONE
        } else {
            childHolder.hospitalName.visibility = View.VISIBLE
            childHolder.hospitalImage.visibility = View.VISIBLE
            childHolder.hospitalName.text = docDetails.orgName
        }
        childHolder.languages.text = docDetails.knownLanguages
        childHolder.speciality.text = docDetails.vertical
        val mStatus = docDetails.bookingStatus
        // Status codes map to labels: 0 and 4 read Book Appointment, 1 and 3 read Booked, and 2
        // reads Book Again. A null status clears the text and any other value shows blank.
        childHolder.consultButton.text = when(mStatus){
            null -> null
            0 -> "Book Appointment"
            1 -> "Booked"
            2 -> "Book Again"
            3 -> "Booked"
            4 -> "Book Appointment"
            else -> ""

        }
        // Only status 3 gets the grey background. Every other status restores the background saved
        // when the holder was created, so a recycled row does not keep the grey.
        if(mStatus == 3){
            childHolder.consultButton.setBackgroundResource(R.drawable.custom_rectangle_tele_grey_background)
        } else {
            childHolder.consultButton.background = childHolder.defaultConsultBackground
        }
        docName = docDetails.gender
        // Gender is matched case-insensitively, and values other than Female or Male load no
        // image. context must be non-null here.
        if(!docName.isNullOrEmpty()){
            if(docName.equals("Female",true)){
                GlidePlaceholderOptions.applyPlaceholder(2131231484, Glide.with(context!!).load(2131231047))
                    .into(childHolder.doctorImage)
            } else if (docName.equals("Male",true)){
                GlidePlaceholderOptions.applyPlaceholder(2131231484, Glide.with(context!!).load(2131231401))
                    .into(childHolder.doctorImage)
            }
        }


        // A new listener is made on every bind so that it carries this row's record and position.
        childHolder.consultButton.setOnClickListener(TeleListListener(this, docDetails, TeleListListener.DOCTOR_CONSULT, position))


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflate = LayoutUtils.inflateView(parent, "parent", R.layout.tele_doctor_item, parent, false)
        // The binding goes into the adapter field before the holder is built, because
        // DoctorViewHolder reads all of its views from that field during construction.
        binding = DoctorItemBinding.bind(inflate)
        return DoctorViewHolder(binding!!.root)
    }

    inner class DoctorViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val doctorName : TextView = binding!!.docNameTv
        val experience : TextView = binding!!.docExperienceTv
        val languages : TextView = binding!!.docLanguageTv
        val speciality : TextView = binding!!.docSpecialityTv
        val hospitalName : TextView = binding!!.hospitalNameTv
        val doctorImage : ImageView = binding!!.doctorIv
        val hospitalImage : ImageView = binding!!.hospitalIv
        val consultButton : TextView = binding!!.consultNowTv
        /**
         * Captured once per holder, before any bind can change it, so onBindViewHolder can restore
         * it for every status other than 3.
         */
        val defaultConsultBackground = consultButton.background
    }
    /**
     * Callbacks for a consult tap on one doctor and for load-more requests that carry the loading
     * flag.
     */
    interface DoctorListener {

        fun onConsultClick(item: DoctorDetails)

        fun onLoadMore(isLoading: Boolean)


    }

}
