package app.hospital.search

class SearchNetworkHospitalCoroutine(private val fragment: SearchNetworkHospitalDialogFragment) {
    suspend fun run() {

        // Values come from the spinners' displayed items, so an unchosen spinner passes its
        // placeholder text.
        val stateName: String? = fragment.stateSpinner!!.selectedItem.toString()
        val districtName: String? = fragment.districtSpinner!!.selectedItem.toString()
        val searchParam: String? = fragment.binding?.etHospitalName?.text.toString()

        // The fragment's parameters are, in order, the state, the district and the name searched.
        fragment.searchNetworkHospital(stateName!!, districtName!!, searchParam!!)
    }
}
