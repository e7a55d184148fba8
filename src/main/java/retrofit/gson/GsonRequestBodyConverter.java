/*
 * Writes a value as JSON through the held TypeAdapter into a d, encoding characters as UTF-8, then
 * passes buffer.k() and JSON_MEDIA_TYPE to a new d0_2.
 */
package retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import app.io.d;
import app.io.e_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import app.network.response.f_2;

import s7.d0_2;
import s7.x_2;

public final class GsonRequestBodyConverter<T> implements f_2 {

    public static final x_2 JSON_MEDIA_TYPE = x_2.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        d buffer = new d();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), UTF_8);
        // newJsonWriter applies the Gson settings, such as null serialization and HTML escaping.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the JsonWriter and the OutputStreamWriter behind it, so every encoded
        // character reaches the buffer before k() is read; it also throws if the written document
        // is incomplete.
        jsonWriter.close();
        return new d0_2(buffer.k(), JSON_MEDIA_TYPE);
    }

}
