/*
 * Holds the server's reply to a device check. Gson fills it from JSON through the SerializedName
 * keys, and it is passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence, so the two methods must always be edited together. The nested
 * request, device, user and extra-info objects travel as their own Parcelables. The account list
 * travels as a typed list of AccountDetail, and the nullable status code travels behind a presence
 * byte.
 */
package com.belretec.common.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.request.DeviceDetails;
import com.belretec.common.data.models.request.RequestInfo;
import com.belretec.common.data.models.response.banking.AccountDetail;

import java.util.List;

public class CheckDeviceResponse implements Parcelable {



    @SerializedName("status")
    public String status;


    /**
     * Has no SerializedName, so Gson matches it against a JSON key spelled exactly requestType;
     * the same holds for addInfo and accountList.
     */
    public String requestType;

    @Expose
    @SerializedName("pspRefNo")
    public String pspRefNo;

    @Expose
    @SerializedName("flowSimId")
    public String flowSimId;


    @Expose
    @SerializedName("requestInfo")
    public RequestInfo requestInfo;


    @Expose
    @SerializedName("deviceId")
    public String deviceId;


    @Expose
    @SerializedName("statusDesc")
    public String statusDesc;

    @Expose
    @SerializedName("simSerialNo")
    public String simSerialNo;

    @Expose
    @SerializedName("listKeysFlag")
    public String listKeysFlag;


    /**
     * The JSON key uses an underscore while the field is camel case, so renaming the field keeps
     * parsing intact but changing the annotation value breaks it.
     */
    @SerializedName("re_verify")
    public String reVerify;

    @Expose
    @SerializedName("deviceStatus")
    public String deviceStatus;

    @Expose
    @SerializedName("smsGateWayKey")
    public String smsGateWayKey;

    @Expose
    @SerializedName("smsGateWayNo")
    public String smsGateWayNo;

    @Expose
    @SerializedName("smsGateWayContent")
    public String smsGateWayContent;

    @Expose
    @SerializedName("bluetoothMac")
    public String bluetoothMac;

    @Expose
    @SerializedName("statusCode")
    public Integer statusCode;

    @Expose
    @SerializedName("androidId")
    public String androidId;

    @Expose
    @SerializedName("wifiMac")
    public String wifiMac;

    @Expose
    @SerializedName("smsStatus")
    public String smsStatus;

    @Expose
    @SerializedName("deviceInfo")
    public DeviceDetails deviceInfo;

    @Expose
    @SerializedName("userInfo")
    public UserDetails userInfo;

    @Expose
    @SerializedName("simStatus")
    public String simStatus;

    @Expose
    @SerializedName("userMsg")
    public String userMsg;

    public AdditionalInfo addInfo;

    @Expose
    @SerializedName("accountId")
    public Integer accId;

    @Expose
    @SerializedName("initCustId")
    public Integer initCustId;


    public List<AccountDetail> accountList;


    public CheckDeviceResponse() {
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them. A Parcel carries no field
     * names, so reading one step out of order shifts every later value onto the wrong field or the
     * wrong type.
     */
    public CheckDeviceResponse(Parcel in) {
        listKeysFlag = in.readString();
        // Each nested Parcelable is resolved with its own class's loader so that its CREATOR can
        // be found when the parcel is unpacked in another component.
        requestInfo = in.readParcelable(RequestInfo.class.getClassLoader());
        deviceInfo = in.readParcelable(DeviceDetails.class.getClassLoader());
        userInfo = in.readParcelable(UserDetails.class.getClassLoader());
        simStatus = in.readString();
        userMsg = in.readString();
        flowSimId = in.readString();
        addInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        requestType = in.readString();
        deviceId = in.readString();
        // Presence byte written by writeToParcel: 0 means the Integer was null and no int follows,
        // while any other value means an int follows.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        statusDesc = in.readString();
        smsStatus = in.readString();
        wifiMac = in.readString();
        bluetoothMac = in.readString();
        androidId = in.readString();
        simSerialNo = in.readString();
        smsGateWayNo = in.readString();
        pspRefNo = in.readString();
        deviceStatus = in.readString();
        smsGateWayKey = in.readString();
        smsGateWayContent = in.readString();
        status = in.readString();
        reVerify = in.readString();
        // Pairs with writeTypedList; a null list written there comes back as null here rather than
        // as an empty list.
        accountList = in.createTypedArrayList(AccountDetail.CREATOR);
    }




    public static final Creator<CheckDeviceResponse> CREATOR = new Creator<CheckDeviceResponse>() {
        @Override
        public CheckDeviceResponse createFromParcel(Parcel in) {
            return new CheckDeviceResponse(in);
        }

        @Override
        public CheckDeviceResponse[] newArray(int size) {
            return new CheckDeviceResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listKeysFlag);
        dest.writeParcelable(requestInfo, flags);
        dest.writeParcelable(deviceInfo, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(simStatus);
        dest.writeString(userMsg);
        dest.writeString(flowSimId);
        dest.writeParcelable(addInfo, flags);
        dest.writeString(requestType);
        dest.writeString(deviceId);
        // Integer cannot go through writeInt when null, so a marker byte precedes it: null writes
        // just 0, while 200 writes 1 and then 200.
        if (statusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusCode);
        }
        dest.writeString(statusDesc);
        dest.writeString(smsStatus);
        dest.writeString(wifiMac);
        dest.writeString(bluetoothMac);
        dest.writeString(androidId);
        dest.writeString(simSerialNo);
        dest.writeString(smsGateWayNo);
        dest.writeString(pspRefNo);
        dest.writeString(deviceStatus);
        dest.writeString(smsGateWayKey);
        dest.writeString(smsGateWayContent);
        dest.writeString(status);
        dest.writeString(reVerify);
        dest.writeTypedList(accountList);
    }
}
