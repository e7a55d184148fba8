/*
 * Runs one UPI-style credential flow from construction to an activity result. The constructor
 * works out input formats from the incoming TransactionRequest and makes sure the app is
 * registered with the common-library service, then asks that service to collect PIN and OTP
 * credentials. Registration needs a hex key stored under "tokenapi" in the "Token" preferences;
 * when the key is missing, KeyListTask fetches and stores it and then resumes the same path. The
 * credential callback sorts the returned blocks into the mpin, nmpin, otp and atm field groups
 * and, depending on action, builds a new TransactionRequest and starts one of five AsyncTasks.
 * Each task encrypts a pipe-joined record with Cryptor, posts it, decrypts the pipe-delimited
 * reply and hands its fields to the calling Activity through setResult and finish.
 */
package com.belretec.api.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.wellevo.tvamapp.R;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.belretec.api.BalanceEnquiry;
import com.belretec.api.ChangeMpin;
import com.belretec.api.CollectApprove;
import com.belretec.api.PayActivity;
import com.belretec.api.SetMpin;
import com.belretec.common.BaseActivity;

import app.util.ViewUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.npci.upi.security.services.CLRemoteResultReceiver;
import org.npci.upi.security.services.CLServices;

/**
 * Although this class extends BaseActivity, its work runs through the context passed to the
 * constructor. Dialogs, preference reads, network checks and results all use that context, and
 * every result path casts it to Activity. The caller must therefore pass an Activity, and that
 * Activity is the one that receives setResult and is finished. Most fields are public and shared
 * between the constructor, the credential callback and the inner tasks, so their values depend on
 * the order in which those run.
 */
public class NPCILib extends BaseActivity  {

    /**
     * New-PIN credential slots, filled by the credential callback only when a block with subType
     * exactly "NMPIN" arrives. Until then nmpinType stays null, which blocks the "changempin"
     * branch of the dispatch.
     */
    public String nmpinType, nmpinSubType, nmpinEncryptedData, nmpinCode, nmpinKi;
    /**
     * Current-PIN credential slots, filled when a block's subType equals "MPIN" ignoring case.
     * Every dispatch branch requires mpinType to be non-null, so without an MPIN block no request
     * task is started.
     */
    public String mpinType, mpinSubType, mpinEncryptedData, mpinCode, mpinKi;
    /**
     * OTP credential slots, filled when a block's subType is exactly "OTP". otpChannel is not read
     * from the block; the callback sets it to the literal "SMS".
     */
    public String otpType, otpChannel, otpEncryptedData, otpCode, otpKi;
    /**
     * ATM PIN slots. Unlike the other groups, they are matched on the credBlocks map key "ATMPIN"
     * rather than on subType, and only after the MPIN, OTP and NMPIN subType tests have failed.
     */
    public String atmType, atmSubType, atmEncryptedData, atmCode, atmKi;

    /**
     * Scratch values for the block being parsed. Each loop pass overwrites them before copying
     * them into one group, so after the loop they hold whatever the last block parsed.
     */
    public String credType, credSubType, credEncryptedData, credCode, credKi;
    /**
     * Credential kind that selects the CredAllowed entries: "otp", "mpin", "otpmpin" or
     * "mpinnmpin", compared ignoring case. It is kept as a field so that KeyListTask can call
     * requestCredentials again after it fetches the key.
     */
    public String credentialsRequest;
    /**
     * CredAllowed JSON text built by the last requestCredentials call and passed unchanged to
     * getCredential.
     */
    public String credAllowedJson;

    /**
     * Flow selector compared ignoring case. "pay" and "collect" add a txnAmount pay-info entry,
     * "setmpin" drops the payeeName entry, and the callback dispatches on "changempin", "setmpin",
     * "pay", "collect" and "balenq". A null action passes the null checks in the pay-info block
     * but throws at the first unguarded equalsIgnoreCase call.
     */
    public String action;
    public TransactionRequest txnRequest;
    /**
     * Result of registerApp. When the key has to be fetched first, initAndRegister only starts
     * KeyListTask and returns with this still false, so the constructor's toast is shown while
     * registration is still pending in the task.
     */
    public boolean appRegistered = false;
    /**
     * Response stream of the key-list call, held as a field so that the finally block in
     * KeyListTask.doInBackground can close it on both the success path and the failure path.
     */
    public InputStream responseStream = null;
    /**
     * Last key-list response text, with one "\n" appended after each line read.
     */
    public String listKeysResponse = "";
    /**
     * Hex string used as the AES key for both the registration hash and the trust value. It comes
     * from the "tokenapi" preference or from a fresh key-list response.
     */
    public String apiToken;
    public String packageName;
    public String deviceId;
    public Context context;
    /**
     * ViewUtils instance built with a null argument. KeyListTask reaches clService through it;
     * because ViewUtils.clService is accessed on the class elsewhere, this resolves to the same
     * static field.
     */
    public ViewUtils sdkService;

    /**
     * dType and dLength for the MPIN and NMPIN entries. dataType goes into the JSON quoted, while
     * dataLength is inserted unquoted, so it must be numeric text such as "6".
     */
    public String dataType;
    public String dataLength;
    /**
     * Taken from txnRequest.kind. The value "FORMAT2" adds an ATMPIN entry to "otpmpin" requests
     * and routes the ATM credential into address1 to address6 of the set-PIN request.
     */
    public String pinremarks;
    /**
     * dType and dLength for the ATMPIN entry, copied as they are from lastUpdated and mid. No "NA"
     * or "0" defaulting is applied to them, unlike the PIN and OTP values.
     */
    public String atmDatatype;
    public String atmDataLength;
    /**
     * dType and dLength for the OTP entry, taken from payerMobile and orderStatus with the same
     * "null", "NA" and "0" rules as the PIN values.
     */
    public String OTPdataType;
    public String OTPdataLength;
    public static final int DEFAULT_RESULT_CODE = 0;

    /**
     * Handles to the "Token" preferences, set by initAndRegister. KeyListTask.onPostExecute writes
     * through prefsEditor, which is safe because initAndRegister assigns it before it starts that
     * task.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Construction starts the whole flow; the caller does not need to call anything else. The
     * constructor reads the data formats, then either registers at once (when the service handle
     * exists) or starts the service connection. txnrequest is used unguarded by later steps, so
     * passing null would not let the flow complete.
     */
    public NPCILib(Context context, String requests, String action, TransactionRequest txnrequest) {

        packageName = context.getPackageName();
        deviceId = NetworkUtils.getSdkDeviceId(context);
        sdkService = new ViewUtils(null);
        this.context = context;
        this.credentialsRequest = requests;
        this.action = action;
        this.txnRequest = txnrequest;

        try{
            // The literal strings "null" and "NA" both count as absent. If tokenValue is null, the
            // call throws and the outer catch sets "NUM" and "6". That exit also skips the inner
            // block, which leaves pinremarks, atmDatatype and atmDataLength null.
            if( txnRequest.tokenValue.equalsIgnoreCase("null") || txnRequest.tokenValue.equalsIgnoreCase("NA")) {
                dataType = "NUM";
            } else {
                dataType = txnRequest.tokenValue;
            }
            // The values "0" and "NA" mean the default length. For example, pinCipher "4" gives a
            // dLength of 4 in the MPIN and NMPIN entries, while "0" gives 6.
            if(txnRequest.pinCipher.equals("0") || txnRequest.pinCipher.equalsIgnoreCase("NA")) {
                dataLength = "6";
            } else {
                dataLength = txnRequest.pinCipher;
            }
            // These are plain field reads on a request that the line above has already
            // dereferenced, so the "NUM"/"4" fallback applies only if one of these assignments
            // throws.
            try{
                pinremarks = txnRequest.kind;
                atmDatatype = txnRequest.lastUpdated;
                atmDataLength = txnRequest.mid;
            }catch (Exception e){
                atmDatatype = "NUM";
                atmDataLength = "4";
            }
        }catch(Exception ex){
            dataType = "NUM";
            dataLength = "6";
        }

        try{
            // Same rules as the PIN values: payerMobile supplies dType and orderStatus supplies
            // dLength. A null in either field makes the catch fall back to "NUM" and "6" for both.
            if( txnRequest.payerMobile.equalsIgnoreCase("null") || txnRequest.payerMobile.equalsIgnoreCase("NA")) {
                OTPdataType = "NUM";
            } else {
                OTPdataType = txnRequest.payerMobile;
            }
            if(txnRequest.orderStatus.equals("0") || txnRequest.orderStatus.equalsIgnoreCase("NA")) {
                OTPdataLength = "6";
            } else {
                OTPdataLength = txnRequest.orderStatus;
            }
        }catch(Exception ex){
            OTPdataType = "NUM";
            OTPdataLength = "6";
        }
        // The stored "type" (default AppConstants.defaultType) is read here and passed to
        // initAndRegister.
        SharedPreferences preferences =  context.getSharedPreferences("Token", Context.MODE_PRIVATE);
        String type = preferences.getString("type", AppConstants.defaultType);

        // When the service handle already exists, registration and the credential request run
        // synchronously inside the constructor. Any exception they throw is reported with the same
        // not-registered toast as a false appRegistered.
        if( ViewUtils.clService != null ){
            try {
                initAndRegister(type);
                if(!appRegistered) {
                    Toast.makeText(context,"App not registered with CL",Toast.LENGTH_LONG).show();
                }
            }catch (Exception r){
                Toast.makeText(context,"App not registered with CL",Toast.LENGTH_LONG).show();
            }
        }else{
            // When the service handle is absent, continuing the flow is left to
            // CLServiceConnector, which receives this instance before initService starts the
            // service with the application context.
            CLServiceConnector clServiceConn = new CLServiceConnector(this);
            /*Initializing service*/
            CLServices.initService(context.getApplicationContext(),clServiceConn);
        }

    }

    /**
     * Back navigation reports a cancellation through sendCancelledResultWithAmount, passing
     * simSlot and simState. The credential callback uses the same call for its error cases.
     */
    @Override
    public void onBackPressed() {
        sendCancelledResultWithAmount(txnRequest.simSlot, txnRequest.simState);
    }

    /**
     * Builds the registration hash. It SHA-256 hashes "deviceId|packageName|mobileNo",
     * AES/CBC/PKCS5 encrypts the 32-byte digest with the hex key and a 16-byte IV left at zero,
     * and Base64-encodes the result without wrapping. A 32-byte input plus one full padding block
     * gives 48 bytes of ciphertext, which becomes 64 Base64 characters. Any exception returns "".
     */
    public final String encryptHash(String packageName, String mobileNo, String hexptpk, String deviceId) {
        String mEncryptedString = "";
        String challenge = deviceId+"|"+packageName+"|"+mobileNo;
        try {

            //first generate TPK as key for signature
            int len = hexptpk.length()/2;
            // A hex key of 32 characters gives 16 key bytes (AES-128) and one of 64 characters
            // gives 32 bytes (AES-256). Other byte counts make cipher.init throw, so the method
            // returns "". With an odd hex length the last character is dropped by the integer
            // division.
            final byte[] tpk = new byte[len];
            for (int i = 0; i < len; i++){
                // Each pair of hex characters becomes one byte. For example, "0aff" becomes 0x0A
                // then 255, which the byte cast stores as -1.
                tpk[i] = (byte) Integer.parseInt(hexptpk.substring(2*i, 2*i+2), 16);
            }
            //hash the challenge with SHA-256

            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The challenge is encoded as UTF-8 before hashing, so non-ASCII characters in
            // mobileNo or packageName change the digest bytes.
            byte[] sha256hash = digest.digest(challenge.getBytes("UTF-8"));

            //encrypt the hash with AES/CBC/PKCS5Padding and base 64 encode

            SecretKeySpec skeySpec = new SecretKeySpec(tpk, "AES");
            byte[] iv = new byte[16];
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
            byte[] encrypted = cipher.doFinal(sha256hash);
            // Base64 output is plain ASCII, so building a String from it with the default charset
            // keeps the text intact.
            mEncryptedString = new String(Base64.encode(encrypted, Base64.NO_WRAP));

        }catch (Exception e ) {
        }

        // Returns "" when anything above threw; that empty hash is then passed as is to
        // registerApp.
        return mEncryptedString;
    }

    //request credentials from SDK. It can be parameterised and can request for one or more credentials.
    public void requestCredentials(String credentialsRequest) {
        // Each fragment below supplies the body of one CredAllowed object and closes it with "}".
        // The opening text supplies the first "{", so joining two fragments needs ", {" between
        // them, and the last fragment is followed by "]" and "}". For "otpmpin", for example, this
        // gives {"CredAllowed": [{OTP...}, {MPIN...}]}.
        String mpinString = "";
        String nmpinString = "";
        String otpString = "";
        String atmString = "";
        String requestString = "{\n" +
                "\t\"CredAllowed\": [{\n";
        // dType is quoted and dLength is not, so dataLength "6" produces "dLength": 6 as a JSON
        // number.
        mpinString = "\t\t\"type\": \"PIN\",\n" +
                "\t\t\"subtype\": \"MPIN\",\n" +
                "\t\t\"dType\": \""+dataType+"\",\n" +
                "\t\t\"dLength\": "+dataLength+"\n" +
                "\t}";
        otpString = "\t\t\"type\": \"OTP\",\n" +
                "\t\t\"subtype\": \"OTP\",\n" +
                "\t\t\"dType\": \""+OTPdataType+"\",\n" +
                "\t\t\"dLength\": "+OTPdataLength+"\n" +
                "\t}";
        nmpinString = "\t\t\"type\": \"PIN\",\n" +
                "\t\t\"subtype\": \"NMPIN\",\n" +
                "\t\t\"dType\": \""+dataType+"\",\n" +
                "\t\t\"dLength\": "+dataLength+"\n" +
                "\t}";
        // The ATMPIN entry takes its own dType and dLength. These may be null when the
        // constructor's outer catch ran, and then the text "null" is written into the JSON.
        atmString = "\t\t\"type\": \"PIN\",\n" +
                "\t\t\"subtype\": \"ATMPIN\",\n" +
                "\t\t\"dType\": \""+atmDatatype+"\",\n" +
                "\t\t\"dLength\": "+atmDataLength+"\n" +
                "\t}";

        // Any credentialsRequest other than the four handled here leaves requestString holding
        // only the opening text, which is not empty.
        if(credentialsRequest.equalsIgnoreCase("otp")){
            requestString = requestString + otpString + "]\n" +
                    "}";
        }else if(credentialsRequest.equalsIgnoreCase("mpin")) {
            requestString = requestString + mpinString + "]\n" +
                    "}";
        }else if(credentialsRequest.equalsIgnoreCase("otpmpin")){
            try {
                // A null pinremarks throws here, and the catch below builds the same OTP-plus-MPIN
                // pair as the "null", "NA" and empty cases.
                if( pinremarks.equalsIgnoreCase("null") || pinremarks.equalsIgnoreCase("NA") || pinremarks.equalsIgnoreCase("")) {
                    requestString = requestString + otpString + ", {\n" +
                            mpinString + "]\n" +
                            "}";
                }
                else if( pinremarks.equalsIgnoreCase("FORMAT2")) {
                    // "FORMAT2" requests three credentials in the order OTP, ATMPIN, MPIN.
                    requestString = requestString + otpString + ", {\n" +
                            atmString + ", {\n" +
                            mpinString + "]\n" +
                            "}";
                }
                else {
                    requestString = requestString + otpString + ", {\n" +
                            mpinString + "]\n" +
                            "}";
                }
            } catch (Exception e) {
                requestString = requestString + otpString + ", {\n" +
                        mpinString + "]\n" +
                        "}";
            }

        }else if(credentialsRequest.equalsIgnoreCase("mpinnmpin")){
            // "mpinnmpin" asks for the current and the new PIN together. The "changempin" branch
            // of the callback needs both groups filled.
            requestString = requestString + mpinString + ", {\n"+
                    nmpinString + "]\n" +
                    "}";
        }

        // Stored before the call below, which passes this field rather than the local variable.
        this.credAllowedJson = requestString;
        if(requestString.isEmpty()) {
            Toast.makeText(context, "Required Credentials could not be loaded.", Toast.LENGTH_LONG).show();
        }else{

            JSONObject merchantConfig = null;
            try {
                // The object is created before any put, so even if a put throws, merchantConfig is
                // non-null for the toString call in getCredential.
                merchantConfig = new JSONObject();
                merchantConfig.put("payerBankName", this.txnRequest.hashValue);
                merchantConfig.put("backgroundColor", "#FFFFFF");
                Log.i("configuration",merchantConfig.toString());
            } catch (JSONException e) {
            }
            //******************************************************
            //Salt
            //******************************************************
            JSONObject jsonSalt = null;
            try {
                // The salt object carries the same transaction values that go into the trust
                // string. txnAmount is added only when simState is non-null.
                jsonSalt = new JSONObject();
                jsonSalt.put("txnId", txnRequest.deviceFingerprint);

                if(txnRequest.simState!=null) {
                    jsonSalt.put("txnAmount", txnRequest.simState);
                }

                jsonSalt.put("deviceId", deviceId);
                jsonSalt.put("appId", packageName);
                jsonSalt.put("mobileNumber", txnRequest.mobileNo);
                jsonSalt.put("payerAddr", txnRequest.merchantCode);
                jsonSalt.put("payeeAddr", txnRequest.lastSync);

                Log.i("@salt",jsonSalt.toString());
            } catch (JSONException e) {
            }

            //******************************************************
            // HMAC/Trust
            //******************************************************
            String trustStr = null;
            try{
                // The long form needs a non-empty simState and both address fields. For example,
                // simState "10.00" gives "10.00|fp|payerAddr|payeeAddr|pkg|mobile|device".
                // Otherwise the short form "fp|pkg|mobile|device" is used. Either string is then
                // hashed and encrypted like the registration hash.
                if(txnRequest.simState!=null &&
                        !txnRequest.simState.equalsIgnoreCase("") &&
                        txnRequest.lastSync!=null &&
                        txnRequest.merchantCode!=null) {
                    StringBuilder trustStrSb = new StringBuilder(100);
                    trustStrSb.append(txnRequest.simState)
                            .append("|").append(txnRequest.deviceFingerprint)
                            .append("|").append(txnRequest.merchantCode)
                            .append("|").append(txnRequest.lastSync)
                            .append("|").append(packageName)
                            .append("|").append(txnRequest.mobileNo)
                            .append("|").append(deviceId);
                    trustStr = trustStrSb.toString();
                    Log.i("trustStr",trustStr);
                }else{
                    StringBuilder trustStrSb = new StringBuilder(100);
                    trustStrSb.append(txnRequest.deviceFingerprint).append("|").append(packageName)
                            .append("|").append(txnRequest.mobileNo)
                            .append("|").append(deviceId);
                    trustStr = trustStrSb.toString();
                }

                // The key is read afresh from preferences rather than from the apiToken field, and
                // the field is overwritten with what was read.
                SharedPreferences pref =  context.getSharedPreferences("Token", Context.MODE_PRIVATE);
                apiToken = pref.getString("tokenapi","");
                String hexptpk = apiToken;
                byte[] sha256hash;
                //first generate TPK as key for signature
                int len = hexptpk.length()/2;
                final byte[] tpk = new byte[len];
                for (int i = 0; i < len; i++){
                    tpk[i] = (byte) Integer.parseInt(hexptpk.substring(2*i, 2*i+2), 16);
                }

                //hash the trust string with SHA-256, then encrypt with AES/CBC/PKCS5Padding and base 64 encode

                final MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // If anything from here onward throws, trustStr keeps the plain pipe-joined text
                // built above, and that plain text is what reaches getCredential. A failure before
                // the string is built leaves it null.
                sha256hash = digest.digest(trustStr.getBytes("UTF-8"));

                SecretKeySpec skeySpec = new SecretKeySpec(tpk, "AES");
                byte[] iv = new byte[16];
                IvParameterSpec ivspec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
                byte[] encrypted = cipher.doFinal(sha256hash);
                // Same recipe as encryptHash: SHA-256 of the trust text, AES/CBC/PKCS5 with the
                // stored key and a zeroed 16-byte IV, then Base64 without wrapping.
                trustStr = Base64.encodeToString(encrypted, Base64.NO_WRAP);
            }catch (Exception r){
            }
            // Pay info is an array of name/value objects in a fixed order: payeeName, txnAmount,
            // note, refId, refUrl, account. Only note is always added; the others depend on action
            // or on non-null fields. An exception stops adding entries but keeps those already
            // added.
            final JSONArray jsonPayInfo = new JSONArray();
            try{
                JSONObject jsonPayeeName = null;

                // The payeeName entry is skipped for "setmpin". If action is null while
                // newDeviceId is non-null, this call throws and the array stays empty.
                if (txnRequest.newDeviceId != null &&
                        !action.equalsIgnoreCase("setmpin")) {
                    jsonPayeeName = new JSONObject();
                    jsonPayeeName.put("name", "payeeName");
                    jsonPayeeName.put("value", txnRequest.newDeviceId);
                    jsonPayInfo.put(jsonPayeeName);
                }

                // "pay" and "collect" add the same txnAmount entry, whose value is simState.
                if (action != null && action.equalsIgnoreCase("pay")) {
                    JSONObject txnAmount = new JSONObject();
                    txnAmount.put("name", "txnAmount");
                    txnAmount.put("value", txnRequest.simState);
                    jsonPayInfo.put(txnAmount);
                } else if (action != null && action.equalsIgnoreCase("collect")) {
                    JSONObject txnAmount = new JSONObject();
                    txnAmount.put("name", "txnAmount");
                    txnAmount.put("value", txnRequest.simState);
                    jsonPayInfo.put(txnAmount);
                }

                JSONObject txnRefId = new JSONObject();
                txnRefId.put("name", "note");
                txnRefId.put("value",txnRequest.simCarrier);
                jsonPayInfo.put(txnRefId);

                if (txnRequest.simSlot != null) {
                    JSONObject purpose = new JSONObject();
                    purpose.put("name", "refId");
                    purpose.put("value", txnRequest.simSlot);
                    jsonPayInfo.put(purpose);
                }

                if (txnRequest.txnTimestamp != null) {
                    JSONObject refUrl = new JSONObject();
                    refUrl.put("name", "refUrl");
                    refUrl.put("value", txnRequest.txnTimestamp);
                    jsonPayInfo.put(refUrl);
                }

                if (txnRequest.macAddress != null) {
                    JSONObject global = new JSONObject();
                    global.put("name", "account");
                    global.put("value", txnRequest.macAddress);
                    jsonPayInfo.put(global);
                }

                Log.i("@JSON_PayInfo",jsonPayInfo.toString());
            }catch (Exception e){
                e.printStackTrace();
            }

            // The Handler is created on the thread that calls requestCredentials, so
            // onReceiveResult runs on that thread's looper. This is usually the main thread, which
            // the tasks' execute calls rely on. A null bundle, or an "error" string with content,
            // both end in a cancelled result.
            CLRemoteResultReceiver credReceiver = new CLRemoteResultReceiver(new ResultReceiver(new Handler()) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);

                    int requestCode = NPCILib.DEFAULT_RESULT_CODE;
                    if(resultData != null){
                        String error = resultData.getString("error");
                        if(error==null || error.isEmpty()) {
                            // Each map value is a JSON block shaped like {type, subType,
                            // data:{encryptedBase64String, code, ki}}. A block that fails to parse
                            // is skipped, and the next block is still processed.
                            HashMap<String, String> credBlocks = (HashMap<String, String>) resultData.getSerializable("credBlocks");

                            for (String key : credBlocks.keySet()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(credBlocks.get(key));
                                    // Newlines are stripped from the library's Base64 text before
                                    // it is stored.
                                    credEncryptedData = jsonObject.getJSONObject("data").getString("encryptedBase64String").replace("\n", "");
                                    credCode = jsonObject.getJSONObject("data").getString("code");
                                    credKi = jsonObject.getJSONObject("data").getString("ki");
                                    credType = jsonObject.getString("type");
                                    credSubType = jsonObject.getString("subType");
                                    // The Base64 text is encoded a second time with
                                    // Base64.DEFAULT, which inserts line breaks and a trailing
                                    // newline. All groups store this double-encoded form.
                                    credEncryptedData = new String(Base64.encode(credEncryptedData.getBytes(), Base64.DEFAULT));
                                    // Only the MPIN test ignores case. OTP and NMPIN must match
                                    // exactly, and ATMPIN is matched on the map key rather than on
                                    // subType.
                                    if (credSubType.equalsIgnoreCase("MPIN")) {
                                        mpinType = credType;
                                        mpinSubType = credSubType;
                                        mpinEncryptedData = credEncryptedData;
                                        mpinCode = credCode;
                                        mpinKi = credKi;
                                    } else if (credSubType.equals("OTP")) {
                                        otpType = credType;
                                        otpChannel = "SMS";
                                        otpEncryptedData = credEncryptedData;
                                        otpCode = credCode;
                                        otpKi = credKi;
                                    } else if (credSubType.equals("NMPIN")) {
                                        nmpinType = credType;
                                        nmpinSubType = credSubType;
                                        nmpinEncryptedData = credEncryptedData;
                                        nmpinCode = credCode;
                                        nmpinKi = credKi;
                                    }else if(key.equals("ATMPIN")){
                                            atmEncryptedData = credEncryptedData;
                                            atmCode = credCode;
                                            atmKi = credKi;
                                            atmType = credType;
                                            atmSubType = credSubType;
                                    }
                                } catch (JSONException e) {
                                }
                            }

                            // The first matching branch wins. "changempin" needs mpin and nmpin,
                            // "setmpin" needs mpin and otp, and "pay", "collect" and "balenq" need
                            // only mpin. If none matches, no task starts and no result is set. A
                            // null action throws here and the empty catch swallows it.
                            try {
                                if (mpinType != null && nmpinType != null && action.equalsIgnoreCase("changempin")) {
                                    // The change-PIN request reuses generic TransactionRequest
                                    // fields: the current PIN goes into upiId, vpa, payerName,
                                    // payeeName and remarks, and the new PIN into txnRef, appId,
                                    // bankName, pspName and pinSalt. ChangeMpinTask joins them in
                                    // that field order.
                                    TransactionRequest tR = new TransactionRequest();

                                    tR.setMerchantTxnId(txnRequest.getMerchantTxnId());
                                    tR.setMerchantId(txnRequest.getMerchantId());
                                    tR.setDeviceFingerprint(txnRequest.getDeviceFingerprint());
                                    tR.setDeviceIdValue(deviceId);
                                    // Location, city, device model and channel are fixed literals
                                    // in this branch, as in the pay, collect and balance branches.
                                    tR.setLocation("0.0 ,0.0 ");
                                    tR.setCity("Mumbai");
                                    tR.setDeviceModel("203.0.113.32");
                                    tR.setChannel("MOB");
                                    tR.setAppIdValue(AppConstants.appId);
                                    tR.setPackageName(context.getPackageName());
                                    tR.setAppName(AppConstants.appName);
                                    /*MPIN credential*/
                                    tR.setUpiId(mpinType);
                                    tR.setVpa(mpinSubType);
                                    tR.setPayerName(mpinEncryptedData);
                                    tR.setPayeeName(mpinCode);
                                    tR.setRemarks(mpinKi);
                                    /*New MPIN credential*/
                                    tR.setTxnRef(nmpinType);
                                    tR.setAppId(nmpinSubType);
                                    tR.setBankName(nmpinEncryptedData);
                                    tR.setPspName(nmpinCode);
                                    tR.setPinSalt(nmpinKi);
                                    // pinHash carries the original request's issuerId.
                                    tR.setPinHash(txnRequest.getIssuerId());
                                    tR.setEncryptionKey(txnRequest.getEncryptionKey());
                                    tR.setAddress1("");
                                    tR.setAddress2("");
                                    tR.setAddress3("");
                                    tR.setAddress4("");
                                    tR.setAddress5("");
                                    tR.setAddress6("");
                                    tR.setAddress7("");
                                    tR.setAddress8("");
                                    tR.setAddress9("NA");
                                    tR.setAddress10("NA");
                                    // The matching screen's static state is set to "2" before the
                                    // task starts. Each branch sets its own screen's flag in the
                                    // same way.
                                    ChangeMpin.resumeState = "2";
                                    // When there is no network, only a dialog is shown. No result
                                    // is set, so the Activity stays open.
                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        new ChangeMpinTask().execute(tR);
                                    } else {
                                        NetworkUtils.showNoNetworkDialog(context, "Network is not connected. Please try again", "Error");
                                    }
                                } else if (mpinType != null && otpType != null && action.equalsIgnoreCase("setmpin")) {
                                    // Set PIN sends the MPIN group in the same slots as change
                                    // PIN. The OTP group goes into fcmScope, signatureTimestamp,
                                    // userIdHash, sessionExpiry and hashAlgo, and deviceModel
                                    // comes from getIpAddress2 instead of a literal.
                                    TransactionRequest tR = new TransactionRequest();
                                    tR.setMerchantId(txnRequest.getMerchantId());
                                    tR.setMerchantTxnId(txnRequest.getMerchantTxnId());
                                    tR.setTokenExpiry(txnRequest.getTokenExpiry());
                                    tR.setDeviceFingerprint(txnRequest.getDeviceFingerprint());
                                    tR.setUpiId(mpinType);
                                    tR.setVpa(mpinSubType);
                                    tR.setPayeeName(mpinCode);
                                    tR.setRemarks(mpinKi);
                                    tR.setPayerName(mpinEncryptedData);
                                    tR.setFcmScope(otpType);
                                    tR.setSignatureTimestamp(otpChannel);
                                    tR.setUserIdHash(otpCode);
                                    tR.setSessionExpiry(otpKi);
                                    tR.setHashAlgo(otpEncryptedData);
                                    tR.setNetworkOperator(txnRequest.getNetworkOperator());

                                    tR.setDeviceIdValue(deviceId);
                                    tR.setAppIdValue(AppConstants.appId);
                                    tR.setCity("Mumbai");
                                    tR.setLocation("0.0 ,0.0 ");
                                    tR.setDeviceModel(NetworkUtils.getIpAddress2(context));
                                    tR.setChannel("MOB");
                                    tR.setPackageName(context.getPackageName());
                                    tR.setAppName(AppConstants.appName);
                                    tR.setEncryptionKey(txnRequest.getEncryptionKey());
                                    try {
                                        // For "FORMAT2", address1 carries the marker itself and
                                        // address2 to address6 carry the ATM group. A null
                                        // pinremarks throws, and the catch sends blanks just like
                                        // the non-FORMAT2 case.
                                        if (pinremarks.equalsIgnoreCase("FORMAT2")) {
                                            tR.setAddress1(pinremarks);
                                            tR.setAddress2(atmType);
                                            tR.setAddress3(atmSubType);
                                            tR.setAddress4(atmEncryptedData);
                                            tR.setAddress5(atmCode);
                                            tR.setAddress6(atmKi);
                                        }else{
                                            tR.setAddress1("");
                                            tR.setAddress2("");
                                            tR.setAddress3("");
                                            tR.setAddress4("");
                                            tR.setAddress5("");
                                            tR.setAddress6("");
                                        }
                                    }catch (Exception e){
                                        tR.setAddress1("");
                                        tR.setAddress2("");
                                        tR.setAddress3("");
                                        tR.setAddress4("");
                                        tR.setAddress5("");
                                        tR.setAddress6("");
                                    }
                                    tR.setAddress7("");
                                    tR.setAddress8("");
                                    tR.setAddress9("NA");
                                    tR.setAddress10("NA");
                                    SetMpin.resumeState = "2";

                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        new SetMpinTask().execute(tR);
                                    } else {
                                        NetworkUtils.showNoNetworkDialog(context, "Network is not connected. Please try again", "Error");
                                    }
                                }else if (mpinType != null
                                        && action.equalsIgnoreCase("pay")) {
                                    // The pay request puts the MPIN group into fcmToken,
                                    // signature, simSerial, handle and oldDeviceId. address1 to
                                    // address4 are copied from the original request.
                                    TransactionRequest tR = new TransactionRequest();
                                    tR.setMerchantId(txnRequest.getMerchantId());
                                    tR.setSdkVersion(txnRequest.getSdkVersion());
                                    tR.setDeviceFingerprint(txnRequest.getDeviceFingerprint());
                                    tR.setMobileNo(txnRequest.getMobileNo());
                                    tR.setDeviceIdValue(deviceId);
                                    tR.setOldDeviceId(mpinKi);
                                    tR.setFcmToken(mpinType);
                                    tR.setSignature(mpinSubType);
                                    // simSerial receives mpinEncryptedData Base64-encoded yet
                                    // again, on top of the two encodings already applied when the
                                    // block was read.
                                    tR.setSimSerial(new String(Base64.encode(mpinEncryptedData.getBytes(), Base64.DEFAULT)));
                                    tR.setHandle(mpinCode);

                                    tR.setAppIdValue(AppConstants.appId);
                                    tR.setSignatureAlgo(context.getPackageName());
                                    tR.setCity("Mumbai");
                                    tR.setLocation("0.0 ,0.0 ");
                                    tR.setDeviceModel("203.0.113.32");
                                    tR.setChannel("MOB");
                                    tR.setAppName(AppConstants.appName);
                                    tR.setSimSlot(txnRequest.getSimSlot());
                                    tR.setEncryptionKey(txnRequest.getEncryptionKey());
                                    tR.setAddress1(txnRequest.address1);
                                    tR.setAddress2(txnRequest.address2);
                                    tR.setAddress3(txnRequest.address3);
                                    tR.setAddress4(txnRequest.address4);
                                    tR.setAddress5("");
                                    tR.setAddress6("");
                                    PayActivity.resumeFlag = "2";
                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        new PayTask().execute(tR);
                                    } else {
                                        NetworkUtils.showNoNetworkDialog(context, "Network is not connected. Please try again", "Error");
                                    }
                                }else if (mpinType != null && action.equalsIgnoreCase("collect")) {
                                    // The collect request uses the same MPIN slots as change and
                                    // balance, and it also carries payerVpa, localeTag and
                                    // merchantName from the original request.
                                    TransactionRequest tR = new TransactionRequest();
                                    tR.setMerchantId(txnRequest.getMerchantId());
                                    tR.setSdkVersion(txnRequest.getSdkVersion());
                                    tR.setDeviceFingerprint(txnRequest.getDeviceFingerprint());
                                    tR.setDeviceIdValue(deviceId);
                                    tR.setUpiId(mpinType);
                                    tR.setVpa(mpinSubType);
                                    tR.setPayerName(mpinEncryptedData);
                                    tR.setPayeeName(mpinCode);
                                    tR.setRemarks(mpinKi);
                                    tR.setCity("Mumbai");
                                    tR.setLocation("0.0 ,0.0 ");
                                    tR.setDeviceModel("203.0.113.32");
                                    tR.setAppIdValue(AppConstants.appId);
                                    tR.setChannel("MOB");
                                    tR.setPackageName(context.getPackageName());
                                    tR.setAppName(AppConstants.appName);
                                    tR.setPayerVpa(txnRequest.getPayerVpa());
                                    tR.setLocaleTag(txnRequest.getLocaleTag());
                                    tR.setMerchantName(txnRequest.getMerchantName());
                                    tR.setEncryptionKey(txnRequest.getEncryptionKey());
                                    tR.setAddress1("");
                                    tR.setAddress2("");
                                    tR.setAddress3("");
                                    tR.setAddress4("");
                                    tR.setAddress5("");
                                    tR.setAddress6("");
                                    CollectApprove.resumeState = "2";
                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        new CollectMpinTask().execute(tR);
                                    } else {
                                        NetworkUtils.showNoNetworkDialog(context, "Network is not connected. Please try again", "Error");
                                    }
                                }else if (mpinType != null && action.equalsIgnoreCase("balenq")) {
                                    TransactionRequest tR = new TransactionRequest();
                                    tR.setMerchantId(txnRequest.getMerchantId());
                                    // For the balance enquiry, merchantTxnId is filled from
                                    // issuerName and challenge from deviceFingerprint;
                                    // BalanceEnquiryTask joins these fields in that order.
                                    tR.setMerchantTxnId(txnRequest.getIssuerName());
                                    tR.setChallenge(txnRequest.getDeviceFingerprint());
                                    tR.setDeviceIdValue(deviceId);
                                    tR.setLocation("0.0 ,0.0 ");
                                    tR.setCity("Mumbai");
                                    tR.setDeviceModel("203.0.113.32");
                                    tR.setChannel("MOB");
                                    tR.setAppIdValue(AppConstants.appId);
                                    tR.setPackageName(context.getPackageName());
                                    tR.setAppName(AppConstants.appName);
                                    tR.setUpiId(mpinType);
                                    tR.setVpa(mpinSubType);
                                    tR.setPayerName(mpinEncryptedData);
                                    tR.setPayeeName(mpinCode);
                                    tR.setRemarks(mpinKi);
                                    tR.setAddress1("");
                                    tR.setAddress2("");
                                    tR.setAddress3("");
                                    tR.setAddress4("");
                                    tR.setAddress5("");
                                    tR.setAddress6("");
                                    tR.setEncryptionKey(txnRequest.getEncryptionKey());
                                    BalanceEnquiry.flowState = "2";
                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        new BalanceEnquiryTask().execute(tR);
                                    } else {
                                        NetworkUtils.showNoNetworkDialog(context, "Network is not connected. Please try again", "Error");
                                    }
                                }
                            }catch (Exception r){
                            }
                        }else{
                            try{
                                // Whether or not the error text parses as JSON with errorCode and
                                // errorText, the outcome is the same cancelled result with simSlot
                                // and simState.
                                JSONObject resultObject = new JSONObject(error);

                                String code = resultObject.getString("errorCode");
                                String desc = resultObject.getString("errorText");
                                sendCancelledResultWithAmount(txnRequest.getSimSlot(),txnRequest.getSimState());
                            }catch (JSONException r){

                                sendCancelledResultWithAmount(txnRequest.getSimSlot(),txnRequest.getSimState());
                            }
                        }
                    }else{
                        // A null result bundle is treated the same way as a library error.
                        sendCancelledResultWithAmount(txnRequest.getSimSlot(),txnRequest.getSimState());
                    }

                }
            });

            SharedPreferences pref =  context.getSharedPreferences("Token", Context.MODE_PRIVATE);
            pref.getString("xml_payload","");
            // The arguments are the key code literal, AppConstants.credType, the CredAllowed JSON,
            // the merchant config, the salt, the pay-info array, the trust value, the locale tag
            // "en_US" and the receiver. The result arrives asynchronously in the callback above.
            ViewUtils.clService.getCredential("NPCI", AppConstants.credType, credAllowedJson, merchantConfig.toString()/*JSONObject*/,
                    jsonSalt.toString()/*JSONObject*/, jsonPayInfo.toString()/*JSONArray*/, trustStr/*String*/, "en_US"/*Locale Tag*/, credReceiver);
        }
    }
    /**
     * Both branches end in requestCredentials, directly or through KeyListTask. With a stored key,
     * registration is synchronous. Without one, a challenge for the stored subtype and the
     * deviceId starts the key fetch; if the challenge is null, nothing further happens and no
     * result is set.
     */
    public final void initAndRegister(String type){
        // prefs and prefsEditor are assigned here so that KeyListTask.onPostExecute can later
        // store the fetched key through the same editor.
        prefs = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefs.getBoolean("boolean", true);
        apiToken = prefs.getString("tokenapi","");
        if( apiToken.isEmpty() ||apiToken.equals("") ){
            prefs = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            SharedPreferences pref =  context.getSharedPreferences("Token", Context.MODE_PRIVATE);
            // The subtype comes from the "subtype" preference, defaulting to
            // AppConstants.defaultSubType. The challenge returned is embedded in the key-list
            // request as the last pipe-separated part.
            String challenge = ViewUtils.clService.getChallenge(pref.getString("subtype",AppConstants.defaultSubType),deviceId);
            if(challenge != null) {
                new KeyListTask().execute(challenge);
            }
        }else {
            // A stored key lets registration and the credential request run back to back in the
            // caller's thread.
            String hash = encryptHash(packageName, txnRequest.mobileNo, apiToken, deviceId);
            appRegistered = ViewUtils.clService.registerApp(packageName, txnRequest.mobileNo, deviceId, hash);
            requestCredentials(credentialsRequest);
        }
    }

    // Converts the decoded key bytes to a lowercase hex string
    private String bytesToHex(byte[] bytes) {
        // Sized at two characters per byte, so 16 key bytes give a 32-character string, which is
        // exactly what the hex parsing in encryptHash expects.
        StringBuilder hexBuilder = new StringBuilder(bytes.length * 2);
        Formatter formatter = new Formatter(hexBuilder);
        for (byte b : bytes) {
            // Formatting a byte with %02x treats it as unsigned. For example, the bytes 0x0A and
            // -1 become "0a" and "ff", so "0aff" round-trips through the parsing loop in
            // encryptHash.
            formatter.format("%02x", b);
        }
        return hexBuilder.toString();
    }

    /**
     * This constructor sets no context, request or formats, so none of the flows can start from an
     * instance built this way.
     */
    public NPCILib() {}

    /*KeyList Task*/
    public class KeyListTask extends AsyncTask<String, Object, Object> {
        /**
         * Fetches the key when none is stored: it posts a challenge-bearing request, decodes the
         * returned key to hex, stores it, then registers and requests credentials. The dialog
         * field is created in onPreExecute and dismissed in onPostExecute.
         */
        public ProgressDialog progressDialog;

        /**
         * The dialog is built and then hidden rather than shown, so no progress indicator appears
         * while the request runs.
         */
        @Override
        public void onPreExecute() {
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(String... params) {
            String response = "";
            try{
                SharedPreferences pref =  context.getSharedPreferences("Token", Context.MODE_PRIVATE);
                String type = pref.getString("type",AppConstants.defaultType);
                // The array holds the transaction type, key code, key index and challenge value in
                // that order. The last item joins deviceId, packageName, mobileNo and the
                // challenge passed to execute, separated by pipes.
                String[] requestListKeys = new String[]{"GET_TOKEN",
                        "NPCI", "20150822",
                        deviceId + "|" + packageName + "|" + txnRequest.mobileNo + "|" + params[0]};

                JSONObject jsonObject = new JSONObject();
                // The transaction id is AppConstants.txnIdPrefix followed by a random UUID with
                // hyphens removed and uppercased, which is 32 hex characters after the prefix.
                jsonObject.put("txnId", AppConstants.txnIdPrefix + UUID.randomUUID().toString().replace("-", "").toUpperCase());
                jsonObject.put("txnType", requestListKeys[0]);
                jsonObject.put("credType", "CHALLENGE");
                // credSubType comes from the "type" preference, while the challenge itself was
                // requested using the "subtype" preference.
                jsonObject.put("credSubType", type);
                jsonObject.put("credDataCode", requestListKeys[1]);
                jsonObject.put("credDataKi", requestListKeys[2]);
                jsonObject.put("credDataValue", requestListKeys[3]);
                Log.e("@type",type);
                DefaultHttpClient httpclient = new DefaultHttpClient();
                // The endpoint text passes through PinnedHttpRequester.resolve before the POST.
                // The call is made through FirebasePerfHttpClient.execute wrapping a
                // DefaultHttpClient, and the body is sent as UTF-8 JSON.
                HttpPost httpPost = new HttpPost(PinnedHttpRequester.resolve(context, "https://api.payments.example:8443/upi/listKeysService"));
                StringEntity stringEntity = new StringEntity(jsonObject.toString(), "UTF-8");
                httpPost.setEntity(stringEntity);
                httpPost.setHeader("Content-type", "application/json");
                HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpclient, httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                responseStream = httpEntity.getContent();
                // The reply is decoded as ISO-8859-1 and read line by line, with "\n" appended
                // after each line, so the returned text always ends with a newline.
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
                StringBuilder strBuilder = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    strBuilder.append(line + "\n");
                }
                responseStream.close();
                listKeysResponse = strBuilder.toString();
                // On success the body is returned. Any exception falls through to the empty
                // string, and onPostExecute treats that as a failed fetch.
                return listKeysResponse;
            }catch (Exception r){
            }finally {
                // Closes the stream on both paths. On success it has already been closed once, and
                // any exception from closing again is ignored.
                try {
                    if (responseStream != null) {
                        responseStream.close();
                    }
                } catch (Exception e) {
                }
            }
            return response;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            String resultMsg = "";
            /*Status checks */
            if(result != null && result.toString().equalsIgnoreCase("MC12")){
                // A result equal to "MC12" ignoring case goes to sendSslPinningErrorResult instead
                // of being parsed.
                sendSslPinningErrorResult();
            }else{
                    progressDialog.dismiss();
                    String strResult = (String) result;
                    String keyValue="";
                    // Only the first listKeys entry is read. If the JSON is missing parts,
                    // resultMsg stays "" and the failure branch below sets the MC05 result.
                    if (strResult != null && !strResult.isEmpty() && !strResult.equalsIgnoreCase("")) {
                        try {
                            JSONObject resultObject = new JSONObject(strResult);
                            JSONArray keyArray = resultObject.getJSONArray("listKeys");
                            keyValue = ((JSONObject) keyArray.get(0)).getString("keyValue");
                            resultMsg = resultObject.getString("result");
                        } catch (JSONException e) {
                        }
                    }

                    if(resultMsg.equalsIgnoreCase("SUCCESS")) {
                        // keyValue is decoded from Base64 and then hex-encoded. For example, a
                        // 16-byte key becomes 32 hex characters, which encryptHash and the trust
                        // step turn back into an AES-128 key.
                        apiToken = bytesToHex(Base64.decode(keyValue,Base64.NO_WRAP));
                        // An empty decoded key sets no result and stops the flow here.
                        if (!apiToken.isEmpty()) {
                            // The key is committed before requestCredentials runs, because that
                            // method reads "tokenapi" back from preferences to build the trust
                            // value. The "boolean" flag is set to false along with it.
                            prefsEditor.putString("tokenapi", apiToken);
                            prefsEditor.putBoolean("boolean", false);
                            prefsEditor.commit();
                            // From here the path matches initAndRegister's stored-key branch:
                            // hash, register, then request credentials.
                            String hash = encryptHash(packageName, txnRequest.mobileNo, apiToken, deviceId);
                            appRegistered = sdkService.clService.registerApp(packageName, txnRequest.mobileNo, deviceId, hash);
                            requestCredentials(credentialsRequest);
                        }
                    }else{
                        // Any non-SUCCESS reply finishes the Activity with status MC05 "Technical
                        // Error" and empty add1 to add10.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4","");
                        localBundle.putString("add5","");
                        localBundle.putString("add6","");
                        localBundle.putString("add7","");
                        localBundle.putString("add8","");
                        localBundle.putString("add9","");
                        localBundle.putString("add10","");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }

            }
        }
    }
    /*KeyList Task*/


    /*SETMPIN Task*/
    public class SetMpinTask extends AsyncTask<TransactionRequest,Void,Object> {

        /**
         * Posts the set-PIN request. The background step encrypts and sends; onPostExecute maps
         * the reply onto result extras and finishes the Activity.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            // As in the other tasks, the dialog is hidden immediately, so isShowing is false in
            // onPostExecute and no dismiss happens there.
            super.onPreExecute();
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(TransactionRequest... params) {
            TransactionRequest txnRequestSM = params [0];
            String httpResponse = "";
            try {
                Cryptor cryptor = new Cryptor();
                // The encrypted record is a pipe-joined list in a fixed order that the reply
                // handling does not check. Device key, Android id, Wi-Fi MAC and Bluetooth address
                // are read fresh from NetworkUtils. address4 (the ATM data in FORMAT2) is
                // Base64-encoded again here, and null fields become the text "null" through string
                // concatenation.
                String encrypted_String = cryptor.encrypt(txnRequestSM.merchantId + "|" + txnRequestSM.deviceFingerprint + "|" + txnRequestSM.fcmScope + "|" + txnRequestSM.signatureTimestamp + "|"
                        + txnRequestSM.userIdHash + "|" + txnRequestSM.sessionExpiry + "|" + txnRequestSM.hashAlgo + "|" + txnRequestSM.upiId + "|"
                        + txnRequestSM.vpa + "|" + txnRequestSM.payeeName + "|" + txnRequestSM.remarks + "|" + txnRequestSM.payerName + "|"
                        + txnRequestSM.networkOperator + "|" + txnRequestSM.tokenExpiry + "|" + txnRequestSM.deviceIdValue + "|" + txnRequestSM.location + "|" + txnRequestSM.city + "|" + txnRequestSM.deviceModel + "|"
                        + txnRequestSM.channel + "|" + txnRequestSM.appName + "|" + txnRequestSM.appIdValue + "|" + txnRequestSM.packageName + "|" + NetworkUtils.getSdkDeviceKey(context) + "|"
                        + NetworkUtils.getAndroidId(context) + "|" + NetworkUtils.getWifiMacAddress(context) + "|" + NetworkUtils.getBluetoothAddress() + "|" + txnRequestSM.address1 + "|"
                        + txnRequestSM.address2 + "|" + txnRequestSM.address3 + "|" + new String(Base64.encode(txnRequestSM.address4.getBytes(), Base64.DEFAULT)) + "|" + txnRequestSM.address5 + "|"
                        + txnRequestSM.address6 + "|" + txnRequestSM.address7 + "|" + txnRequestSM.address8 + "|" + txnRequestSM.address9 + "|"
                        + txnRequestSM.address10,txnRequestSM.encryptionKey);
                // The body carries only the encrypted record and the merchant id in clear text.
                JSONObject parentObject = new JSONObject();
                parentObject.put("requestMsg",encrypted_String);
                parentObject.put("pgMerchantId",txnRequestSM.merchantId);
                // Opens and closes a raw resource. If the resource is missing, this throws and the
                // task returns "".
                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                //Connection with SSL
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(context);
                httpResponse = pinnedHttpRequester.sendRequest("https://api.payments.example:8443/upi/mESetPINService", "POST", parentObject.toString());

                // An "MC12" response passes through unencrypted so onPostExecute can recognise it,
                // and anything else is decrypted with the same key. A null response takes the
                // decrypt branch, throws on trim, and the catch below returns "".
                if (httpResponse == null || !httpResponse.equalsIgnoreCase("MC12")) {
                    httpResponse = cryptor.decrypt(httpResponse.trim(),txnRequestSM.encryptionKey);
                }

            }catch (Exception r){
                httpResponse = "";
            }
            // Returns the decrypted pipe-delimited text, "MC12", or "" on any failure.
            return httpResponse;
        }

        @Override
        public void onPostExecute(Object result) /*Status checks */ {
            super.onPostExecute(result);
            if(result != null && result.toString().equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            }else{

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String strResult = (String) result;
                    try {
                        // A split limit of -1 keeps trailing empty fields, so "a|b||" yields four
                        // parts. The reply needs at least 15 parts; "" yields one part, so reading
                        // split[1] throws and the catch sets the MC05 result.
                        String[] split = strResult.split("\\|", -1);
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("yblRefNo", split[0]);
                        // yblTxnId and npciTxnId both receive split[1].
                        localBundle.putString("yblTxnId", split[1]);
                        localBundle.putString("npciTxnId", split[1]);
                        localBundle.putString("merchantTxnId", split[2]);
                        localBundle.putString("status", split[3]);
                        localBundle.putString("statusDesc", split[4]);
                        // statusDesc is stored under two key spellings so that either lookup finds
                        // it.
                        localBundle.putString("statusdesc", split[4]);
                        localBundle.putString("add1",split[5]);
                        localBundle.putString("add2",split[6]);
                        localBundle.putString("add3",split[7]);
                        localBundle.putString("add4",split[8]);
                        localBundle.putString("add5",split[9]);
                        localBundle.putString("add6",split[10]);
                        localBundle.putString("add7",split[11]);
                        localBundle.putString("add8",split[12]);
                        localBundle.putString("add9", split[13]);
                        localBundle.putString("add10", split[14]);
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    } catch (Exception e) {
                        // Any failure, including a short reply or a null result, finishes the
                        // Activity with MC05 "Technical Error" and blank reference fields.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("yblRefNo", "");
                        localBundle.putString("yblTxnId", "");
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4", "");
                        localBundle.putString("add5", "");
                        localBundle.putString("add6", "");
                        localBundle.putString("add7", "");
                        localBundle.putString("add8", "");
                        localBundle.putString("add9", "");
                        localBundle.putString("add10", "");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }
            }
        }
    }
    /*SETMPIN Task*/

    /*CHANGEMPIN Task*/
    public class ChangeMpinTask extends AsyncTask<TransactionRequest,Void,Object> {

        /**
         * Posts the change-PIN request and maps the reply the same way SetMpinTask does, with 15
         * required fields.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(TransactionRequest... params) {
            // The request arrives from the callback, with the old and new PIN groups held in the
            // reused fields.
            TransactionRequest txnRequestCM = params[0];
            String httpResponse = "";
            try {

                Cryptor cryptor = new Cryptor();
                // The field order must match what the callback stored: the old PIN in upiId
                // through payerName, then the new PIN as txnRef, appId, bankName, pinSalt and
                // pspName (note that pinSalt comes before pspName here), then pinHash, the device
                // fields and address1 to address10.
                String encrypted_String = cryptor.encrypt(txnRequestCM.merchantId + "|" + txnRequestCM.deviceFingerprint
                        + "|" + txnRequestCM.upiId + "|" + txnRequestCM.vpa + "|" + txnRequestCM.payeeName
                        + "|" + txnRequestCM.remarks + "|" + txnRequestCM.payerName +
                        "|" + txnRequestCM.txnRef + "|" + txnRequestCM.appId + "|" + txnRequestCM.bankName
                        + "|" + txnRequestCM.pinSalt + "|" + txnRequestCM.pspName + "|" + txnRequestCM.pinHash +
                        "|" + txnRequestCM.deviceIdValue + "|" + txnRequestCM.location + "|" + txnRequestCM.city + "|" + txnRequestCM.deviceModel+
                        "|" + txnRequestCM.channel + "|" + txnRequestCM.appName +
                        "|" + txnRequestCM.appIdValue + "|" + txnRequestCM.packageName + "|" + NetworkUtils.getSdkDeviceKey(context) +
                        "|" + NetworkUtils.getAndroidId(context) + "|"+ NetworkUtils.getWifiMacAddress(context) + "|" + NetworkUtils.getBluetoothAddress() +
                        "|" + txnRequestCM.address1 + "|" + txnRequestCM.address2 + "|" + txnRequestCM.address3 +
                        "|" + txnRequestCM.address4 + "|" + txnRequestCM.address5 + "|" + txnRequestCM.address6 +
                        "|" + txnRequestCM.address7 + "|" + txnRequestCM.address8 + "|" + txnRequestCM.address9
                        + "|" + txnRequestCM.address10,txnRequestCM.encryptionKey);

                JSONObject parentObject = new JSONObject();
                parentObject.put("requestMsg",encrypted_String);
                parentObject.put("pgMerchantId",txnRequestCM.merchantId);
                // The same raw-resource open and close as in SetMpinTask; a missing resource makes
                // the task return "".
                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                //Connection with SSL
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(context);
                httpResponse = pinnedHttpRequester.sendRequest("https://api.payments.example:8443/upi/mEChangePINService", "POST", parentObject.toString());

                // "MC12" is kept undecrypted; a null response throws on trim and ends as "".
                if (httpResponse == null || !httpResponse.equalsIgnoreCase("MC12")) {
                    httpResponse = cryptor.decrypt(httpResponse.trim(),txnRequestCM.encryptionKey);
                }


            }catch (Exception r){
                httpResponse = "";
            }
            return httpResponse;
        }

        @Override
        public void onPostExecute(Object result) /*Status checks */ {
            super.onPostExecute(result);
            // "MC12" goes to the SSL-pinning error result; everything else is parsed as the
            // pipe-delimited reply.
            if(result != null && result.toString().equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            }else{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String strResult = (String) result;
                    try {
                        // The reply needs at least 15 parts, indices 0 to 14. Unlike the set-PIN
                        // mapping, statusDesc is stored under only one spelling.
                        String[] split = strResult.split("\\|", -1);
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("yblRefNo", split[0]);
                        localBundle.putString("yblTxnId", split[1]);
                        localBundle.putString("npciTxnId", split[1]);
                        localBundle.putString("merchantTxnId", split[2]);
                        localBundle.putString("status", split[3]);
                        localBundle.putString("statusDesc", split[4]);
                        localBundle.putString("add1",split[5]);
                        localBundle.putString("add2",split[6]);
                        localBundle.putString("add3",split[7]);
                        localBundle.putString("add4",split[8]);
                        localBundle.putString("add5",split[9]);
                        localBundle.putString("add6",split[10]);
                        localBundle.putString("add7",split[11]);
                        localBundle.putString("add8",split[12]);
                        localBundle.putString("add9", split[13]);
                        localBundle.putString("add10", split[14]);
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    } catch (Exception e) {
                        // The failure result also blanks merchantTxnId, so the caller always finds
                        // that key.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("merchantTxnId", "");
                        localBundle.putString("yblTxnId", "");
                        localBundle.putString("yblRefNo", "");
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4", "");
                        localBundle.putString("add5", "");
                        localBundle.putString("add6", "");
                        localBundle.putString("add7", "");
                        localBundle.putString("add8", "");
                        localBundle.putString("add9", "");
                        localBundle.putString("add10", "");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }
            }
        }
    }
    /*CHANGEMPIN Task*/

    /*PAY Task*/
    public class PayTask extends AsyncTask<TransactionRequest,Void,Object> {
        /**
         * Posts the pay request. Unlike the other tasks, it handles an empty decrypted reply in
         * its own branch before splitting, and it maps 24 reply fields.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(TransactionRequest... params) {
            // The request carries the MPIN group in fcmToken, signature, simSerial, handle and
            // oldDeviceId, as set by the callback.
            TransactionRequest txnRequestPay = params [0];
            String httpResponse = "";
            try {
                Cryptor cryptor = new Cryptor();
                // The device id and IP are read from NetworkUtils here rather than from tR, so the
                // fixed device model set by the callback is not sent. fcmTokenValue is joined as
                // it stands on the new request, because the pay branch does not set it.
                String encrypted_String = cryptor.encrypt(txnRequestPay.merchantId + "|" + txnRequestPay.sdkVersion + "|" + txnRequestPay.deviceFingerprint + "|"
                        + NetworkUtils.getSdkDeviceId(context) + "|" + txnRequestPay.mobileNo + "|" + txnRequestPay.fcmToken + "|" + txnRequestPay.signature + "|" + txnRequestPay.simSerial + "|" + txnRequestPay.handle + "|" + txnRequestPay.oldDeviceId +
                        "|" + txnRequestPay.location + "|" + txnRequestPay.city + "|" + NetworkUtils.getIpAddress2(context) + "|" + txnRequestPay.channel + "|" +
                        txnRequestPay.appIdValue + "|" + txnRequestPay.fcmTokenValue + "|" + txnRequestPay.appName + "|" + NetworkUtils.getSdkDeviceKey(context) + "|" + NetworkUtils.getAndroidId(context) + "|" + NetworkUtils.getBluetoothAddress() +
                        "|" + NetworkUtils.getWifiMacAddress(context) + "|" + txnRequestPay.address1 + "|" + txnRequestPay.address2 + "|" + txnRequestPay.address3 + "|" + txnRequestPay.address4 +
                        "|" + txnRequestPay.address5 + "|" + txnRequestPay.address6 + "|" + txnRequestPay.address7 + "|" + txnRequestPay.address8 +
                        "|" + txnRequestPay.address9 + "|" + txnRequestPay.address10,txnRequestPay.encryptionKey);

                JSONObject parentObject = new JSONObject();
                parentObject.put("requestMsg",encrypted_String);
                parentObject.put("pgMerchantId",txnRequestPay.merchantId);
                // The same raw-resource open and close as the other tasks; a missing resource
                // makes the task return "".
                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                //Connection with SSL
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(context);
                httpResponse = pinnedHttpRequester.sendRequest("https://api.payments.example:8443/upi/payTransReqMEService", "POST", parentObject.toString());

                // "MC12" is kept undecrypted; a null response throws on trim and ends as "".
                if (httpResponse == null || !httpResponse.equalsIgnoreCase("MC12")) {
                    httpResponse = cryptor.decrypt(httpResponse.trim(),txnRequestPay.encryptionKey);
                }
            }catch (Exception r){
                httpResponse = "";
            }
            return httpResponse;
        }

        @Override
        public void onPostExecute(Object result) /*Status checks */ {
            super.onPostExecute(result);
            if(result != null && result.toString().equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            }else{

                // The dialog was hidden in onPreExecute, so this check is normally false.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                String strResult = (String) result;
                try {
                    // An empty reply, which is the failure value from doInBackground, goes
                    // straight to the MC05 result without splitting.
                    if (!strResult.isEmpty()) {
                        // The reply needs at least 24 parts, indices 0 to 23. Fewer parts throw,
                        // and the catch sets the same MC05 result as the empty case.
                        String[] split = strResult.split("\\|", -1);
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        // pgMeTrnRefNo comes from the reply's first field; status and statusDesc
                        // are the fifth and sixth fields.
                        localBundle.putString("pgMeTrnRefNo", split[0]);
                        localBundle.putString("npciTxnId", split[1]);
                        localBundle.putString("txnAmount", split[2]);
                        localBundle.putString("tranAuthdate", split[3]);
                        localBundle.putString("status", split[4]);
                        localBundle.putString("statusDesc", split[5]);
                        localBundle.putString("responsecode", split[6]);
                        localBundle.putString("approvalCode", split[7]);
                        localBundle.putString("payerVA", split[8]);
                        localBundle.putString("refId", split[9]);
                        localBundle.putString("orderNo", split[10]);
                        localBundle.putString("payerAccountNo", split[11]);
                        localBundle.putString("payerAccName", split[12]);
                        localBundle.putString("payerIfsc", split[13]);
                        localBundle.putString("add1",split[14]);
                        localBundle.putString("add2",split[15]);
                        localBundle.putString("add3",split[16]);
                        localBundle.putString("add4",split[17]);
                        localBundle.putString("add5",split[18]);
                        localBundle.putString("add6",split[19]);
                        localBundle.putString("add7",split[20]);
                        localBundle.putString("add8",split[21]);
                        localBundle.putString("add9", split[22]);
                        localBundle.putString("add10", split[23]);
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    } else {
                        // The failure bundle uses some key names that differ from the success
                        // bundle, for example responseCode rather than responsecode and approvalNo
                        // rather than approvalCode.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("pgMeTrnRefNo", "");
                        localBundle.putString("yblTxnId", "");
                        localBundle.putString("npciTxnId", "");
                        localBundle.putString("txnAmount", "");
                        localBundle.putString("tranAuthdate", "");
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("responseCode", "");
                        localBundle.putString("approvalNo", "");
                        localBundle.putString("payerVA", "");
                        localBundle.putString("tempRefID", "");
                        localBundle.putString("custRefID", "");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4", "");
                        localBundle.putString("add5", "");
                        localBundle.putString("add6", "");
                        localBundle.putString("add7", "");
                        localBundle.putString("add8", "");
                        localBundle.putString("add9", "");
                        localBundle.putString("add10", "");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }
                } catch (Exception e) {
                    Intent localIntent = new Intent();
                    Bundle localBundle = new Bundle();
                    localBundle.putString("pgMeTrnRefNo", "");
                    localBundle.putString("yblTxnId", "");
                    localBundle.putString("npciTxnId", "");
                    localBundle.putString("txnAmount", "");
                    localBundle.putString("tranAuthdate", "");
                    localBundle.putString("status", "MC05");
                    localBundle.putString("statusDesc", "Technical Error");
                    localBundle.putString("responseCode", "");
                    localBundle.putString("approvalNo", "");
                    localBundle.putString("payerVA", "");
                    localBundle.putString("tempRefID", "");
                    localBundle.putString("custRefID", "");
                    localBundle.putString("add1","");
                    localBundle.putString("add2","");
                    localBundle.putString("add3","");
                    localBundle.putString("add4", "");
                    localBundle.putString("add5", "");
                    localBundle.putString("add6", "");
                    localBundle.putString("add7", "");
                    localBundle.putString("add8", "");
                    localBundle.putString("add9", "");
                    localBundle.putString("add10", "");
                    localIntent.putExtras(localBundle);
                    ((Activity) context).setResult(RESULT_OK, localIntent);
                    ((Activity) context).finish();
                }
            }
        }
    }
    /*PAY Task*/

    /*COLLECT Task*/
    public class CollectMpinTask extends AsyncTask<TransactionRequest,Void,Object> {

        /**
         * Posts the collect approval and maps a 25-field reply, adding orderNo and merchantTxnId
         * from the outer request.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(TransactionRequest... params) {
            // The request carries the MPIN group plus payerVpa and merchantName from the collect
            // branch.
            TransactionRequest txnRequestCollect = params[0];
            String httpResponse = "";
            try {
                Cryptor cryptor = new Cryptor();
                // The order is merchantId, sdkVersion, deviceFingerprint, deviceIdValue, the MPIN
                // group, the fixed device values, packageName, appName, payerVpa, merchantName,
                // the NetworkUtils device values, then address1 to address10. localeTag is set by
                // the callback but not included here.
                String encrypted_String = cryptor.encrypt(txnRequestCollect.merchantId + "|" + txnRequestCollect.sdkVersion + "|" + txnRequestCollect.deviceFingerprint + "|" + txnRequestCollect.deviceIdValue + "|"
                        + txnRequestCollect.upiId + "|" + txnRequestCollect.vpa + "|" + txnRequestCollect.payerName + "|" + txnRequestCollect.payeeName + "|" + txnRequestCollect.remarks
                        + "|" + txnRequestCollect.location + "|" + txnRequestCollect.city + "|" + txnRequestCollect.deviceModel + "|" + txnRequestCollect.channel + "|" + txnRequestCollect.appIdValue
                        + "|" + txnRequestCollect.packageName + "|" + txnRequestCollect.appName + "|" + txnRequestCollect.payerVpa + "|" + txnRequestCollect.merchantName + "|"
                        + NetworkUtils.getSdkDeviceKey(context) + "|" + NetworkUtils.getAndroidId(context) + "|" + NetworkUtils.getWifiMacAddress(context) + "|" +
                        NetworkUtils.getBluetoothAddress() + "|" + txnRequestCollect.address1 + "|" + txnRequestCollect.address2 + "|" + txnRequestCollect.address3 +
                        "|" + txnRequestCollect.address4 + "|" + txnRequestCollect.address5 + "|" + txnRequestCollect.address6 + "|" + txnRequestCollect.address7 +
                        "|" + txnRequestCollect.address8 + "|" + txnRequestCollect.address9 + "|" + txnRequestCollect.address10,txnRequestCollect.encryptionKey);

                JSONObject parentObject = new JSONObject();
                parentObject.put("requestMsg",encrypted_String);
                parentObject.put("pgMerchantId",txnRequestCollect.merchantId);
                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                //Connection with SSL
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(context);
                // The same pattern as the other tasks: raw-resource check, pinned POST, then
                // decrypt unless the reply is "MC12".
                httpResponse = pinnedHttpRequester.sendRequest("https://api.payments.example:8443/upi/api/submitMeCollectMPINSvc", "POST", parentObject.toString());

                // A null response throws on trim and ends as "".
                if (httpResponse == null || !httpResponse.equalsIgnoreCase("MC12")) {
                    httpResponse = cryptor.decrypt(httpResponse.trim(),txnRequestCollect.encryptionKey);
                }

            }catch (Exception r){
                httpResponse = "";
            }
            return httpResponse;
        }

        @Override
        public void onPostExecute(Object result) /*Status checks */ {
            super.onPostExecute(result);
            if(result != null && result.toString().equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            }else{
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                String strResult = (String) result;
                try {
                    // The reply needs at least 25 parts, indices 0 to 24. A shorter reply or a
                    // null result throws, and the catch sets the MC05 result.
                    String[] split = strResult.split("\\|", -1);
                    Intent localIntent = new Intent();
                    Bundle localBundle = new Bundle();
                    localBundle.putString("yblTxnID", split[0]);
                    localBundle.putString("pgMeTrnRefNo", split[1]);
                    localBundle.putString("npciTxnId", split[2]);
                    localBundle.putString("txnAmount", split[3]);
                    localBundle.putString("tranAuthdate", split[4]);
                    localBundle.putString("status", split[5]);
                    localBundle.putString("statusDesc", split[6]);
                    localBundle.putString("responsecode", split[7]);
                    localBundle.putString("approvalCode", split[8]);
                    localBundle.putString("payerVA", split[9]);
                    localBundle.putString("refId", split[10]);
                    localBundle.putString("custRefID", split[11]);
                    localBundle.putString("payerAccountNo", split[12]);
                    // payerAccName is read from split[14] and payerIfsc from split[13], so the
                    // reply order for these two is IFSC before name.
                    localBundle.putString("payerAccName", split[14]);
                    localBundle.putString("payerIfsc", split[13]);
                    localBundle.putString("add1", split[15]);
                    localBundle.putString("add2", split[16]);
                    localBundle.putString("add3", split[17]);
                    localBundle.putString("add4", split[18]);
                    localBundle.putString("add5", split[19]);
                    localBundle.putString("add6", split[20]);
                    localBundle.putString("add7", split[21]);
                    localBundle.putString("add8", split[22]);
                    localBundle.putString("add9", split[23]);
                    localBundle.putString("add10", split[24]);
                    // orderNo and merchantTxnId are not in the reply; both come from merchantTxnId
                    // of the txnRequest this NPCILib was built with.
                    localBundle.putString("orderNo",txnRequest.merchantTxnId);
                    localBundle.putString("merchantTxnId",txnRequest.merchantTxnId);
                    localIntent.putExtras(localBundle);
                    ((Activity) context).setResult(RESULT_OK, localIntent);
                    ((Activity) context).finish();
                } catch (Exception e) {
                    // The failure bundle uses its own key names, for example amount, trnAuthdate
                    // and payerAccNo, which differ from the success keys.
                    Intent localIntent = new Intent();
                    Bundle localBundle = new Bundle();
                    localBundle.putString("yblRefNo", "");
                    localBundle.putString("yblTxnId", "");
                    localBundle.putString("npciTxnId", "");
                    localBundle.putString("amount", "");
                    localBundle.putString("trnAuthdate", "");
                    localBundle.putString("status", "MC05");
                    localBundle.putString("statusDesc", "Technical Error");
                    localBundle.putString("responseCode", "");
                    localBundle.putString("approvalNo", "");
                    localBundle.putString("payerVA", "");
                    localBundle.putString("tempRefID", "");
                    localBundle.putString("custRefID", "");
                    localBundle.putString("payerAccNo", "");
                    localBundle.putString("payerIFSC", "");
                    localBundle.putString("payerAccName", "");
                    localBundle.putString("add1", "");
                    localBundle.putString("add2", "");
                    localBundle.putString("add3", "");
                    localBundle.putString("add4", "");
                    localBundle.putString("add5", "");
                    localBundle.putString("add6", "");
                    localBundle.putString("add7", "");
                    localBundle.putString("add8", "");
                    localBundle.putString("add9", "");
                    localBundle.putString("add10", "");
                    localIntent.putExtras(localBundle);
                    ((Activity) context).setResult(RESULT_OK, localIntent);
                    ((Activity) context).finish();
                }
            }
        }
    }
    /*COLLECT Task*/

    /*Balance Enquiry Task*/
    public class BalanceEnquiryTask extends AsyncTask<TransactionRequest,Void,Object> {
        /**
         * Posts the balance enquiry and maps a 17-field reply, including account name, number,
         * IFSC and balance.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Create ProgressBar
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.hide();

        }
        //execute call
        @Override
        public Object doInBackground(TransactionRequest... params) {
            // The request carries issuerName as merchantTxnId and deviceFingerprint as challenge,
            // as set by the callback.
            TransactionRequest txnRequestBal = params[0];
            String httpResponse = "";
            try {

                Cryptor cryptor = new Cryptor();
                // The order is merchantId, merchantTxnId, challenge, the MPIN group, packageName,
                // the fixed device values, appName, appIdValue, deviceIdValue, then the
                // NetworkUtils values and address1 to address10.
                String encrypted_String = cryptor.encrypt(txnRequestBal.merchantId + "|" + txnRequestBal.merchantTxnId + "|" + txnRequestBal.challenge + "|" + txnRequestBal.upiId + "|"
                        + txnRequestBal.vpa + "|" + txnRequestBal.payerName + "|" + txnRequestBal.payeeName + "|" + txnRequestBal.remarks + "|" + txnRequestBal.packageName + "|"
                        + txnRequestBal.location + "|" + txnRequestBal.city + "|" + txnRequestBal.deviceModel + "|" + txnRequestBal.channel + "|" + txnRequestBal.appName
                        + "|" + txnRequestBal.appIdValue + "|" + txnRequestBal.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(context) + "|" + NetworkUtils.getAndroidId(context) + "|" +
                        NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(context) + "|" + txnRequestBal.address1 + "|" + txnRequestBal.address2 + "|" + txnRequestBal.address3
                        + "|" + txnRequestBal.address4 + "|" + txnRequestBal.address5 + "|" + txnRequestBal.address6 + "|" + txnRequestBal.address7 + "|" + txnRequestBal.address8
                        + "|" + txnRequestBal.address9 + "|" + txnRequestBal.address10,txnRequestBal.encryptionKey);

                JSONObject parentObject = new JSONObject();
                parentObject.put("requestMsg",encrypted_String);
                parentObject.put("pgMerchantId",txnRequestBal.merchantId);

                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(context);
                // This task opens the same raw resource before the pinned POST, and the reply is
                // decrypted unless it equals "MC12".
                httpResponse = pinnedHttpRequester.sendRequest("https://api.payments.example:8443/upi/api/submitMeBalanceReq", "POST", parentObject.toString());
                // A null response throws on trim and ends as "".
                if (httpResponse == null || !httpResponse.equalsIgnoreCase("MC12")) {
                    httpResponse = cryptor.decrypt(httpResponse.trim(),txnRequestBal.encryptionKey);
                }
            }catch (Exception r){
                httpResponse = "";
            }
            return httpResponse;
        }

        @Override
        public void onPostExecute(Object result) /*Status checks */ {
            super.onPostExecute(result);
            // "MC12" goes to the SSL-pinning error result; everything else is parsed as the
            // pipe-delimited reply.
            if(result != null && result.toString().equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            }else{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    String strResult = (String) result;
                    try {
                        // The reply needs at least 17 parts, indices 0 to 16. For example, a
                        // 7-part reply fills nothing past accBalance, so reading add1 at index 7
                        // throws.
                        String[] split = strResult.split("\\|", -1);
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        // The reply's first field is mapped to merchantTxnId, followed by status
                        // and statusDesc.
                        localBundle.putString("merchantTxnId", split[0]);
                        localBundle.putString("status", split[1]);
                        localBundle.putString("statusDesc", split[2]);
                        localBundle.putString("accName", split[3]);
                        localBundle.putString("accNo", split[4]);
                        localBundle.putString("ifsc", split[5]);
                        localBundle.putString("accBalance", split[6]);
                        localBundle.putString("add1", split[7]);
                        localBundle.putString("add2",split[8]);
                        localBundle.putString("add3",split[9]);
                        localBundle.putString("add4",split[10]);
                        localBundle.putString("add5",split[11]);
                        localBundle.putString("add6",split[12]);
                        localBundle.putString("add7",split[13]);
                        localBundle.putString("add8",split[14]);
                        localBundle.putString("add9", split[15]);
                        localBundle.putString("add10", split[16]);
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }catch(ArrayIndexOutOfBoundsException e){
                        // A short reply lands here; a null result (a NullPointerException) lands
                        // in the general catch below. Both produce the same MC05 bundle.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("merchantTxnId", "");
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("accName", "");
                        localBundle.putString("accNo", "");
                        localBundle.putString("ifsc", "");
                        localBundle.putString("accBalance", "");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4", "");
                        localBundle.putString("add5", "");
                        localBundle.putString("add6", "");
                        localBundle.putString("add7", "");
                        localBundle.putString("add8", "");
                        localBundle.putString("add9", "");
                        localBundle.putString("add10", "");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }
                    catch (Exception e) {
                        // Any other failure ends the same way, with MC05 "Technical Error" and
                        // blank account and balance fields.
                        Intent localIntent = new Intent();
                        Bundle localBundle = new Bundle();
                        localBundle.putString("merchantTxnId", "");
                        localBundle.putString("status", "MC05");
                        localBundle.putString("statusDesc", "Technical Error");
                        localBundle.putString("accName", "");
                        localBundle.putString("accNo", "");
                        localBundle.putString("ifsc", "");
                        localBundle.putString("accBalance", "");
                        localBundle.putString("add1","");
                        localBundle.putString("add2","");
                        localBundle.putString("add3","");
                        localBundle.putString("add4", "");
                        localBundle.putString("add5", "");
                        localBundle.putString("add6", "");
                        localBundle.putString("add7", "");
                        localBundle.putString("add8", "");
                        localBundle.putString("add9", "");
                        localBundle.putString("add10", "");
                        localIntent.putExtras(localBundle);
                        ((Activity) context).setResult(RESULT_OK, localIntent);
                        ((Activity) context).finish();
                    }
            }
        }
    }
    /*Balance Enquiry Task*/
}
