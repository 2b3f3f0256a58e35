/*
 * Hosts the game page in a GameWebView and links it to the WeChat SDK, photo pickers and the title
 * bar. onCreate stores the activity in the static instance, and the static callbacks reach the
 * view through it, so they assume onCreate has run. Share links start a WeChat web-page share of
 * the current URL and title, and the reply code goes back to the page as a javascript: URL. A
 * camera or gallery result is posted as JPEG to GameWebView's upload URL on a background thread,
 * and then the page reloads.
 */
package com.pridarel.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.*;

import java.net.*;

import pridarel.wenzhoumj.*;

public class PridaRel extends Activity implements l {

	/**
	 * Set in onCreate; the static methods dereference it, so they need a created activity.
	 */
	static PridaRel instance;
	GameWebView webView;

	public static boolean onNotifyOpenUrlStart(int ref, String url) {
		if (url.startsWith("pridarel://action?do=share&to=")) {
			instance.runOnUiThread(() -> instance.share(url.endsWith("to=timeline")));
		}
		return url.matches("https?://.*");
	}

	public static void OnWxShareReply(int code) {
		// The code is pasted into the script text, so -2 gives "javascript:onWxShareReply(-2)".
		instance.webView.loadUrl("javascript:onWxShareReply(" + code + ")");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first so the static callbacks can find this activity during the rest of setup.
		instance = this;
		setContentView(R$layout.webview);
		webView = findViewById(R$id.gameWebView);
		webView.setProgressBar(findViewById(R$id.webview_progress));
		webView.setOnJsListener(this);
		findViewById(R$id.webview_btn_back).setOnClickListener(v -> onBackPressed());
		String url = getIntent().getDataString();
		// Data from the launching intent wins over the home_url resource, so a link that opened
		// the app is shown first.
		webView.loadUrl(url != null ? url : getString(R$string.home_url), 0);
	}

	/**
	 * Posts to the UI thread because views may only be changed there; each call replaces the
	 * menu's click listener, so only the latest menuUrl is loaded.
	 */
	@Override
	public void a(String title, String menuTitle, String menuUrl) {
		runOnUiThread(() -> {
			((TextView) findViewById(R$id.webview_title)).setText(title);
			TextView menu = findViewById(R$id.webview_btn_ext);
			menu.setText(menuTitle);
			menu.setOnClickListener(v -> webView.loadUrl(menuUrl, webView.mCPPPointerRef));
		});
	}

	@Override
	public void onBackPressed() {
		// Finishes only when doGoback reports that it did not go back.
		if (!webView.doGoback()) {
			finish();
		}
	}

	void share(boolean timeline) {
		String appId = getString(R$string.wx_app_id);
		IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
		// With no WeChat app installed, a toast is shown and nothing is sent.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(this, R$string.tips_wx_install, Toast.LENGTH_SHORT).show();
			return;
		}
		// Registers the app id before sendReq.
		api.registerApp(appId);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = new WXMediaMessage(new WXWebpageObject(webView.getUrl()));
		req.message.title = webView.getTitle();
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result, such as a cancelled pick, skips both the upload and the reload.
		if (resultCode == RESULT_OK) {
			new Thread(() -> {
				try {
					// Request code 0 is the camera request that j sends for item 0, and it carries
					// a bitmap in the "data" extra; other codes read the picked image's Uri.
					Bitmap bitmap = requestCode == 0 ? data.getParcelableExtra("data")
							: MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					URLConnection connection = new URL(GameWebView.getUploadUrl()).openConnection();
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "image/jpeg");
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, connection.getOutputStream());
					// Reading the response makes the request complete; the body is closed unread.
					connection.getInputStream().close();
				} catch (Exception e) {
					// Failures are only logged; the reload below still runs.
					e.printStackTrace();
				}
				runOnUiThread(webView::reload);
			}).start();
		}
	}
}
