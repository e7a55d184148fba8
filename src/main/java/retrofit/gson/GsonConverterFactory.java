/*
 * Converter factory that serves both directions from one Gson: a builds a GsonRequestBodyConverter
 * and b builds a GsonResponseBodyConverter, each with the TypeAdapter Gson resolves for the
 * requested type.
 */
package retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.network.response.f_2;
import app.network.response.y_2;

import s7.f0_2;
import s7.h0_2;

public final class GsonConverterFactory extends f_2.a {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        Gson gson = new Gson();
        return new GsonConverterFactory(gson);
    }

    @Override
    public f_2<?, f0_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, y_2 retrofit) {
        // Annotations and the y_2 argument are not consulted; getAdapter throws
        // IllegalArgumentException for a type Gson cannot handle.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<h0_2, ?> b(Type type, Annotation[] methodAnnotations, y_2 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Same lookup as in a, so both directions share Gson's adapter cache.
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
