/*
 * Holds a flat set of mutable values, almost all strings, that other code reads and writes
 * directly through public fields. There are no methods or checks, so any format, length or
 * consistency between fields rests entirely on the callers.
 */
package com.belretec.common.data.models;

/**
 * Every String field starts as an empty string except appGenId, so most reads need no null check,
 * though callers may still assign null.
 */
public class AppLocalData {
    public String yblRefNo = "";
    public String payeeVA = "";
    public String deviceStatus = "";
    public String smsStatus = "";
    public String simStatus = "";
    public String deviceId = "";
    public String statusDesc = "";
    public String mobileNo = "";
    public String virtualAddress = "";
    public String whitelistedAccnts = "";
    /**
     * add1 through add10 are ten separate slots with no shared logic. Each starts empty and is
     * independent of the others.
     */
    public String add1= "";
    public String add2= "";
    public String add3= "";
    public String add4= "";
    public String add5= "";
    public String add6= "";
    public String add7= "";
    public String add8= "";
    public String add9= "";
    public String add10= "";
    public String gcmId= "";
    public String enckey= "";
    public String merchantTxnId= "";
    /**
     * Java names are case-sensitive, so merchantTxnID and merchantTxnId on the line above are two
     * distinct fields. A value written to one is not visible through the other.
     */
    public String merchantTxnID= "";
    public String reqFlag= "";
    /**
     * The only String field without an initializer, so it stays null until assigned, unlike its
     * neighbours.
     */
    public String appGenId;
    public String bankCode = "";
    public String bankName = "";
    public String accountNumber = "";
    public String accountId = "";
    public String lastSixDigitNo = "";
    public String expDate = "";
    public String RegType = "";
    public String secretQuestionId = "";
    public String secretQuestionAnswer = "";
    public String payerVA = "";
    public String PCI = "";
    public String prFname = "";
    public String regDate = "";
    public String regRefId = "";
    public String vaReqtype = "";
    public String accList = "";
    public String accId="";
    public String transactionDesc="";
    public String txnNote="";
    /**
     * Amounts are kept as text, so no parsing or rounding happens here; any numeric check is the
     * caller's job.
     */
    public String amount="";
    public String payeeName="";
    public String currency="";
    public String refurl="";
    public String paymentType="";
    public String transactionType="";
    public String payeeMMID="";
    public String payeePayAddress="";
    public String payeeAccntNo="";
    public String payeeIFSC="";
    public String payeeAadhaarNo="";
    public String payeeMobileNo="";
    public String merchantCatCode="";
    public String expiryType="";
    public String expiryTime="";
    public String payerMMID="";
    public String payerAccntNo="";
    public String payerIFSC="";
    public String payerAadhaarNo="";
    public String payerMobileNo="";
    public String payerPaymentAddress="";
    public String trnRefNo="";
    public String reqType="";
    public String npciTrnRefNo="";
    public String reqRefId="";
    public String apiType="";
    public String merchantId="";
    public String merchantKey="";
    public String secAnswer="";
    public String secQuestionId="";
    public String secretQuestion="";
    public String secretAns="";
    public String payerName="";
    public String status="";
    public String isShowIntent = "";
    public String isShowCollectOrIntentP2M = "";
    public String returnResult = "";
    public String minAmount = "";
    public String intentData = "";
    public String purpose = "";
    public String mode = "";
    public String msid = "";
    public String mid = "";
    public String qrMid = "";
    /**
     * The boolean flags all start false, so a fresh instance reports the amount, and the remark
     * flag below, as not editable until code sets them.
     */
    public boolean isAmountEditable = false;
    public String selfAccount = "";
    public String tid = "";
    public boolean isRemarkEditable = false;
    public boolean isQrRequestType = false;
}
