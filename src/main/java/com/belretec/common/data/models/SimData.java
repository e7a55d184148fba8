package com.belretec.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One active SIM of the device, as DeviceCheckManager reads it: the carrier name shown on the SIM
 * choice, the subscription and slot the binding SMS is sent from, the SIM serial, and the state
 * pair saved for the next device check ("D1S1" / "D2S2" on a dual-SIM device, "S1" otherwise).
 */
public class SimData implements Parcelable {

    public String careerName;
    public int subscriptionNumber;
    public String simSerialNumber;
    public int slotNo;
    public String simStatePair;

    public SimData() {
    }

    protected SimData(Parcel in) {
        careerName = in.readString();
        subscriptionNumber = in.readInt();
        simSerialNumber = in.readString();
        slotNo = in.readInt();
        simStatePair = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(careerName);
        dest.writeInt(subscriptionNumber);
        dest.writeString(simSerialNumber);
        dest.writeInt(slotNo);
        dest.writeString(simStatePair);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimData> CREATOR = new Creator<SimData>() {
        @Override
        public SimData createFromParcel(Parcel in) {
            return new SimData(in);
        }

        @Override
        public SimData[] newArray(int size) {
            return new SimData[size];
        }
    };
}
