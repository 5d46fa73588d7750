/*
 * A generic two-outcome callback, typed by the data a successful request delivers.
 */
package com.zalvabex.news.c;

/**
 * The answer of one request: the data, or an error code and message (either may be null).
 */
public interface ResponseCallback<T> {

	void onSuccess(T data);

	void onFailure(String errCode, String errMsg);
}
