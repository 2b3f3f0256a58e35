/*
 * Receives calls from page JavaScript through the "android" object that GameWebView.init adds. It
 * forwards URLs to PridaRel with the view's stored ref, parses top-bar JSON into the view's back
 * URL and listener call, and starts the avatar chooser.
 */
package com.pridarel.game;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    final GameWebView webView;

    public JsBridge(final GameWebView w) {
        webView = w;
    }

    @JavascriptInterface
    public void callback(String url) {
        PridaRel.onNotifyOpenUrlStart(webView.mCPPPointerRef, url);
    }

    @JavascriptInterface
    public void callbackTopBar(String jsonStr) {
        Log.e("callbackTopBar", jsonStr);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The back URL is assigned before the other keys are read. If "title" or "menus" is
            // missing, the back URL is still updated but the listener is not called.
            webView.goBackUrl = jsonObject.getString("back");
            String title = jsonObject.getString("title");

            JSONObject menu = jsonObject.getJSONObject("menus");

            String menuTitle = menu.getString("title");
            String menuUrl = menu.getString("url");

            if (webView.jsCallBack != null) {
                webView.jsCallBack.a(title, menuTitle, menuUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void uploadAvatar(final String imageUrl) {
        GameWebView.uploadUrl = imageUrl;
        webView.openSelectADialog(imageUrl);
    }

}
