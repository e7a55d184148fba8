/*
 * Carries a plan list and the mobile number it belongs to. Gson fills it, and it is written to a
 * Parcel as a count followed by each plan.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class GetPlanDetailsDataResponse(
    @SerializedName("plans")
    val plans: List<PlanDetail>,
    @SerializedName("MobileNo")
    val mobileNo: String
): Parcelable {
    /**
     * Reads the count first, then builds that many plans with the PlanDetail creator. A null
     * mobileNo makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PlanDetail>(size).apply {
                repeat(size) { add(parcelableCreator<PlanDetail>().createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many plans to read: 3 plans write 3, then
        // three plan blocks.
        parcel.writeInt(plans.size)
        for (plan in plans) {
            plan.writeToParcel(parcel, flags)
        }
        parcel.writeString(mobileNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPlanDetailsDataResponse> {
        override fun createFromParcel(parcel: Parcel): GetPlanDetailsDataResponse {
            return GetPlanDetailsDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPlanDetailsDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
