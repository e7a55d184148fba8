/*
 * Shows a bottom sheet filled in with one family member's name and date of birth, where the user
 * can retype the name and pick a new date. The member list, position and listener come in through
 * the constructor. They stay as public fields, together with the input views, for ClickDelegate to
 * read when Save is tapped. The views are bound in onViewCreated, which also reads the selected
 * member and stops with NullPointerException if its required fields are null. The mobile number
 * field is hidden.
 */
package app.clicks

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.binding.EditFamilyMemberSheetBinding
import app.upi.fragment.ClickDelegate
import app.util.AppUtils
import java.util.Calendar

/**
 * Bottom sheet for editing the entry at position in members. Save (ClickDelegate) writes the
 * typed name and the shown date into that entry and hands the list and position on as "EDIT".
 */
class EditFamilyMembersBottomSheet(
    members: ArrayList<GetFamilyMemberX>,
    position: Int,
    listener: MemberListener
) :
    BottomSheetDialogFragment() {

    private var binding: EditFamilyMemberSheetBinding? = null
    /**
     * Reset to false each time the view is created, so a reopened sheet starts out not submitting.
     */
    @JvmField var isSubmitting = false

    companion object {
        const val NONE = 0
    }
    /**
     * Receives the whole list, the edited position and a mobile string once an edit is handed on.
     */
    interface MemberListener {
        fun onMemberEdited(
            members: ArrayList<GetFamilyMemberX>,
            position: Int,
            mobile: String
        )
    }
    private var fullName:String=""
    private var dob:String=""
    @JvmField val members = members
    @JvmField var position=position
    @JvmField var listener=listener

    @JvmField var hostActivity: AppCompatActivity? = null
    val helper: AppUtils = AppUtils()

    private var closeButton: ImageView?=null
    @JvmField var dobText: TextView?=null
    private var titleText: TextView?=null
    @JvmField var nameText: EditText?=null
    private var saveButton: Button?=null
    @JvmField var nameLayout: TextInputLayout?=null

    @SuppressLint("SetTextI18n", "MissingInflatedId", "InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = (activity as AppCompatActivity?)
        hostActivity?.supportFragmentManager
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val sheetBinding = EditFamilyMemberSheetBinding.inflate(inflater, container, false)
        binding = sheetBinding
        return sheetBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSubmitting = false

        closeButton = binding!!.closeIv
        dobText = binding!!.dateTv
        saveButton = binding!!.btnSave
        nameText = binding!!.tietFullName
        binding!!.tilMobileNo.setVisibility(View.GONE)
        nameLayout = binding!!.tilFullName
        titleText = binding!!.titleTv

        // A position outside the list throws IndexOutOfBoundsException here, and a null fullName
        // or dob throws at the !! before any view is filled.
        fullName=members?.get(position)?.fullName!!
        dob=members[position].dob!!
        // This line is evaluated only for its non-null check. A null gender, or a null memberID
        // for any relationship other than Self (compared ignoring case), stops the view setup
        // here.
        members[position].gender!!
        if(!members[position].relationShipType.equals("Self", true)){
            members[position].memberID!!
        }

        titleText?.text = resources.getString(R.string.edit_family_member)
        nameText?.setText(fullName)

        dobText?.setText(dob)


        binding?.tietFullName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A name consisting of a single leading space is cleared
            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field runs this watcher again with length 0, which fails the check,
                // so there is no loop. A space typed after other text is kept, because the length
                // is then above 1.
                if (binding?.tietFullName?.text?.length == 1) {
                    if (binding?.tietFullName?.text.toString() == " ") binding?.tietFullName?.text?.clear()
                }
            }
        })

        // One calendar is created per view and shared by every tap on the date text.
        val myCalendar: Calendar= Calendar.getInstance()
        dobText?.setOnClickListener {
            helper.selectDate(myCalendar,context,dobText,NONE)
        }
        closeButton?.setOnClickListener {
            dismiss()
        }
        saveButton?.setOnClickListener(ClickDelegate(this, 1))
    }
}
