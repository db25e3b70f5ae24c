/*
 * Wraps one UserInfo under a status code; login, registration and profile replies share this
 * shape, so one class parses all three.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login, registration and profile: {"status":1,"data":{user}}.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the reply has no data object, so status and data should both be checked before
     * use.
     */
    @SerializedName("data")
    @Expose
    private UserInfo data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

}
