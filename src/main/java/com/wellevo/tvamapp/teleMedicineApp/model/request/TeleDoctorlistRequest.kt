/*
 * JSON body, mapped by Gson, that asks for one batch of tele-doctors and can be narrowed by a
 * nested speciality object.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * batch is a non-null Int, so it is always sent. Its key casing differs from the save request, for
 * example SourceRefId against sourceRefId.
 */
data class TeleDoctorlistRequest(@SerializedName("SourceRefId") val sourceRefId: String?,
                                 @SerializedName("language") val language: String?,
                                 @SerializedName("batch") val batch: Int, @SerializedName("TvamCustId") val tvamCustId: String?,
                                 @SerializedName("IsPrimaryCustomer") val IsPrimaryCustomer: String?,
                                 @SerializedName("FamilyMemeberId") val FamilyMemeberId: String?,
                                 @SerializedName("doctorSpeciality") val doctorSpeciality: DoctorSpecialityRequest?)
