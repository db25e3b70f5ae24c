/*
 * Keeps a process-wide map from request id to Retrofit Callback, reached through a lazily created
 * singleton; ids are added with addToRequestMap and removed with cancelRequest.
 */
package com.ralreren.multicartbuyer.network;

import java.util.Hashtable;
import java.util.Map;

import retrofit.Callback;

public class RequsetCanceller {

    Map<String, Callback> requestMap = new Hashtable<String, Callback>();
    static RequsetCanceller requsetCanceller;

    private RequsetCanceller() {
    }


    public static RequsetCanceller getRequsetCanceller() {
        if (requsetCanceller == null) {
            requsetCanceller = new RequsetCanceller();
        }
        return requsetCanceller;
    }

    /**
     * Returns true only while the id is still in the map, that is after it was added and before
     * cancelRequest removed it.
     */
    public boolean isCancelled(String requestId) {
        if (requestMap.containsKey(requestId)) {
            return true;
        }
        return false;
    }

    public void cancelRequest(String requestId) {
        if (requestMap.containsKey(requestId)) {
            requestMap.remove(requestId);
        }
    }

    public void addToRequestMap(String requestId, Callback callback) {
        requestMap.put(requestId, callback);
    }
}
