package com.belretec.common.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request block that device-check and transaction replies carry; nothing in the app reads
 * into it, so it holds no fields and parcels as nothing.
 */
public class RequestInfo implements Parcelable {

    public RequestInfo() {
    }

    protected RequestInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestInfo> CREATOR = new Creator<RequestInfo>() {
        @Override
        public RequestInfo createFromParcel(Parcel in) {
            return new RequestInfo(in);
        }

        @Override
        public RequestInfo[] newArray(int size) {
            return new RequestInfo[size];
        }
    };
}
