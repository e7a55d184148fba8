package com.belretec.api.utils;

import android.content.Context;

import com.wellevo.tvamapp.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

/**
 * Sends the SDK's requests to the bank switch. The switch's address is the setting
 * R.string.upiBankBaseUrl: a request keeps the path of the URL its caller names and goes to that
 * address. Over https only the certificate in R.raw.yes_uat_der is trusted; a connection that fails
 * that check answers "MC12", which the callers show as a secure-connection error.
 */
public class PinnedHttpRequester {

    public static final String SSL_PINNING_FAILED = "MC12";

    private final Context context;

    public PinnedHttpRequester(Context context) {
        this.context = context;
    }

    /** The caller's URL with its scheme, host and port replaced by the bank switch setting. */
    public static String resolve(Context context, String url) {
        String base = context.getString(R.string.upiBankBaseUrl);
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]*/?", "");
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** The reply's body, "MC12" when the certificate check fails, or null when the call failed. */
    public String sendRequest(String url, String method, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolve(context, url)).openConnection();
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(pinnedContext().getSocketFactory());
            }
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) return null;
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } catch (SSLException e) {
            return SSL_PINNING_FAILED;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private SSLContext pinnedContext() throws Exception {
        Certificate certificate;
        try (InputStream in = context.getResources().openRawResource(R.raw.yes_uat_der)) {
            certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("bank", certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        return ssl;
    }
}
