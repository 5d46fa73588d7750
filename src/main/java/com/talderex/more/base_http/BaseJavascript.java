/*
 * Declares getHeaders as a method web page scripts can call, with a static default in DefaultImpls
 * that logs ParamsJson.toJson() and returns it as the header string.
 */
package com.talderex.more.base_http;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import app.web.network.ParamsJson;
import app.common.util.LogKt;

@Keep
public interface BaseJavascript {
    @Keep
    @JavascriptInterface
    public String getHeaders();

    public static final class DefaultImpls {
        @Keep
        @JavascriptInterface
        public static String getHeaders(BaseJavascript javascript) {
            LogKt.logMessage(ParamsJson.toJson());
            return ParamsJson.toJson();
        }
    }
}
