/*
 * Bridges Retrofit and Gson in both directions: requests become UTF-8 JSON bodies serialized with
 * the parameter's declared type, and replies are parsed into a JSON tree first and only then bound
 * to the expected type. Parsing into a tree first lets a failed binding be retried on a changed
 * copy without reading the body again, since the body stream can be read only once.
 */
package com.smart.common.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the app server's replies. A failed reply often carries a "data" of another
 * shape than the one a success carries (an empty string or array for an object); such a reply is
 * read again without its data, so that the caller still gets its code and msg.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per declared type, when Retrofit asks for the converter,
        // and reused for every reply of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                String text = body.string();
                JsonElement json = JsonParser.parseString(text);
                try {
                    return adapter.fromJsonTree(json);
                } catch (JsonSyntaxException | IllegalStateException e) {
                    if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
                        // Example: {"code":1,"msg":"fail","data":""} for a type whose data is an
                        // object fails to bind; the copy without data binds, giving code 1 and the
                        // msg, while data keeps whatever value the type starts with.
                        JsonObject withoutData = json.getAsJsonObject().deepCopy();
                        withoutData.remove("data");
                        return adapter.fromJsonTree(withoutData);
                    }
                    throw new IOException("unreadable reply: " + e.getMessage(), e);
                }
            } catch (JsonSyntaxException e) {
                throw new IOException("reply is not JSON: " + e.getMessage(), e);
            } finally {
                // The body is closed on every path, whether the conversion succeeds or throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value ->
                RequestBody.create(MEDIA_TYPE, gson.toJson(value, type).getBytes(StandardCharsets.UTF_8));
    }
}
