/*
 * Loads typefaces from the app's assets and keeps each one in a static cache keyed by asset path,
 * so every caller shares it.
 */
package com.ralreren.multicartbuyer.support.widget.factory;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaceFactory {

	private static final Hashtable<String, Typeface> cache = new Hashtable<>();

	public static Typeface getTypeFaceInstance(Context context, String path) {
		// Locking the cache makes the check and the load one step, so concurrent first requests
		// create one typeface.
		synchronized (cache) {
			if (!cache.containsKey(path)) {
				Typeface typeFace = Typeface.createFromAsset(context.getAssets(), path);
				cache.put(path, typeFace);
			}
			return cache.get(path);
		}
	}

}
