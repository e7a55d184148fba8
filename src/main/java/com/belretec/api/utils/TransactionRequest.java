/*
 * Carries request and response values for SDK operations as public String fields. Every field is
 * null until assigned, and each accessor stores or returns its field unchanged. Callers such as
 * UpdateDevice mix setters with direct field writes, which are equivalent, fill only the fields
 * their request needs and read them back when they build it. Being Serializable with only String
 * fields, an instance can be written whole into an Intent or Bundle; no serialVersionUID is
 * declared, so adding or removing fields changes the computed one and older serialized copies no
 * longer load.
 */
package com.belretec.api.utils;

import java.io.Serializable;

public class TransactionRequest implements Serializable {
    public String virtualAddress;
    /**
     * UpdateDevice always sets a fixed city name here; it is position 10 of the update request.
     */
    public String city;
    public String otp;
    /**
     * UpdateDevice sets the fixed text "0.0 ,0.0 ", trailing space included, and sends it at
     * position 9.
     */
    public String location;
    public String mpin;
    public String deviceModel;
    public String cardDigits;
    /**
     * UpdateDevice sends "MOB" here, at position 12.
     */
    public String channel;
    public String cardExpiry;
    /**
     * The host app's package from getPackageName, sent at position 8.
     */
    public String packageName;
    public String beneficiaryName;
    /**
     * From AppConstants.APP_NAME, sent at position 13.
     */
    public String appName;
    public String beneficiaryAccountNo;
    public String remarks;
    /**
     * Filled from the simchngeyblTxnId extra and sent at position 7; "" when absent.
     */
    public String simChangeTxnId;
    public String payerVpa;
    public String beneficiaryIfsc;
    public String bankName;
    public String accountType;
    public String mmid;
    public String merchantVpa;
    public String aadhaarNo;
    public String amount;
    public String payeeName;
    public String email;
    /**
     * Position 3 of the request; the mobileNo in the success Bundle comes from the reply's fourth
     * part, not from here.
     */
    public String mobileNo;
    public String customerName;
    public String gender;
    /**
     * Position 2 of the request.
     */
    public String merchantTxnId;
    public String dateOfBirth;
    /**
     * UpdateDevice uses it three ways: as the first segment of the plaintext, as the plain
     * pgMerchantId in the JSON body, and as the key for the appGenId preference lookup.
     */
    public String merchantId;
    public String payeeVpa;
    public String pinCode;
    public String state;
    public String bankRefNo;
    public String npciTxnId;
    public String sdkVersion;
    public String osVersion;
    public String deviceType;
    public String currency;
    public String expiryTime;
    public String referenceUrl;
    public String country;
    public String transactionDesc;
    public String mcc;
    public String latitude;
    public String referenceId;
    public String longitude;
    public String paymentType;
    public String transactionType;
    public String ipAddress;
    /**
     * Position 4; written directly, since it has no setter.
     */
    public String updateType;
    public String maskedAccountNumber;
    /**
     * Hex text that Cryptor parses into the AES key for the request, the appGenId and the reply; a
     * non-hex character throws out of Cryptor, and UpdateTask's catch turns that into an empty
     * reply.
     */
    public String encryptionKey;
    public String macAddress;
    public String imei;
    public String simSerialNo;
    public String operatorName;
    public String accountNumber;
    public String accountHolderName;
    public String androidId;
    public String approvalNo;
    public String bankCode;
    public String txnStatus;
    public String customerRefNo;
    public String merchantName;
    public String bluetoothMac;
    public String responseMessage;
    public String wifiMac;
    public String gcmToken;
    public String responseCode;
    public String userId;
    /**
     * Sent at position 5, next to secretAnswer at position 6.
     */
    public String secretQuestionId;
    public String statusDescription;
    public String loginType;
    /**
     * Kept as plain text in this object and in the joined string until the whole string is
     * encrypted.
     */
    public String secretAnswer;
    public String requestType;
    public String requestId;
    public String sessionId;
    public String ifscCode;
    public String token;
    public String credentialType;
    public String credentialSubType;
    public String credentialData;
    public String keyCode;
    /**
     * Encrypted on its own and sent as a separate JSON field rather than inside the joined
     * plaintext.
     */
    public String appGenId;
    public String xmlPayload;
    /**
     * address1 to address10 fill positions 20 to 29 in order; UpdateDevice defaults the first
     * eight to "" and the last two to "NA".
     */
    public String address1;
    public String challenge;
    public String payerName;
    public String address2;
    public String balance;
    public String minAmount;
    public String address3;
    /**
     * Holds the SDK device key in UpdateDevice, but nothing in the request string reads this
     * field.
     */
    public String networkIp;
    public String address4;
    public String maxAmount;
    public String address5;
    public String frequency;
    public String address6;
    public String startDate;
    public String address7;
    public String endDate;
    public String address8;
    public String mandateName;
    public String address9;
    public String umn;
    public String address10;
    public String purposeCode;
    /**
     * SDK device ID from NetworkUtils, sent at position 15.
     */
    public String deviceIdValue;
    public String initiationMode;
    /**
     * AppConstants.APP_ID, sent at position 14.
     */
    public String appIdValue;

    public String getPayerVpa() {
        return payerVpa;
    }

    public String getPayeeVpa() {
        return payeeVpa;
    }

    public void setPayeeVpa(String payeeVpa) {
        this.payeeVpa = payeeVpa;
    }

    public String getAmount() {
        return amount;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Read when the plaintext is joined; a null here would reach StringBuilder and be written as
     * the text null.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * UpdateDevice passes "" when the mobileNo extra is missing.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPayerVpa(String payerVpa) {
        this.payerVpa = payerVpa;
    }

    /**
     * Stores the value as given; the "NA" default for a missing add10 extra is applied by
     * UpdateDevice, not here.
     */
    public void setAddress10(String address10) {
        this.address10 = address10;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public void setAddress5(String address5) {
        this.address5 = address5;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public void setAddress6(String address6) {
        this.address6 = address6;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setAddress7(String address7) {
        this.address7 = address7;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress8(String address8) {
        this.address8 = address8;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    /**
     * As with setAddress10, no default is applied here.
     */
    public void setAddress9(String address9) {
        this.address9 = address9;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setCustomerRefNo(String customerRefNo) {
        this.customerRefNo = customerRefNo;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setApprovalNo(String approvalNo) {
        this.approvalNo = approvalNo;
    }

    public void setDeviceIdValue(String deviceIdValue) {
        this.deviceIdValue = deviceIdValue;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Read up to three times per update: once for the request, once for the appGenId and once for
     * the reply.
     */
    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Read when appGenId is resolved, so the merchant ID must already be set by then.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * No check is made here; the text is used as hex only later, inside Cryptor.
     */
    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setAppIdValue(String appIdValue) {
        this.appIdValue = appIdValue;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMerchantVpa(String merchantVpa) {
        this.merchantVpa = merchantVpa;
    }

    public void setNpciTxnId(String npciTxnId) {
        this.npciTxnId = npciTxnId;
    }

    public void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * UpdateDevice also keeps its own copy of this value for the result Bundle.
     */
    public String getMerchantTxnId() {
        return merchantTxnId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setMerchantTxnId(String merchantTxnId) {
        this.merchantTxnId = merchantTxnId;
    }

    // Fields and accessors the SDK requests read and write beyond the ones above.
    public String deviceFingerprint;
    public String issuerId;
    public String issuerName;
    public String localeTag;
    public String networkOperator;
    public String simSlot;
    public String simState;
    public String tokenExpiry;
    public String appId;
    public String fcmScope;
    public String fcmToken;
    public String handle;
    public String hashAlgo;
    public String oldDeviceId;
    public String pinSalt;
    public String pspName;
    public String sessionExpiry;
    public String signature;
    public String signatureAlgo;
    public String signatureTimestamp;
    public String simSerial;
    public String txnRef;
    public String upiId;
    public String userIdHash;
    public String vpa;
    public String accId;
    public String accountId;
    public String accountName;
    public String accountRef;
    /**
     * Separate from address1; UpdateDevice reads the addressN fields for the request and uses the
     * names add1 to add10 only as extra and Bundle keys, never these fields.
     */
    public String add1;
    public String add10;
    public String add2;
    public String add3;
    public String add4;
    public String add5;
    public String add6;
    public String add7;
    public String add8;
    public String add9;
    public String appPackage;
    public String appVersion;
    public String bankId;
    public String capability;
    public String cipherKey;
    public String credDataLength;
    public String credDataType;
    public String credSubType;
    public String credType;
    public String credentialKey;
    public String custRefId;
    public String deviceCity;
    public String deviceId;
    public String deviceInfo;
    public String deviceIp;
    public String deviceLocation;
    public String disputeRemark;
    public String disputeType;
    /**
     * Separate from encryptionKey; the Cryptor calls in UpdateDevice read only encryptionKey.
     */
    public String encKey;
    public String expDate;
    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String extra5;
    public String fcmTokenValue;
    public String gcmId;
    public String geoCode;
    public String hashValue;
    public String ifsc;
    public String imsi;
    public String kind;
    public String kindCode;
    public String lastSixDigitNo;
    public String lastSync;
    public String lastUpdated;
    public String merchantCatCode;
    public String merchantCode;
    public String merchantType;
    public String mid;
    public String mobileMerchantTxnId;
    public String networkType;
    public String newDeviceId;
    public String orderId;
    public String orderStatus;
    public String payeeAadhaarNo;
    public String payeeAccntNo;
    public String payeeIfsc;
    public String payeeMmid;
    public String payeeMobileNo;
    public String payeePayAddress;
    public String payerAadharNo;
    public String payerAccntNo;
    public String payerIfsc;
    public String payerMmid;
    public String payerMobile;
    public String payerMobileNo;
    public String payerPaymentAddress;
    public String pci;
    public String pgMeTrnRefNo;
    /**
     * UpdateDevice fills the pgMerchantId JSON key from merchantId, not from this field.
     */
    public String pgMerchantId;
    public String pinCipher;
    public String pinHash;
    public String platform;
    public String refId;
    public String refUrl;
    public String sdkAppName;
    public String sdkDeviceKey;
    public String simCarrier;
    public String subMerchantId;
    public String tokenValue;
    public String txnId;
    public String txnNote;
    public String txnTimestamp;
    public String userIdType;
    public String vaReqType;
    public String warning;
    public String whitelistedAccnts;
    /**
     * The yblRefNo result extra comes from the reply's first part, not from this field.
     */
    public String yblRefNo;
    public String yblTxnId;

    /**
     * Like the accessors above, those from here on do no validation, so null and empty values pass
     * through unchanged.
     */
    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getLocaleTag() {
        return localeTag;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSimSlot() {
        return simSlot;
    }

    public String getSimState() {
        return simState;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFcmScope(String fcmScope) {
        this.fcmScope = fcmScope;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setHashAlgo(String hashAlgo) {
        this.hashAlgo = hashAlgo;
    }

    public void setOldDeviceId(String oldDeviceId) {
        this.oldDeviceId = oldDeviceId;
    }

    /**
     * Writes the same payeeName field that getPayeeName above returns.
     */
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPinSalt(String pinSalt) {
        this.pinSalt = pinSalt;
    }

    public void setPspName(String pspName) {
        this.pspName = pspName;
    }

    public void setSessionExpiry(String sessionExpiry) {
        this.sessionExpiry = sessionExpiry;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSignatureAlgo(String signatureAlgo) {
        this.signatureAlgo = signatureAlgo;
    }

    public void setSignatureTimestamp(String signatureTimestamp) {
        this.signatureTimestamp = signatureTimestamp;
    }

    public void setSimSerial(String simSerial) {
        this.simSerial = simSerial;
    }

    public void setTxnRef(String txnRef) {
        this.txnRef = txnRef;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setUserIdHash(String userIdHash) {
        this.userIdHash = userIdHash;
    }

    /**
     * vpa is separate from payerVpa, payeeVpa and merchantVpa; setting one leaves the others
     * unchanged.
     */
    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    /**
     * Only some fields here have both a getter and a setter; a field with one side only, such as
     * issuerId, can still be written directly because it is public.
     */
    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void setLocaleTag(String localeTag) {
        this.localeTag = localeTag;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setPinHash(String pinHash) {
        this.pinHash = pinHash;
    }

    public void setSimSlot(String simSlot) {
        this.simSlot = simSlot;
    }

    public void setTokenExpiry(String tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }
}
