package com.ralreren.multicartbuyer.network;

import retrofit.RetrofitError;

/**
 * What went wrong with a request: the server's error text, or the RetrofitError of a request
 * that did not reach an answer.
 */
public class Error {

    private String error;
    private RetrofitError retrofitError;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public RetrofitError getRetrofitError() {
        return retrofitError;
    }

    public void setRetrofitError(RetrofitError retrofitError) {
        this.retrofitError = retrofitError;
    }
}
