/*
 * Intercepts link navigation and returns true, so the web view never loads a link directly.
 */
package com.pridarel.game;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class o extends WebViewClient {

	final GameWebView a;

	o(GameWebView a) {
		this.a = a;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// UrlFilterTask runs on its own thread; the URL is loaded with mCPPPointerRef only when
		// this handler receives a message.
		new Thread(new UrlFilterTask(this, url, new Handler(msg -> {
			a.loadUrl(url, a.mCPPPointerRef);
			return true;
		}))).start();
		return true;
	}
}
