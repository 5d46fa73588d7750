/*
 * Wraps one process-wide Volley request queue and image loader behind GET and POST helpers that
 * report through ResponseCallback. getInstance creates the single instance with the first context
 * it receives, and the queue is built from that context's application context. Both get and post
 * tag each request and reject an empty URL at once. They turn any Volley error into onFailure with
 * the HTTP status code and body as text, or with nulls when there is no response.
 */
package com.zalvabex.news.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.zalvabex.news.e.CheckUtils;
import com.zalvabex.news.e.LogUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class RequestManager {

	public Context context;
	public static RequestManager instance;
	public RequestQueue requestQueue;
	public ImageLoader imageLoader;

	public RequestManager(Context context) {
		this.context = context;
		requestQueue = getRequestQueue();
		// The bitmap cache holds at most 45 entries, since LruCache counts each entry as size 1
		// unless sizeOf is overridden.
		imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
			final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(45);
			@Override
			public Bitmap getBitmap(String key) {
				return cache.get(key);
			}

			@Override
			public void putBitmap(String key, Bitmap value) {
				cache.put(key, value);
			}
		});
	}

	/**
	 * Later calls return the existing instance and ignore their context argument.
	 */
	public static RequestManager getInstance(Context context) {
		if (instance == null) {
			synchronized (RequestManager.class) {
				if (instance == null) {
					instance = new RequestManager(context);
				}
			}
		}
		return instance;
	}

	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return requestQueue;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	/**
	 * Used only to log POST parameters; each pair ends in "&", so {a=1, b=2} logs as a=1&b=2& in
	 * the map's key order, with values not URL-encoded.
	 */
	public String buildQuery(Map<String, String> params) {
		if (CheckUtils.isEmptyMap(params)) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (String key : params.keySet()) {
			sb.append(key + "=" + params.get(key) + "&");
		}
		return sb.toString();
	}

	public <T> void addRequest(Request<T> request, Object tag) {
		// Requests without a tag all share the tag "VolleyManager".
		request.setTag(tag == null ? "VolleyManager" : tag);
		getRequestQueue().add(request);
	}

	public void get(Object tag, String url, final ResponseCallback<String> callback) {
		// An empty URL fails at once with the message "url is empty", and nothing is queued.
		if (TextUtils.isEmpty(url)) {
			if (callback != null) {
				callback.onFailure(null, "url is empty");
			}
			return;
		}
		Request<String> request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (callback != null) {
					callback.onSuccess(response);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (callback == null) {
					return;
				}
				if (error == null) {
					callback.onFailure(null, null);
					return;
				}
				NetworkResponse networkResponse = error.networkResponse;
				// Timeouts and connection errors carry no network response, so they reach the
				// callback as a failure with null code and message.
				if (networkResponse == null) {
					callback.onFailure(null, null);
					return;
				}
				// The body is decoded with the platform default charset; a 404 with body abc gives
				// onFailure("404", "abc").
				String errData = CheckUtils.isEmptyBytes(networkResponse.data) ? "" : new String(networkResponse.data);
				callback.onFailure(networkResponse.statusCode + "", errData);
			}
		});
		addRequest(request, tag);
	}

	public void post(Object tag, String url, final Map<String, String> params, final ResponseCallback<String> callback) {
		if (TextUtils.isEmpty(url)) {
			if (callback != null) {
				callback.onFailure(null, "url is empty");
			}
			return;
		}
		Request<String> req = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LogUtils.logResponse("data", response);
				if (callback != null) {
					callback.onSuccess(response);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (callback == null) {
					return;
				}
				if (error == null) {
					callback.onFailure(null, null);
					return;
				}
				NetworkResponse networkResponse = error.networkResponse;
				if (networkResponse == null) {
					callback.onFailure(null, null);
					return;
				}
				String errData = CheckUtils.isEmptyBytes(networkResponse.data) ? "" : new String(networkResponse.data);
				callback.onFailure(networkResponse.statusCode + "", errData);
			}
		}) {
			// Volley calls getParams to form-encode the POST body, so the caller's map is sent as
			// given.
			@Override
			public Map<String, String> getParams() {
				LogUtils.logWithTag("params", buildQuery(params));
				return params;
			}
		};
		addRequest(req, tag);
	}

}
