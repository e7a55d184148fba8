/*
 * Holds the search filters and paging values for a network hospital lookup in one object that Gson
 * maps to the keys named in its annotations.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any filter or paging value can be left unset.
 */
data class GetNetworkHospitalRequest (
    @SerializedName("StateName")
    var stateName : String?,
    @SerializedName("DistrictName")
    var districtName : String?,
    @SerializedName("HospitalName")
    var hospitalName : String?,
    @SerializedName("Region")
    var region : String?,
    @SerializedName("PageNumber")
    var pageNumber : Int?,
    @SerializedName("ItemsPerPage")
    var itemsPerPage : Int?
)
