/*
 * Supplies Retrofit with URL connections that give up after ten seconds to connect and after ten
 * seconds of waiting for data, replacing whatever timeouts the parent client set.
 */
package com.ralreren.multicartbuyer.network;

import com.ralreren.multicartbuyer.support.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

public class TimerClient extends UrlConnectionClient {
    /**
     * Both values are milliseconds, as setConnectTimeout and setReadTimeout expect.
     */
    public static final int CONNECTION_TIME_OUT = 10000;
    public static final int CONNECTION_READ_TIME_OUT = 10000;

    @Override protected HttpURLConnection openConnection(Request request) {
        HttpURLConnection connection = null;
        try {
            connection = super.openConnection(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        connection.setConnectTimeout(CONNECTION_TIME_OUT);
        connection.setReadTimeout(CONNECTION_READ_TIME_OUT);
        return connection;
    }

    /**
     * Joins the stream's lines with the line breaks dropped, using the platform default charset;
     * on a read error it logs and returns whatever was read so far.
     */
    private String getStringFromInputStream(InputStream inputStream) {

        StringBuilder stringBuilder = new StringBuilder();

        BufferedReader bufferedReader = null;
        try {

            bufferedReader = new BufferedReader( new InputStreamReader(inputStream));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            LogUtils.LOGI("EXC", "exception");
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

        return stringBuilder.toString();
    }

}
