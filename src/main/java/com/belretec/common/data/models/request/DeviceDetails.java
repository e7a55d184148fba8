package com.belretec.common.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.belretec.common.data.models.SimData;

/**
 * The device's SIMs as the device check sees them: the primary SIM and, on a dual-SIM device, the
 * second one.
 */
public class DeviceDetails implements Parcelable {

    public SimData primarySimData;
    public SimData secondarySimData;

    public DeviceDetails() {
    }

    protected DeviceDetails(Parcel in) {
        primarySimData = in.readParcelable(SimData.class.getClassLoader());
        secondarySimData = in.readParcelable(SimData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primarySimData, flags);
        dest.writeParcelable(secondarySimData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceDetails> CREATOR = new Creator<DeviceDetails>() {
        @Override
        public DeviceDetails createFromParcel(Parcel in) {
            return new DeviceDetails(in);
        }

        @Override
        public DeviceDetails[] newArray(int size) {
            return new DeviceDetails[size];
        }
    };
}
