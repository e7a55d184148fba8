package bundles

import android.os.Bundle
import android.view.View
import app.clicks.EditPersonalDetailsSheet

/**
 * The personal details tab's edit link: opens the edit sheet with the shown name, date of birth,
 * gender and email (keys fullname, dob, gender, email).
 */
class EditPersonalDetailsClickListener(private val fragment: CustomerPersonalDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding
        val bundle = Bundle()
        bundle.putString("fullname", binding.fullNameDataTv.text.toString())
        bundle.putString("dob", binding.dobDataTv.text.toString())
        bundle.putString("gender", binding.genderDataTv.text.toString())
        bundle.putString("email", binding.emailDataTv.text.toString().trim())
        val sheet = EditPersonalDetailsSheet(bundle, binding.editTv)
        sheet.show(fragment.requireActivity().supportFragmentManager, sheet.tag)
    }
}
