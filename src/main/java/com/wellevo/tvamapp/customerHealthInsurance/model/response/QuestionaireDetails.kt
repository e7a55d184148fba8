/*
 * Holds one questionnaire question with its yes and no answer texts and response state. Gson fills
 * it from JSON through the serialized names, and it travels between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The default of isResponse applies only to Kotlin callers that leave out that argument.
 */
data class QuestionaireDetails(

    @SerializedName("QuestionID")
    var questionID: String?,
    @SerializedName("PolicyCode")
    var policyCode: String?,

    @SerializedName("QuestionCode")
    var questionCode: String?,

    @SerializedName("QuestionType")
    var questionType: String?,

    @SerializedName("QuestionTitle")
    var questionTitle: String?,

    @SerializedName("QuestionLongDescription")
    var questionLongDescription: String?,

    @SerializedName("QuestionSortDiscription")
    var questionSortDiscription: String?,

    @SerializedName("NoAnswer")
    var noAnswer: String?,

    @SerializedName("YesAnswer")
    var yesAnswer: String?,

    @SerializedName("isResponseYes")
    var isResponseYes: Boolean,

    @SerializedName("isResponse")
    var isResponse: String? = "1"

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionID)
        parcel.writeString(policyCode)
        parcel.writeString(questionCode)
        parcel.writeString(questionType)
        parcel.writeString(questionTitle)
        parcel.writeString(questionLongDescription)
        parcel.writeString(questionSortDiscription)
        parcel.writeString(noAnswer)
        parcel.writeString(yesAnswer)
        // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // it back with readInt() != 0.
        parcel.writeInt(if (isResponseYes) 1 else 0)
        parcel.writeString(isResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionaireDetails> {
        override fun createFromParcel(parcel: Parcel): QuestionaireDetails {
            // Reads the eleven values in the exact order writeToParcel wrote them. Reordering
            // either side would shift every later value into the wrong property.
            return QuestionaireDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every entry null.
         */
        override fun newArray(size: Int): Array<QuestionaireDetails?> {
            return arrayOfNulls(size)
        }
    }
}
