/*
 * WebViewClient that sends links out as ACTION_VIEW intents rather than loading them in place, and
 * aborts any page with an SSL error; strings isUrl rejects get the default handling.
 */
package app.web.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.util.AppUtilsKt;
import app.common.util.TextUtilsKt;

import com.talderex.more.base_utils.App;

public class IntentWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load for every SSL error, with no option to proceed.
        handler.cancel();
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean ret;
        if (TextUtilsKt.isUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (AppUtilsKt.canHandleIntent(App.INSTANCE.getContext(), intent) && view != null) {
                Context context = view.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
            // True is returned even if no activity was started, so the WebView never loads such a
            // URL itself.
            ret = true;
        } else {
            ret = super.shouldOverrideUrlLoading(view, url);
        }
        return ret;
    }
}
