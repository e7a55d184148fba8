package payment;

import android.content.Context;

import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;

import com.belretec.common.data.models.PayDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a merchant's requests to the bank (a collect request the payer approves in their own UPI app,
 * a status enquiry, a dispute): the request's fields joined by "|" in a fixed order, encrypted with
 * the merchant key. Returns the
 * bank's encrypted reply as sent ("MC12" when the secure connection failed, "" when the call
 * failed); the caller decrypts it.
 */
public final class PaymentApi {

    private PaymentApi() {
    }

    public static String requestPayment(PayDTO request, Context context) throws JSONException {
        String message = request.mid + "|" + request.TrnRefNo + "|" + request.payerVA + "|" + request.amount
                + "|" + request.txnNote + "|" + request.expiryType + "|" + request.expTime + "|" + request.merchCatcode
                + "|" + request.payerAccNo + "|" + request.payerIfsc + "|" + request.payerMobileNo + "|" + request.payerMMID
                + "|" + request.payerAdhar + "|" + request.payeeVA + "|" + request.payeeAccNo + "|" + request.payeeIfsc
                + "|" + request.payeeAdhar + "|" + request.payeeMobileNo + "|" + request.payeeMMID
                + "|" + NetworkUtils.getSdkDeviceId(context)
                + "|" + request.Add1 + "|" + request.Add2 + "|" + request.Add3 + "|" + request.Add4 + "|" + request.Add5
                + "|" + request.Add6 + "|" + request.Add7 + "|" + request.Add8 + "|" + request.Add9 + "|" + request.Add10;
        return send("https://upi.payments.example:8443/upi/meTransCollectSvc", message, request, context);
    }

    /** Asks the bank for the state of an earlier payment, named by the merchant's order number and the bank's reference. */
    public static String fetchTransactionStatus(PayDTO request, Context context) throws JSONException {
        String message = request.mid + "|" + request.orderNo + "|" + request.yblTxnId + "|" + request.refId
                + "|" + NetworkUtils.getSdkDeviceId(context)
                + "|" + request.Add1 + "|" + request.Add2 + "|" + request.Add3 + "|" + request.Add4 + "|" + request.Add5
                + "|" + request.Add6 + "|" + request.Add7 + "|" + request.Add8 + "|" + request.Add9 + "|" + request.Add10;
        return send("https://upi.payments.example:8443/upi/meTransStatusSvc", message, request, context);
    }

    /** Raises a complaint about an earlier payment (its merchant order number and bank reference), of a type with a remark. */
    public static String raiseDispute(PayDTO request, Context context) throws JSONException {
        String message = request.mid + "|" + request.orderNo + "|" + request.TrnRefNo + "|" + request.diputeType
                + "|" + request.disputeRemark + "|" + NetworkUtils.getSdkDeviceId(context)
                + "|" + request.Add1 + "|" + request.Add2 + "|" + request.Add3 + "|" + request.Add4 + "|" + request.Add5
                + "|" + request.Add6 + "|" + request.Add7 + "|" + request.Add8 + "|" + request.Add9 + "|" + request.Add10;
        return send("https://upi.payments.example:8443/upi/meRaiseDisputeSvc", message, request, context);
    }

    private static String send(String url, String message, PayDTO request, Context context) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("requestMsg", new Cryptor().encrypt(message, request.merchantKey).trim());
        body.put("pgMerchantId", request.mid);
        String response = new PinnedHttpRequester(context).sendRequest(url, "POST", body.toString());
        return response == null ? "" : response;
    }
}
