/*
 * A payment response model that Gson fills from JSON by each field's serialized name, and that
 * Android can pass between components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the same fields in the same fixed order, so each value lands back in its own field. cred
 * is not part of that sequence, so a copy rebuilt from a parcel always has cred null.
 */
package com.belretec.common.data.models.response.transact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.common.data.models.PayeeDetails;
import com.belretec.common.data.models.PayerDetails;
import com.belretec.common.data.models.request.CredDetails;
import com.belretec.common.data.models.request.DeviceDetails;
import com.belretec.common.data.models.request.RequestInfo;

public class PayLibResponse implements Parcelable {
    @SerializedName("requestInfo")
    @Expose
    public RequestInfo requestInfo;
    @SerializedName("deviceInfo")
    @Expose
    public DeviceDetails deviceInfo;
    @SerializedName("payeeType")
    @Expose
    public PayeeDetails payeeType;
    @SerializedName("cred")
    @Expose
    public CredDetails cred;
    @SerializedName("payerType")
    @Expose
    public PayerDetails payerType;
    /**
     * Boxed Integer so a missing JSON key stays null; writeValue and readValue carry that null
     * through the parcel.
     */
    @SerializedName("upiTranRefNo")
    @Expose
    public Integer upiTranRefNo;
    @SerializedName("otpNpciTranId")
    @Expose
    public String otpNpciTranId;
    @SerializedName("npciTranId")
    @Expose
    public String npciTranId;
    @SerializedName("custRefNo")
    @Expose
    public String custRefNo;
    @SerializedName("refId")
    @Expose
    public String refId;
    @SerializedName("refUrl")
    @Expose
    public String refUrl;
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("statusDesc")
    @Expose
    public String statusDesc;
    /**
     * The key must match the JSON exactly as spelled; changing the annotation string stops Gson
     * mapping this field.
     */
    @SerializedName("tranactionNote")
    @Expose
    public String tranactionNote;
    /**
     * Android requires this static CREATOR to rebuild the object from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<PayLibResponse> CREATOR = new Parcelable.Creator<PayLibResponse>() {
        @Override
        public PayLibResponse createFromParcel(Parcel in) {
            return new PayLibResponse(in);
        }

        @Override
        public PayLibResponse[] newArray(int size) {
            return (new PayLibResponse[size]);
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly, since a parcel has no field names; moving
     * one read shifts every later value into the wrong field or type.
     */
    public PayLibResponse(Parcel in) {
        this.otpNpciTranId = in.readString();
        this.requestInfo = ((RequestInfo) in.readParcelable((RequestInfo.class.getClassLoader())));
        this.npciTranId = in.readString();
        this.custRefNo = in.readString();
        this.amount = in.readString();
        this.deviceInfo = ((DeviceDetails) in.readParcelable((DeviceDetails.class.getClassLoader())));
        this.payeeType = ((PayeeDetails) in.readParcelable((PayeeDetails.class.getClassLoader())));
        this.payerType = ((PayerDetails) in.readParcelable((PayerDetails.class.getClassLoader())));
        this.upiTranRefNo = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.refId = in.readString();
        this.refUrl = in.readString();
        this.status = in.readString();
        this.statusDesc = in.readString();
        this.tranactionNote = in.readString();
    }


    /**
     * Returns 0 because the object carries no file descriptors or other special contents.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects are written with the caller's flags, and upiTranRefNo goes through writeValue
     * so that null is allowed.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otpNpciTranId);
        dest.writeParcelable(requestInfo, flags);
        dest.writeString(npciTranId);
        dest.writeString(custRefNo);
        dest.writeString(amount);
        dest.writeParcelable(deviceInfo, flags);
        dest.writeParcelable(payeeType, flags);
        dest.writeParcelable(payerType, flags);
        dest.writeValue(upiTranRefNo);
        dest.writeString(refId);
        dest.writeString(refUrl);
        dest.writeString(status);
        dest.writeString(statusDesc);
        dest.writeString(tranactionNote);
    }


}
