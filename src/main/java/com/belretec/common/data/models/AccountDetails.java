package com.belretec.common.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank account of the "accList" JSON that the bank's account-list replies carry: its ids,
 * number, bank and IFSC, account type, UPI PIN length and default-account flag ("T" the default,
 * "C" chosen).
 */
public class AccountDetails {

    @Expose
    @SerializedName("accId")
    public String accId;

    @Expose
    @SerializedName("accountId")
    public Long accountId;

    @Expose
    @SerializedName("accNo")
    public String accNo;

    @Expose
    @SerializedName("accountNumber")
    public String accountNumber;

    @Expose
    @SerializedName("bankCode")
    public String bankCode;

    @Expose
    @SerializedName("bankName")
    public String bankName;

    @Expose
    @SerializedName("ifscCode")
    public String ifscCode;

    @Expose
    @SerializedName("accountType")
    public String accountType;

    @Expose
    @SerializedName("crdLength")
    public String crdLength;

    @Expose
    @SerializedName("defAccFlag")
    public String defAccFlag;

    public AccountDetails() {
    }
}
