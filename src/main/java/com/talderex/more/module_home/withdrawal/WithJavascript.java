/*
 * Extends the header bridge with the calls a withdrawal page can make: carryCash with an id and an
 * amount string, share and close. Implementers must supply all three.
 */
package com.talderex.more.module_home.withdrawal;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.talderex.more.base_http.BaseJavascript;

@Keep
public interface WithJavascript extends BaseJavascript {
    @JavascriptInterface
    public void carryCash(int id, String amount);

    @JavascriptInterface
    public void share();

    @JavascriptInterface
    public void close();

    /**
     * Only forwards to the BaseJavascript default, so both return the same header JSON.
     */
    public static final class DefaultImpls {
        @Keep
        @JavascriptInterface
        public static String getHeaders(WithJavascript javascript) {
            return BaseJavascript.DefaultImpls.getHeaders(javascript);
        }
    }
}
