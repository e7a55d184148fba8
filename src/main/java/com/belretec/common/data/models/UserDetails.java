/*
 * Holds a user's profile values for Gson and Android parcels, with several JSON keys renamed; for
 * example, mcc fills businessTypeCode and virtualAddress fills tempVPA. writeToParcel and the
 * Parcel constructor share one order, which includes the nested SecurityQuestion.
 */
package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.belretec.common.data.models.response.SecurityQuestion;

public class UserDetails implements Parcelable {

    public String name;
    @SerializedName("email")
    public String emailId;
    @SerializedName("altMobNo")
    public String alternativeMobileNumber;
    /**
     * Neither flag has a JSON key annotation, so Gson reads them from the keys isMerchant and
     * showMerchant.
     */
    public boolean isMerchant;
    public boolean showMerchant;
    @SerializedName("mcc")
    public String businessTypeCode;
    @SerializedName("mobileNo")
    public String mobileNumber;
    @SerializedName("businessAddress")
    public String address;
    @SerializedName("secretDetails")
    public SecurityQuestion securityQuestion;
    @SerializedName("virtualAddress")
    public String tempVPA;
    /**
     * A primitive int, so an absent accountId in the JSON leaves 0.
     */
    @SerializedName("accountId")
    public int tempAccountId;

    public UserDetails() {}

    public UserDetails(Parcel in) {
        name = in.readString();
        emailId = in.readString();
        alternativeMobileNumber = in.readString();
        // Booleans travel as single bytes: true is written as 1, and any nonzero byte reads back
        // as true. So isMerchant set to true is written as 1 and read back as true.
        isMerchant = in.readByte() != 0;
        showMerchant = in.readByte() != 0;
        businessTypeCode = in.readString();
        mobileNumber = in.readString();
        address = in.readString();
        // Passing SecurityQuestion's loader lets readParcelable resolve that class. A null that
        // was written comes back as null.
        securityQuestion = in.readParcelable(SecurityQuestion.class
                .getClassLoader());
        tempVPA = in.readString();
        tempAccountId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(this.emailId);
        dest.writeString(this.alternativeMobileNumber);
        dest.writeByte((byte) (this.isMerchant ? 1 : 0));
        dest.writeByte((byte) (this.showMerchant ? 1 : 0));
        dest.writeString(this.businessTypeCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.address);
        dest.writeParcelable(this.securityQuestion, flags);
        dest.writeString(this.tempVPA);
        dest.writeInt(tempAccountId);
    }

    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            return new UserDetails(in);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };
}
