/*
 * Describes a payer for JSON through Gson and for Android parcels. The Parcel constructor reads
 * name, virtualAddress, accountId, accountNo and payerBankName in the same order that
 * writeToParcel writes them.
 */
package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayerDetails implements Parcelable {

    @Expose
    @SerializedName("accountId")
    public String accountId;

    @Expose
    @SerializedName("accountNo")
    public String accountNo;

    @Expose
    @SerializedName("virtualAddress")
    public String virtualAddress;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("payerBankName")
    public String payerBankName;

    public String payerBankCode;

    public PayerDetails() {
    }

    public PayerDetails(Parcel in) {
        name = in.readString();
        virtualAddress = in.readString();
        accountId = in.readString();
        accountNo = in.readString();
        payerBankName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All values are strings, and Parcel.writeString accepts null, so unset fields come back
        // as null after a round trip.
        dest.writeString(name);
        dest.writeString(virtualAddress);
        dest.writeString(accountId);
        dest.writeString(accountNo);
        dest.writeString(payerBankName);
    }

    public static final Creator<PayerDetails> CREATOR = new Creator<PayerDetails>() {
        @Override
        public PayerDetails createFromParcel(Parcel in) {
            return new PayerDetails(in);
        }

        @Override
        public PayerDetails[] newArray(int size) {
            return new PayerDetails[size];
        }
    };
}
