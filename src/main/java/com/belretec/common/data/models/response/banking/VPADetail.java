/*
 * Holds one virtual payment address entry with its beneficiary data, linked accounts and status
 * flags. It also holds an optional QR code both as raw bytes and as a Bitmap. Gson fills it from
 * JSON, and it is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order, ending with spamRefNo, and the account
 * list reuses AccountDetail.CREATOR.
 */
package com.belretec.common.data.models.response.banking;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VPADetail implements Parcelable {

    @SerializedName("beneficiaryId")
    public String id;

    @SerializedName("virtualAddress")
    public String vpaId;

    @SerializedName("spamVirtualAddress")
    public String spamVpaId;
    
    @SerializedName("spamRefNo")
    public long spamRefNo;

    @SerializedName("name")
    public String name;

    @SerializedName("accountInfo")
    public List<AccountDetail> accountDetails;

    @SerializedName("defVPAStatus")
    public boolean isDefault;

    public String status;

    public String statusDesc;

    public boolean isVerified;

    public byte[] qrByteArray;

    public Bitmap qrBitmap;

    public VPADetail() {
    }

    public VPADetail(Parcel in) {
        id = in.readString();
        vpaId = in.readString();
        spamVpaId = in.readString();
        name = in.readString();
        accountDetails = in.createTypedArrayList(AccountDetail.CREATOR);
        isDefault = in.readByte() != 0;
        status = in.readString();
        statusDesc = in.readString();
        isVerified = in.readByte() != 0;
        // createByteArray pairs with writeByteArray and returns null when a null array was
        // written, so qrByteArray keeps its null state.
        qrByteArray = in.createByteArray();
        qrBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // spamRefNo sits last on both sides even though it is declared earlier; moving it on one
        // side only breaks every read that follows it.
        spamRefNo = in.readLong();
    }

    public static final Creator<VPADetail> CREATOR = new Creator<VPADetail>() {
        @Override
        public VPADetail createFromParcel(Parcel in) {
            return new VPADetail(in);
        }

        @Override
        public VPADetail[] newArray(int size) {
            return new VPADetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the virtual address, so text renderings of this entry show vpaId.
     */
    @Override
    public String toString() {
        return vpaId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(vpaId);
        parcel.writeString(spamVpaId);
        parcel.writeString(name);
        parcel.writeTypedList(accountDetails);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeString(status);
        parcel.writeString(statusDesc);
        parcel.writeByte((byte) (isVerified ? 1 : 0));
        parcel.writeByteArray(qrByteArray);
        parcel.writeParcelable(qrBitmap,i);
        parcel.writeLong(spamRefNo);
    }
}
