/*
 * Hands the fragment and doctor details directly to the companion's startBookingFlow, passing true
 * as the final argument every time.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails

private suspend fun consultDoctorCoroutineAlt(
    fragment: com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment,
    details: DoctorDetails,
) {
    com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment.Companion.startBookingFlow(fragment, details, true)
}
