/*
 * Sends every download that the web view starts to another app, as an ACTION_VIEW intent from the
 * view's context.
 */
package com.pridarel.game;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class i implements DownloadListener {

	final GameWebView a;

	i(GameWebView a) {
		this.a = a;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		a.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
