package org.npci.upi.security.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the NPCI common library's service (org.npci.upi.security.services.CLServices; the
 * library is proprietary and no registry serves it). On a phone it is a bound service that shows
 * the UPI PIN pad; here there is no device, so:
 * <ul>
 * <li>initService connects at once (posted to the main looper, as a bind answers later);</li>
 * <li>getChallenge hands out a fresh random challenge for the device;</li>
 * <li>registerApp registers the app when it gives its package, device id and a non-empty HMAC;</li>
 * <li>getCredential plays the PIN pad: it returns at once, and the pad stays open until, for each
 * credential that the CredAllowed JSON asks for, the user has typed the value a test enters with
 * {@link #enter(String, String)} (keyed by subtype: MPIN, NMPIN, OTP, ATMPIN; typed before or while
 * the pad is open, as an OTP is once its SMS arrives); it checks it against the asked type and
 * length, and answers through the receiver with "credBlocks" (subtype to JSON {type, subType,
 * data{code, ki, encryptedBase64String}}). A credential nobody enters within {@link #PAD_OPEN_MS} is a
 * pad the user backed out of: the answer is "error" (JSON {errorCode, errorText}).</li>
 * </ul>
 * The encrypted block is Base64 of a random 16-byte IV followed by AES/CBC/PKCS5 of the salt JSON
 * given to getCredential with "credential" (the entered value) and "trust" added, under the key
 * SHA-256(code + "|" + ki); {@link #openCredential} reverses it for the bank stand-in.
 */
public class CLServices {
    /** Key index the blocks are made under (the one the app names in its listKeys request). */
    public static final String KEY_INDEX = "20150822";
    static final int RESULT_CREDENTIALS = 1;
    static final int RESULT_ERROR = 0;
    /** How long the pad waits for the user to type a credential. */
    static final long PAD_OPEN_MS = 30_000;

    private static final Map<String, String> entered = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String registeredApp;

    CLServices(Context context) {
        this.context = context;
    }

    /** What the user types on the next PIN pad for this subtype (MPIN, NMPIN, OTP, ATMPIN); used once. */
    public static synchronized void enter(String subType, String value) {
        entered.put(subType, value);
        CLServices.class.notifyAll();
    }

    private static synchronized String take(String subType) throws InterruptedException {
        for (long end = System.currentTimeMillis() + PAD_OPEN_MS; !entered.containsKey(subType) && System.currentTimeMillis() < end; ) {
            CLServices.class.wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return entered.remove(subType);
    }

    public static void initService(Context context, ServiceConnectionStatusNotifier notifier) {
        final CLServices service = new CLServices(context);
        service.handler.post(() -> notifier.serviceConnected(service));
    }

    public String getChallenge(String type, String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return null;
        }
        byte[] nonce = new byte[32];
        random.nextBytes(nonce);
        return Base64.getEncoder().encodeToString(nonce);
    }

    public boolean registerApp(String appId, String mobileNumber, String deviceId, String appHmac) {
        if (appId == null || appId.isEmpty() || deviceId == null || deviceId.isEmpty()
                || appHmac == null || appHmac.isEmpty()) {
            return false;
        }
        registeredApp = appId;
        return true;
    }

    public void getCredential(String keyCode, String credType, String credAllowed, String configuration,
                              String salt, String payInfo, String trust, String languagePref,
                              CLRemoteResultReceiver receiver) {
        new Thread(() -> answer(keyCode, credAllowed, salt, trust, receiver), "PIN pad").start();
    }

    private void answer(String keyCode, String credAllowed, String salt, String trust, CLRemoteResultReceiver receiver) {
        Bundle result = new Bundle();
        int code;
        try {
            if (registeredApp == null || !registeredApp.equals(context.getPackageName())) {
                throw new PadError("APP_NOT_REGISTERED", "The app is not registered with the common library");
            }
            HashMap<String, String> blocks = new HashMap<>();
            JSONArray asked = new JSONObject(credAllowed).getJSONArray("CredAllowed");
            for (int i = 0; i < asked.length(); i++) {
                JSONObject one = asked.getJSONObject(i);
                String subType = one.getString("subtype");
                String value = take(subType);
                if (value == null) {
                    throw new PadError("USER_ABORTED", "No " + subType + " was entered");
                }
                boolean numeric = "NUM".equalsIgnoreCase(one.optString("dType"));
                if (value.length() != one.getInt("dLength") || (numeric && !value.matches("[0-9]+"))) {
                    throw new PadError("INVALID_" + subType, "The " + subType + " does not fit the pad");
                }
                JSONObject payload = new JSONObject(salt);
                payload.put("credential", value);
                payload.put("trust", trust);
                JSONObject data = new JSONObject();
                data.put("code", keyCode);
                data.put("ki", KEY_INDEX);
                data.put("encryptedBase64String", seal(keyCode, KEY_INDEX, payload.toString()));
                JSONObject block = new JSONObject();
                block.put("type", one.getString("type"));
                block.put("subType", subType);
                block.put("data", data);
                blocks.put(subType, block.toString());
            }
            result.putSerializable("credBlocks", blocks);
            code = RESULT_CREDENTIALS;
        } catch (PadError e) {
            result.putString("error", e.json);
            code = RESULT_ERROR;
        } catch (JSONException | GeneralSecurityException | InterruptedException e) {
            result.putString("error", new PadError("INVALID_REQUEST", String.valueOf(e.getMessage())).json);
            code = RESULT_ERROR;
        }
        final int resultCode = code;
        handler.post(() -> receiver.send(resultCode, result));
    }

    /** The salt JSON (with "credential" and "trust") inside an encryptedBase64String. */
    public static String openCredential(String keyCode, String ki, String encryptedBase64) throws GeneralSecurityException {
        byte[] all = Base64.getMimeDecoder().decode(encryptedBase64);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(keyCode, ki), new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static String seal(String keyCode, String ki, String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(keyCode, ki), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, all, 16, sealed.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static SecretKeySpec key(String keyCode, String ki) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((keyCode + "|" + ki).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    private static final class PadError extends Exception {
        final String json;

        PadError(String code, String text) {
            super(text);
            String made;
            try {
                made = new JSONObject().put("errorCode", code).put("errorText", text).toString();
            } catch (JSONException e) {
                made = "{}";
            }
            json = made;
        }
    }
}
