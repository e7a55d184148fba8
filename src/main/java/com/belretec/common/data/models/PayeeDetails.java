/*
 * Describes a payee for both Gson and Android parcels. JSON keys match the field names. The parcel
 * uses its own order, starting with vpaType instead of the declaration order, so the Parcel
 * constructor must read exactly the sequence that writeToParcel writes.
 */
package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayeeDetails implements Parcelable {

    @Expose
    @SerializedName("accountId")
    public String accountId;

    @Expose
    @SerializedName("accountNo")
    public String accountNo;

    @Expose
    @SerializedName("aadharNo")
    public String aadharNo;

    @Expose
    @SerializedName("ifsc")
    public String ifsc;

    @Expose
    @SerializedName("mmId")
    public String mmId;

    @Expose
    @SerializedName("mobileNo")
    public String mobileNo;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("vpaType")
    public String vpaType;

    @Expose
    @SerializedName("virtualAddress")
    public String virtualAddress;

    /**
     * Not mapped by any annotation, but still written to and read from the parcel as its last
     * value.
     */
    public String bankCode;

    public PayeeDetails() {}

    public PayeeDetails(Parcel in) {
        vpaType = in.readString();
        virtualAddress = in.readString();
        aadharNo = in.readString();
        mobileNo = in.readString();
        mmId = in.readString();
        accountNo = in.readString();
        ifsc = in.readString();
        name = in.readString();
        accountId = in.readString();
        bankCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without making the same change in the constructor would shift
        // every later value into the wrong field.
        dest.writeString(vpaType);
        dest.writeString(virtualAddress);
        dest.writeString(aadharNo);
        dest.writeString(mobileNo);
        dest.writeString(mmId);
        dest.writeString(accountNo);
        dest.writeString(ifsc);
        dest.writeString(name);
        dest.writeString(accountId);
        dest.writeString(bankCode);
    }

    public static final Creator<PayeeDetails> CREATOR = new Creator<PayeeDetails>() {
        @Override
        public PayeeDetails createFromParcel(Parcel in) {
            return new PayeeDetails(in);
        }

        @Override
        public PayeeDetails[] newArray(int size) {
            return new PayeeDetails[size];
        }
    };
}
