/*
 * Holds a speciality's display name, code and vendor name. @Parcelize generates the Parcel code,
 * and Gson uses the annotated keys.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorSpecialityRequest(

	@SerializedName("tvamDisplayName")
	val tvamDisplayName: String?,

	@SerializedName("doctorSpecialistCode")
	val doctorSpecialistCode: String?,

	@SerializedName("vendorDoctorSpecialist")
	val vendorDoctorSpecialist: String?
) : Parcelable
