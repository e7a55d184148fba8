/*
 * Pairs a raw network response with a parsed body, and whether it counts as successful is whatever
 * the raw response's b() check reports.
 */
package app.network.response;

import s7.g0_2;
import s7.h0_2;

public final class Response<T> {

  public static <T> Response<T> success(T body, g0_2 rawResponse) {
    // success rejects a raw response whose b() is false with IllegalArgumentException.
    if (!rawResponse.b()) {
      throw new IllegalArgumentException("rawResponse must be successful response");
    }
    return new Response<>(rawResponse, body, null);
  }

  public final g0_2 rawResponse;
  public final T body;


  public Response(g0_2 rawResponse, T body, h0_2 errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
  }

  public boolean isSuccessful() {
    return rawResponse.b();
  }

  @Override
  public String toString() {
    return rawResponse.toString();
  }
}
