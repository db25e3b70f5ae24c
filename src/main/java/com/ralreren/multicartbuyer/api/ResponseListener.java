/*
 * Callback pair carrying either a typed result T or a network Error.
 */
package com.ralreren.multicartbuyer.api;

public interface ResponseListener<T> {
    void onDataResponse(T data);
    void onErrorResponse(com.ralreren.multicartbuyer.network.Error error);
}
