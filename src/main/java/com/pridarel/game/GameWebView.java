/*
 * A WebView subclass that hosts the game's pages. The constructor builds its two client objects
 * and, outside the layout editor, sets up the settings, the download listener, the "android"
 * JavaScript bridge and the clients. Pages load through loadUrl(url, ref), which stores the ref
 * that JsBridge passes back to PridaRel and shows the optional progress bar. JsBridge writes
 * goBackUrl and calls jsCallBack with top-bar data, and doGoback uses goBackUrl once.
 */
package com.pridarel.game;

import static android.os.Build.VERSION_CODES.*;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class GameWebView extends WebView {

	Context mContext;
	private n mWebChromeClientBase;
	private o mWebViewClientBase;
	/**
	 * Set by loadUrl(String, int) and read by JsBridge.callback as the first argument to
	 * PridaRel.onNotifyOpenUrlStart.
	 */
	int mCPPPointerRef;
	String goBackUrl;
	l jsCallBack;
	/**
	 * Static, so it is shared by every instance and holds only the URL from the latest
	 * uploadAvatar call.
	 */
	static String uploadUrl;
	private ProgressBar progressBar;

	/**
	 * Loads the pending back URL and clears it so it is used only once. It returns false when the
	 * URL is null or empty, which leaves back handling to the caller.
	 */
	public boolean doGoback() {
		if (!TextUtils.isEmpty(goBackUrl)) {
			loadUrl(goBackUrl);
			goBackUrl = null;
			return true;
		} else {
			return false;
		}
	}

	public static String getUploadUrl() {
		return uploadUrl;
	}

	public GameWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.mWebViewClientBase = new o(this);
		this.mWebChromeClientBase = new n(this);
		this.mContext = context;

		// In the layout editor the view is only constructed, so settings and bridge setup are
		// skipped there.
		if (!isInEditMode()) {
			init(context);
			goBackUrl = null;
		}
	}

	public void setProgressBar(final ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	final void setProgressVisibility(final int visibility) {
		if (progressBar != null) {
			progressBar.setVisibility(visibility);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(HONEYCOMB)
	public void init(Context context) {

		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setBlockNetworkImage(false);
		settings.setBuiltInZoomControls(false);
		settings.setUseWideViewPort(false);
		settings.setLoadWithOverviewMode(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setSavePassword(false);
		settings.setSaveFormData(false);

		settings.setUserAgentString(settings.getUserAgentString()
				+ " PridarelApp:yes PridarelVersion:1.1.2 UIVersion:4 PridarelChannel:511");

		this.setDownloadListener(new i(this));
		// The bridge is added only on API 17 and up, so on older devices pages get no "android"
		// object.
		if (Build.VERSION.SDK_INT >= JELLY_BEAN_MR1) {
			this.addJavascriptInterface(new JsBridge(this), "android");
		}
		this.setWebViewClient(mWebViewClientBase);
		this.setWebChromeClient(mWebChromeClientBase);
		if (Build.VERSION.SDK_INT >= HONEYCOMB) {
			this.onResume();
		}
	}

	/**
	 * The ref is stored before the load starts, so bridge callbacks from this page see the new
	 * value.
	 */
	public void loadUrl(String url, int serviceRef) {
		this.mCPPPointerRef = serviceRef;
		setProgressVisibility(View.VISIBLE);
		loadUrl(url);
	}

	/**
	 * Shows a two-item chooser with j as the item listener and k as the cancel listener. The
	 * target URL is not passed on here; JsBridge.uploadAvatar puts it in the static uploadUrl
	 * before calling this.
	 */
	protected void openSelectADialog(String imageUrl) {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		builder.setItems(new CharSequence[] { "拍照", "相册" }, new j(this));
		builder.setOnCancelListener(new k(this));
		builder.create().show();

	}

	public void setOnJsListener(l cb) {
		jsCallBack = cb;
	}
}
