package com.ralreren.multicartbuyer.network;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.support.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.RestAdapter;
import retrofit.android.MainThreadExecutor;
import retrofit.converter.GsonConverter;

public class NetworkManager {
	public static final String END_POINT = "https://shop.example/multicart/demo/api";
	/**
	 * Static, so the adapter and its executor are shared by every NetworkManager instance.
	 */
	private static RestAdapter restAdapter;
	private static ExecutorService executorService;

	public RestAdapter getRestAdapter() {
		// Built on first call, and again after stopAll has shut down its executor.
		if (restAdapter == null) {
			executorService = Executors.newCachedThreadPool();
			 restAdapter = new RestAdapter.Builder()
			 .setEndpoint(System.getProperty("multicart.endpoint", END_POINT))
			 .setConverter(new GsonConverter(new Gson()))
			 .setClient(new TimerClient())
			 .setExecutors(executorService, new MainThreadExecutor())
			 .setLogLevel(RestAdapter.LogLevel.FULL).setLog(new RestAdapter.Log() {
				 @Override public void log(String message) {
					 LogUtils.LOGI("PRINT", message);
				 }
			 }).build();
		}
		return restAdapter;
	}

	/**
	 * getRestAdapter must have run first, or executorService is still null. APIs created from
	 * the old adapter stay stopped; the next getRestAdapter call builds a new one.
	 */
	public static void stopAll() {
		 executorService.shutdownNow();
		 restAdapter = null;
	}

}
