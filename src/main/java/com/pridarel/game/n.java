/*
 * Hides the web view's progress bar once loading reaches 100; lower values change nothing.
 */
package com.pridarel.game;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class n extends WebChromeClient {

	final GameWebView a;

	n(GameWebView a) {
		this.a = a;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			a.setProgressVisibility(View.GONE);
		}
	}
}
