/*
 * Runnable that reports a URL to PridaRel.onNotifyOpenUrlStart and sends empty message 0 to the
 * handler only when that call returns true and the URL is not a share action.
 */
package com.pridarel.game;

import android.os.Handler;
import android.util.Log;

class UrlFilterTask implements Runnable {

    final o client;
    private final String url;
    private final Handler handler;

    UrlFilterTask(o client, String url, Handler handler) {
        this.client = client;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {

        Log.e("shouldOverrideUrlLoading filters", url);

        boolean isInterceptUrl = PridaRel.onNotifyOpenUrlStart(client.a.mCPPPointerRef, url);

        // Only the prefix is tested, so a URL with any value after "to=" counts as a share.
        boolean doLoadUrl = !url.startsWith("pridarel://action?do=share&to=");
        if (isInterceptUrl && doLoadUrl) {
            handler.sendEmptyMessage(0);
        }
    }

}
