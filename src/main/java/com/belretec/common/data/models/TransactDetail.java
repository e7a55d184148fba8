/*
 * Gathers one transaction: ids, amount and notes, nested payee, payer, device, request and
 * extra-info objects, and merchant and dispute values. Gson maps it from the JSON keys given in
 * @SerializedName, or from the field names themselves where there is no annotation. For parcels,
 * writeToParcel and the Parcel constructor list the same values in the same order, mixing strings,
 * a long, an int and nested Parcelables. Any added field has to go into both at the same position.
 * The transient flags and prefill positions are kept out of both forms.
 */
package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.common.data.models.request.CredDetails;
import com.belretec.common.data.models.request.DeviceDetails;
import com.belretec.common.data.models.request.RequestInfo;

public class TransactDetail implements Parcelable {

    /**
     * The JSON key tid fills transactionId. Other renamed keys, such as cred, deviceInfo,
     * payeeType and payerType, fill the typed objects below.
     */
    @SerializedName("tid")
    public String transactionId;
    @SerializedName("addInfo")
    public AdditionalInfo additionalInfo;
    @SerializedName("cred")
    public CredDetails credDetails;
    @SerializedName("deviceInfo")
    public DeviceDetails deviceDetails;
    @SerializedName("payeeType")
    public PayeeDetails payeeDetails;
    @SerializedName("payerType")
    public PayerDetails payerDetails;
    @SerializedName("requestInfo")
    public RequestInfo requestInfo;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("transactionNote")
    public String transactionNote;

    @Expose
    @SerializedName("npciTranId")
    public String npciTranId;

    /**
     * A primitive long, so a missing or null JSON value leaves 0 rather than null. The similarly
     * named upiTranRefNo further down is a separate String field.
     */
    @Expose
    @SerializedName("upiTransRefNo")
    public long upiTransRefNo;

    @Expose
    @SerializedName("ref_id")
    public String refId;

    @Expose
    @SerializedName("ref_url")
    public String refUrl;

    @Expose
    @SerializedName("txn_init_by")
    public String txnInitBy;

    /**
     * Also a primitive, so it defaults to 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("expiryTime")
    public int expiryTime;

    @SerializedName("aeps_trans_ref_no")
    public String aepsTransactionRefNumber;

    public String disputeRemark;
    public String custRefNo;
    public String approvalStatus;
    public String transactionFlag;
    public String currencyCode;
    public String addressType;
    public String rrn;
    public String disputeType;
    public String upiTranRefNo;

    public String mode;
    public String minAmount;
    public String mid;
    public String msid;
    public String purpose;
    public String merchantCatCode;

    // transient: not serialized
    public transient boolean isAmountEditable = false;
    /**
     * These are not written to the parcel either, so a copy rebuilt from a parcel has both flags
     * false and both positions 0.
     */
    public transient boolean isRemarkEditable = false;
    public transient int vpaPreFillPosition;
    public transient int accountPreFillPosition;

    public TransactDetail() {
    }

    public TransactDetail(Parcel in) {
        transactionNote = in.readString();
        upiTransRefNo = in.readLong();
        npciTranId = in.readString();
        amount = in.readString();
        // Each nested object is read with its own class's loader so readParcelable can resolve the
        // concrete type. A null written on the other side comes back as null.
        deviceDetails = in.readParcelable(DeviceDetails.class.getClassLoader());
        payeeDetails = in.readParcelable(PayeeDetails.class.getClassLoader());
        payerDetails = in.readParcelable(PayerDetails.class.getClassLoader());
        additionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        requestInfo = in.readParcelable(RequestInfo.class.getClassLoader());
        transactionFlag = in.readString();
        expiryTime = in.readInt();
        approvalStatus = in.readString();
        addressType = in.readString();
        disputeType = in.readString();
        disputeRemark = in.readString();
        upiTranRefNo = in.readString();
        custRefNo = in.readString();
        currencyCode = in.readString();
        rrn = in.readString();
        aepsTransactionRefNumber = in.readString();
        refId = in.readString();
        txnInitBy = in.readString();
        refUrl = in.readString();
        merchantCatCode = in.readString();
        minAmount = in.readString();
        transactionId = in.readString();
        mode = in.readString();
        purpose = in.readString();
        msid = in.readString();
        mid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionNote);
        // This value must be written with writeLong and read with readLong; a mismatch in width
        // here would shift every later value.
        dest.writeLong(upiTransRefNo);
        dest.writeString(npciTranId);
        dest.writeString(amount);
        dest.writeParcelable(deviceDetails, flags);
        dest.writeParcelable(payeeDetails, flags);
        dest.writeParcelable(payerDetails, flags);
        dest.writeParcelable(additionalInfo, flags);
        dest.writeParcelable(requestInfo, flags);
        dest.writeString(transactionFlag);
        dest.writeInt(expiryTime);
        dest.writeString(approvalStatus);
        dest.writeString(addressType);
        dest.writeString(disputeType);
        dest.writeString(disputeRemark);
        dest.writeString(upiTranRefNo);
        dest.writeString(custRefNo);
        dest.writeString(currencyCode);
        dest.writeString(rrn);
        dest.writeString(aepsTransactionRefNumber);
        dest.writeString(refId);
        dest.writeString(txnInitBy);
        dest.writeString(refUrl);
        dest.writeString(merchantCatCode);
        dest.writeString(minAmount);
        dest.writeString(transactionId);
        dest.writeString(mode);
        dest.writeString(purpose);
        dest.writeString(msid);
        dest.writeString(mid);
    }

    public static final Creator<TransactDetail> CREATOR = new Creator<TransactDetail>() {
        @Override
        public TransactDetail createFromParcel(Parcel in) {
            return new TransactDetail(in);
        }

        @Override
        public TransactDetail[] newArray(int size) {
            return new TransactDetail[size];
        }
    };
}
