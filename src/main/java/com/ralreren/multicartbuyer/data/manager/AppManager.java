/*
 * Base class for the data managers. Its protected constructor gives each manager object its own
 * NetworkManager, DataParser and Gson instance, and subclasses reach them through the getters.
 * statusError builds the fixed Error used when a refused reply carries no message of its own.
 */
package com.ralreren.multicartbuyer.data.manager;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.data.models.DataParser;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.network.NetworkManager;

public class AppManager {

    NetworkManager mNetworkManager;
    DataParser mDataParser;
    Gson mGson;

    /**
     * Because it is protected, only subclasses and classes in this package can create one.
     * CartManager depends on these fields being filled before its own constructor body runs.
     */
    protected AppManager() {

        mNetworkManager = new NetworkManager();
        mDataParser = new DataParser();
        mGson = new Gson();
    }

    protected NetworkManager getNetworkManager() {
        return mNetworkManager;
    }

    protected Gson getGson() {
        return mGson;
    }

    public DataParser getDataParser() {
        return mDataParser;
    }

    /**
     * The error passed on for a reply whose status is not 1 and whose data holds no message.
     */
    protected Error statusError() {
        Error error = new Error();
        // This fixed text is all the caller gets, whatever status the server actually returned.
        error.setError("The request could not be completed");
        return error;
    }

}
