package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bank's free fields of a reply (its "add1", "add2" extras), carried with the device check.
 */
public class AdditionalInfo implements Parcelable {

    @Expose
    @SerializedName("addInfo1")
    public String addInfo1;

    @Expose
    @SerializedName("addInfo2")
    public String addInfo2;

    public AdditionalInfo() {
    }

    protected AdditionalInfo(Parcel in) {
        addInfo1 = in.readString();
        addInfo2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addInfo1);
        dest.writeString(addInfo2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };
}
