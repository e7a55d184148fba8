/*
 * Parses the h0_2 given to convert into T with the held TypeAdapter, rejects trailing content, and
 * closes the object whether parsing succeeds or fails.
 */
package retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.io.g_2;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import app.network.response.f_2;

import s7.h0_2;
import s7.x_2;

public final class GsonResponseBodyConverter<T> implements f_2 {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        h0_2 body = (h0_2) value;
        Gson gson = this.gson;

        Reader reader = body.a_3;
        // The reader is cached in a_3, so later reads of the same object reuse it instead of
        // building another over e().
        if (reader == null) {
            // Build the body's character stream once and cache it on the body
            g_2 source = body.e();
            x_2 contentType = body.b();
            Charset charset;
            // Falls back to h7.a.b when b() gives no content type or that type yields no charset.
            if (contentType == null || (charset = contentType.a(h7.a.b)) == null) {
                charset = h7.a.b;
            }
            reader = new h0_2.a(source, charset);
            body.a_3 = reader;
        }
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Only whitespace may follow the first value; for input such as {"a":1}{"b":2} the
            // call throws instead of returning the first object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }

}
