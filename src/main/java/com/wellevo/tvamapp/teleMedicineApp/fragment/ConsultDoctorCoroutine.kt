/*
 * Passes the given fragment and doctor details straight to the companion's startBookingFlow,
 * always with the final argument set to true.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails

private suspend fun consultDoctorCoroutine(
    fragment: com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment,
    details: DoctorDetails,
) {
    com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment.Companion.startBookingFlow(fragment, details, true)
}
