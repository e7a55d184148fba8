/*
 * Carries the result of a health-insurance save, read from JSON through Gson key mappings, and
 * lets the object travel between components inside a Parcel. writeToParcel emits the fields in a
 * fixed order, and CREATOR.createFromParcel rebuilds the object by reading them back in that same
 * order, so the two must always change together. Every field is nullable, and writeString and
 * readString carry a null string through as null.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveHealthInsuranceCommonResponse(
	@SerializedName("BookingId")
	var bookingId:String?,

	@SerializedName("ServiceName")
	var serviceName:String?,

	@SerializedName("Amount")
	var amount:Double?,

	@SerializedName("CustomerFirstName")
	var customerFirstName:String?,

	@SerializedName("CustomerLastName")
	var customerLastName:String?,

	@SerializedName("CustomerMobileNo")
	var CustomerMobileNo:String?,

	@SerializedName("CustomerEmailID")
	var customerEmailID:String?,

	@SerializedName("TvamOrderRefno")
	var tvamOrderRefno:String?,

	@SerializedName("PaymentRefNo")
	var paymentRefNo:String?,

	@SerializedName("PaymentStatus")
	var paymentStatus:String?,

	@SerializedName("GatewayType")
	var gatewayType:String?,

	@SerializedName("PayerVPA")
	var vpa:String?,

	@SerializedName("VendorName")
	var vendorName:String?,

	@SerializedName("VendorLogo")
	var vendorLogo:String?,
): Parcelable {
	override fun describeContents(): Int {
		// Returning 0 reports no special contents, as nothing here is a file descriptor.
		return 0
	}

	override fun writeToParcel(out: Parcel, i: Int) {
		// Any field added to the constructor must be written here and read in createFromParcel at
		// the same position, or every later field will be misread.
		out.writeString(bookingId)
		out.writeString(serviceName)
		// amount is nullable, so an int marker comes first: 0 means null, 1 means a double
		// follows.
		val amount = amount
		if (amount == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// For example, an amount of 499.0 is written as int 1 followed by 499.0, and a null
			// amount is written as int 0 alone.
			out.writeDouble(amount)
		}
		out.writeString(customerFirstName)
		out.writeString(customerLastName)
		out.writeString(CustomerMobileNo)
		out.writeString(customerEmailID)
		out.writeString(tvamOrderRefno)
		out.writeString(paymentRefNo)
		out.writeString(paymentStatus)
		out.writeString(gatewayType)
		out.writeString(vpa)
		out.writeString(vendorName)
		out.writeString(vendorLogo)

	}

	/**
	 * Being named CREATOR makes the companion a static field of that name, which the Parcel
	 * framework looks up to rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<SaveHealthInsuranceCommonResponse> {
		override fun createFromParcel(parcel: Parcel):
				SaveHealthInsuranceCommonResponse {
			// Read order must match writeToParcel exactly: two strings, the amount marker with an
			// optional double, then eleven strings ending with vendorLogo.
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
			// The array holds nulls for the framework to fill.
			return arrayOfNulls(i)
		}
	}
}
