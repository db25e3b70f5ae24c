/*
 * Thin wrappers that write a message under a tag to Android's info and debug logs.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.util.Log;

public class LogUtils {

    public static void LOGI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LOGD(String tag, String message) {
        Log.d(tag, message);
    }
}
