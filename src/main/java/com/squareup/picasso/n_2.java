/*
 * Fetches image bytes over HttpURLConnection for the image loader, backed by the platform HTTP
 * response cache. The first load installs that cache, or adopts one already installed, under a
 * lock. Each load then opens an instrumented connection and rejects status codes of 300 and up. It
 * returns the body stream with a from-cache flag and the content length.
 */
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;
import android.net.http.HttpResponseCache;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import imagetransform.Utils2;

public class n_2 implements Downloader {
  /**
   * c holds the installed cache. It is volatile so the unlocked null check sees a value another
   * thread set under lock b.
   */
  public static volatile Object c;
  public static final Object b = new Object();

  public final Context a;

  public n_2(Context context) {
    this.a = context.getApplicationContext();
  }

  @Override public Response load(Uri uri, boolean localCacheOnly) throws IOException {
    // Install the platform HTTP response cache once
    if (c == null) {
      // Double-checked under b, so only the first thread to get the lock installs the cache. An
      // IOException leaves c null, so a later load tries again, and this request still proceeds.
      try {
        synchronized (b) {
          if (c == null) {
            File cacheDir = Utils2.createDefaultCacheDir(a);
            HttpResponseCache installed = HttpResponseCache.getInstalled();
            if (installed == null) {
              long maxSize = Utils2.calculateDiskCacheSize(cacheDir);
              c = HttpResponseCache.install(cacheDir, maxSize);
            }else{
              c =installed;
            }
          }
        }
      } catch (IOException ignored) {
      }
    }

    // Wrapped by FirebasePerfUrlConnection.instrument so Firebase Performance Monitoring records
    // the request.
    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(uri.toString()).openConnection());
    connection.setConnectTimeout(15 * 1000);
    connection.setReadTimeout(20 * 1000);
    connection.setUseCaches(true);
    if (localCacheOnly) {
      // With localCacheOnly, only-if-cached keeps the request off the network, and a max-age of
      // Integer.MAX_VALUE accepts a cached copy of any age.
      connection.setRequestProperty("Cache-Control", "only-if-cached,max-age=" + Integer.MAX_VALUE);
    }

    int responseCode = connection.getResponseCode();
    // Redirects and errors both disconnect and throw ResponseException; for example, a 404 reply
    // gives the message "404 Not Found".
    if (responseCode >= 300) {
      connection.disconnect();
      throw new ResponseException(responseCode + " " + connection.getResponseMessage());
    }

    String responseSource = connection.getHeaderField("X-Android-Response-Source");
    // Content-Length falls back to -1 when the header is absent or not a number.
    long contentLength = connection.getHeaderFieldInt("Content-Length", -1);
    boolean fromCache = Utils2.parseResponseSourceHeader(responseSource);

    // The stream is left open for the caller to read and close.
    return new Response(connection.getInputStream(), fromCache, contentLength);
  }
}
