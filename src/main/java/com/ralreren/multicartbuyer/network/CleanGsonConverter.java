/*
 * Reads a Retrofit response body into one string and removes every backslash from it. It then
 * hands the result to Gson's normal conversion, so a body whose JSON arrives with escaped quotes
 * can parse as plain JSON.
 */
package com.ralreren.multicartbuyer.network;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.support.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class CleanGsonConverter extends GsonConverter {

	public CleanGsonConverter(Gson gson) {
		super(gson);
	}

	public CleanGsonConverter(Gson gson, String charset) {
		super(gson, charset);
	}

	@Override public Object fromBody(TypedInput body, Type type)
			throws ConversionException {
		String dirty = toString(body);
		LogUtils.LOGI("dirty ", dirty);

		// The regex \\\\ matches one backslash, so {\"id\":1} becomes {"id":1}; backslashes inside
		// string values are removed too.
		String clean = dirty.replaceAll("\\\\", "");
		LogUtils.LOGI("CleanGson", clean);

		return super.fromBody(new JsonTypedInput(clean.getBytes(Charset.forName("UTF-8"))), type);
	}

	private String toString(TypedInput typedInput) {
		StringBuilder buffer = new StringBuilder();

		BufferedReader bufferedReader = null;
		try {

			// Decodes with the platform default charset although the cleaned text is re-encoded as
			// UTF-8; readLine drops line breaks, and on IOException only the text read so far is
			// returned.
			bufferedReader = new BufferedReader( new InputStreamReader(typedInput.in()));

			String line;
			while ((line = bufferedReader.readLine()) != null) {
				buffer.append(line);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return buffer.toString();
	}
}
