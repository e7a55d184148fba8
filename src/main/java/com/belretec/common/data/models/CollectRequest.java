/*
 * Represents a collect request that Gson reads from JSON and that Android components pass around
 * as a Parcelable. Gson fills the annotated fields from the keys named in @SerializedName.
 * writeToParcel and the Parcel constructor copy every declared field in one fixed order, so those
 * two lists must stay in step.
 */
package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CollectRequest implements Parcelable {

    public int notificationIcon;
    /**
     * A nested instance of the same class. writeParcelable and readParcelable recurse into it, and
     * a null value ends the chain.
     */
    public CollectRequest collectRequest;
    public String payeeName;
    /**
     * The JSON key payeeVa fills requestVpa. In the same way, txnNote fills remarks, txnAmount
     * fills amount and collectExpTime fills expTime.
     */
    @SerializedName("payeeVa")
    public String requestVpa;
    @SerializedName("upiTrnRefNo")
    public String upiTrnRefNo;
    @SerializedName("txnId")
    public String txnId;
    @SerializedName("pyAccNo")
    public String pyAccNo;
    @SerializedName("reqDate")
    public String reqDate;
    @SerializedName("collectExpTime")
    public String expTime;
    @SerializedName("expDate")
    public String expDate;
    @SerializedName("txnNote")
    public String remarks;
    @SerializedName("txnAmount")
    public String amount;
    @SerializedName("custRefNo")
    public String custRefNo;

    /**
     * title, body and time have no getters or setters here, so within this class they are only
     * carried across parcels.
     */
    private String title;
    private String body;
    private String time;

    public CollectRequest() {
    }

    public CollectRequest(Parcel in) {
        notificationIcon = in.readInt();
        // Passing this class's loader lets readParcelable find CollectRequest when the parcel is
        // read in another context.
        collectRequest = in.readParcelable(CollectRequest.class.getClassLoader());
        payeeName = in.readString();
        requestVpa = in.readString();
        upiTrnRefNo = in.readString();
        txnId = in.readString();
        pyAccNo = in.readString();
        reqDate = in.readString();
        expTime = in.readString();
        expDate = in.readString();
        remarks = in.readString();
        amount = in.readString();
        custRefNo = in.readString();
        title = in.readString();
        body = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notificationIcon);
        dest.writeParcelable(collectRequest, flags);
        dest.writeString(payeeName);
        dest.writeString(requestVpa);
        dest.writeString(upiTrnRefNo);
        dest.writeString(txnId);
        dest.writeString(pyAccNo);
        dest.writeString(reqDate);
        dest.writeString(expTime);
        dest.writeString(expDate);
        dest.writeString(remarks);
        dest.writeString(amount);
        dest.writeString(custRefNo);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(time);
    }

    public static final Creator<CollectRequest> CREATOR = new Creator<CollectRequest>() {
        @Override
        public CollectRequest createFromParcel(Parcel in) {
            return new CollectRequest(in);
        }

        @Override
        public CollectRequest[] newArray(int size) {
            return new CollectRequest[size];
        }
    };
}
