package com.belretec.common.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank of the bank list the user picks from when adding an account.
 */
public class BankDetails {

    @Expose
    @SerializedName("bankCode")
    public String bankCode;

    @Expose
    @SerializedName("bankName")
    public String bankName;

    public BankDetails() {
    }
}
