/*
 * Describes one bank account returned by the server, including PIN, OTP and ATM input lengths and
 * format types. Gson maps it from JSON, and it moves between Android components as a Parcelable.
 * The Parcel constructor reads fields back in exactly the order writeToParcel writes them, with
 * booleans stored as single bytes and the nullable account id behind a presence byte, so the two
 * methods must change together. CheckDeviceResponse and VPADetail both nest lists of this type
 * through CREATOR.
 */
package com.belretec.common.data.models.response.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountDetail implements Parcelable {

    @SerializedName("accId")
    public Long accountId;

    /**
     * Fields with a SerializedName are filled from the differently named JSON key, so
     * accountNumber receives the value of maskedAccountNumber. Fields without one, such as
     * bankName, must match the JSON key by field name.
     */
    @SerializedName("accountName")
    public String accountHolderName;

    @SerializedName("maskedAccountNumber")
    public String accountNumber;

    public String bankIconURL;

    public String accountBalance;

    public boolean canShowBalance;

    public String bankCode;

    public String ifscCode;

    public String bankName;

    public int bankId;

    public boolean checkedAccount;

    public String preferredFlag;



    @SerializedName("mpinFlag")
    public String upiPinFlag;
    @SerializedName("uPinLength")
    public int upiPinLength;

    @SerializedName("otpLength")
    public int otpLength;

    @SerializedName("atmLength")
    public int atmLength;


    @SerializedName("uPinFType")
    public String uPinFType;

    @SerializedName("otpFType")
    public String otpFType;

    @SerializedName("atmFType")
    public String atmFType;

    @SerializedName("formatType")
    public String formatType;

    @SerializedName("refUrl")
    public String refUrl;

    @SerializedName("iin")
    public String iinNumber;

    @SerializedName("aepsFlag")
    public String aepsFlag;


    public AccountDetail() {
    }

    /**
     * Mirrors writeToParcel step for step; inserting a field on one side only misaligns every
     * value read after it.
     */
    public AccountDetail(Parcel in) {
        bankIconURL = in.readString();
        accountNumber = in.readString();
        accountBalance = in.readString();
        // Booleans are packed as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        canShowBalance = in.readByte() != 0;
        accountHolderName = in.readString();
        // A leading 0 byte means accountId was null and no long follows; a 1 byte is followed by
        // the long value.
        if (in.readByte() == 0) {
            accountId = null;
        } else {
            accountId = in.readLong();
        }
        ifscCode = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
        preferredFlag = in.readString();
        upiPinFlag = in.readString();
        upiPinLength = in.readInt();
        bankId = in.readInt();
        checkedAccount = in.readByte() != 0;
        otpLength = in.readInt();
        atmLength = in.readInt();
        uPinFType = in.readString();
        otpFType = in.readString();
        atmFType = in.readString();
        formatType = in.readString();
        refUrl = in.readString();
        iinNumber = in.readString();
        aepsFlag = in.readString();
    }

    public static final Creator<AccountDetail> CREATOR = new Creator<AccountDetail>() {
        @Override
        public AccountDetail createFromParcel(Parcel in) {
            return new AccountDetail(in);
        }

        @Override
        public AccountDetail[] newArray(int size) {
            return new AccountDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shows the masked number from the server when the account is rendered as text; returns null
     * if that key was absent.
     */
    @Override
    public String toString() {
        return accountNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankIconURL);
        dest.writeString(accountNumber);
        dest.writeString(accountBalance);
        dest.writeByte((byte) (canShowBalance ? 1 : 0));
        dest.writeString(accountHolderName);
        if (accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accountId);
        }
        dest.writeString(ifscCode);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(preferredFlag);
        dest.writeString(upiPinFlag);
        dest.writeInt(upiPinLength);
        dest.writeInt(bankId);
        dest.writeByte((byte) (checkedAccount ? 1 : 0));
        dest.writeInt(otpLength);
        dest.writeInt(atmLength);
        dest.writeString(uPinFType);
        dest.writeString(otpFType);
        dest.writeString(atmFType);
        dest.writeString(formatType);
        dest.writeString(refUrl);
        dest.writeString(iinNumber);
        dest.writeString(aepsFlag);
    }
}
