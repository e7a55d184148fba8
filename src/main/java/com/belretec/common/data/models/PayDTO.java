/*
 * Carries payment, account and device values as public strings with no behaviour of its own. Every
 * field starts null, and nothing here checks which fields have been set.
 */
package com.belretec.common.data.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field changes that id, and bytes written under the earlier shape can then
 * no longer be read.
 */
public class PayDTO implements Serializable {
    /**
     * Every field is a String, which is itself Serializable, so serializing an instance cannot
     * fail because of a field's type.
     */
    public String os;
    public String payeeName;
    public String currency;
    public String accno;
    public String app;
    public String accId;
    public String merchVA;
    public String payerVA;
    public String va;
    public String capability;
    public String type;
    public String loc;
    public String refId;
    public String payeeVA;
    public String mobNo;
    public String payerName;
    public String amount;
    public String ifsc;
    public String acctype;
    public String payeeAccNo;
    public String payeeIfsc;
    public String payerAccNo;
    public String payerIfsc;
    public String txnId;
    public String regtype;
    public String refurl;
    public String merchCatcode;
    public String payerMobileNo;
    public String merchantKey;
    public String subMerchId;
    public String geoCode;
    public String txnNote;
    public String paymentType;
    public String TrnRefNo;
    public String payMsg;
    public String txnType;
    public String ExpDate;
    public String CredType;
    public String WLAccList;
    public String CredSubType;
    public String credDateKI;
    public String blMac;
    public String cRDLength;
    public String credDataValue;
    public String tempaAccId;
    public String credDataCode;
    public String cRDType;
    public String npciTrnRefNo;
    public String OTPvalue;
    public String OTPcode;
    public String ip;
    public String simSerial;
    public String wifiMac;
    public String deviceType;
    public String deviceId;
    public String uniqueId;
    public String payerMMID;
    public String payeeMMID;
    public String payeeMobileNo;
    public String payeeAdhar;
    public String payerAdhar;
    public String expTime;
    public String expiryType;
    public String orderNo;
    public String mid;
    public String CardDigits;
    public String OTPtype;
    public String OTPsubtype;
    public String OTPki;

    /**
     * Add1 through Add10 are independent slots, with nothing in this class tying them together.
     */
    public String Add1;
    public String Add2;
    public String Add3;
    public String Add4;
    public String Add5;
    public String Add6;
    public String Add7;
    public String Add8;
    public String Add9;
    public String Add10;
    public String listTxnId;
    public String listAccountTxnId;
    public String otpTxnId;
    public String yblTxnId;
    public String oldTxnId;
    public String diputeType;
    public String disputeRemark;
}
