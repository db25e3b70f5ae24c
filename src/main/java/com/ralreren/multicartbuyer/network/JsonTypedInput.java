package com.ralreren.multicartbuyer.network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.mime.TypedInput;

/**
 * A JSON body held in memory, handed back to GsonConverter after CleanGsonConverter has cleaned
 * the text. Retrofit 1.9 keeps its own class for this private.
 */
public class JsonTypedInput implements TypedInput {

    private final byte[] jsonBytes;

    public JsonTypedInput(byte[] jsonBytes) {
        this.jsonBytes = jsonBytes;
    }

    @Override
    public String mimeType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public long length() {
        return jsonBytes.length;
    }

    @Override
    public InputStream in() throws IOException {
        return new ByteArrayInputStream(jsonBytes);
    }
}
