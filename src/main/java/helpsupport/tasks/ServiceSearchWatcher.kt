package helpsupport.tasks

import android.text.Editable
import android.text.TextWatcher
import app.ui.adapters.ServiceAdapter
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment

/** Filters the help home's full service list by the typed text (service name or description). */
class ServiceSearchWatcher(private val fragment: HelpSupportHomeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim().orEmpty()
        fragment.filteredServices = ArrayList(fragment.services.filter {
            it.serviceType.orEmpty().contains(text, true) || it.serviceDescription.orEmpty().contains(text, true)
        })
        fragment.mBinding.rvKYC.adapter = ServiceAdapter(fragment.filteredServices, fragment, fragment.requireContext())
    }
}
