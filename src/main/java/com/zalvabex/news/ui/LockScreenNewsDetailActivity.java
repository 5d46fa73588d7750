/*
 * Builds its screen from a single WebView made in code, with no layout resource.
 */
package com.zalvabex.news.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of a news item or ad, given as the extra "url".
 */
public class LockScreenNewsDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Without a WebViewClient, link clicks would leave for another app; this plain one keeps
		// them in this WebView.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
