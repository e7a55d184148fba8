package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveHealthInsuranceCommonResponse(
	@SerializedName("BookingId")
	var BookingId:String?,

	@SerializedName("ServiceName")
	var ServiceName:String?,

	@SerializedName("Amount")
	var Amount:Double?,

	@SerializedName("CustomerFirstName")
	var CustomerFirstName:String?,

	@SerializedName("CustomerLastName")
	var CustomerLastName:String?,

	@SerializedName("CustomerMobileNo")
	var CustomerMobileNo:String?,

	@SerializedName("CustomerEmailID")
	var CustomerEmailID:String?,

	@SerializedName("TvamOrderRefno")
	var TvamOrderRefno:String?,

	@SerializedName("PaymentRefNo")
	var PaymentRefNo:String?,

	@SerializedName("PaymentStatus")
	var PaymentStatus:String?,

	@SerializedName("GatewayType")
	var GatewayType:String?,

	@SerializedName("PayerVPA")
	var VPA:String?,

	@SerializedName("VendorName")
	var VendorName:String?,

	@SerializedName("VendorLogo")
	var VendorLogo:String?,
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Fields are written in constructor order. createFromParcel reads them back by position, so
	 * adding or reordering a property means changing both methods together.
	 */
	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeString(BookingId)
		out.writeString(ServiceName)
		// Amount is nullable, so an int marker comes first: 0 means null, 1 means a double
		// follows.
		val amount = Amount
		if (amount == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(amount)
		}
		out.writeString(CustomerFirstName)
		out.writeString(CustomerLastName)
		out.writeString(CustomerMobileNo)
		out.writeString(CustomerEmailID)
		out.writeString(TvamOrderRefno)
		out.writeString(PaymentRefNo)
		out.writeString(PaymentStatus)
		out.writeString(GatewayType)
		out.writeString(VPA)
		out.writeString(VendorName)
		out.writeString(VendorLogo)

	}

	companion object CREATOR : Parcelable.Creator<SaveHealthInsuranceCommonResponse> {
		override fun createFromParcel(parcel: Parcel):
				SaveHealthInsuranceCommonResponse {
			// Read order must match writeToParcel exactly: two strings, the Amount marker with an
			// optional double, then eleven strings ending with VendorLogo.
			return SaveHealthInsuranceCommonResponse(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
			)
		}

		override fun newArray(i: Int): Array<SaveHealthInsuranceCommonResponse?> {
			return arrayOfNulls(i)
		}
	}
}
