/*
 * Robolectric tests that drive PridaRel through its web view. Each test builds the activity on
 * URL, which is the "url" system property or a localhost default. Most checks compare the last URL
 * the shadow web view loaded, read through shown(). The tests cover the user agent and progress
 * bar, link filtering and sharing, share replies, the title bar and back button, avatar upload to
 * a local HTTP server, and downloads.
 */
package com.pridarel.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.net.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import pridarel.wenzhoumj.*;
import pridarel.wenzhoumj.wxapi.*;

@RunWith(RobolectricTestRunner.class)
public class PridaRelTest {

	static final String URL = System.getProperty("url", "http://localhost/");
	PridaRel activity = Robolectric.buildActivity(PridaRel.class, new Intent(null, Uri.parse(URL))).setup().get();
	GameWebView web = activity.webView;
	/**
	 * The object that the web view registered under the name "android".
	 */
	JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");

	String shown(String... links) throws Exception {
		for (String link : links) {
			web.getWebViewClient().shouldOverrideUrlLoading(web, link);
		}
		// The pause lets the filter threads started by o finish; idling the main looper then runs
		// the handlers that load the URL.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		return shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void start() throws Exception {
		String agent = web.getSettings().getUserAgentString();
		System.out.println("shows " + shown() + " as " + agent);
		// shown() with no links returns the first URL loaded, which is the intent's URL.
		assertTrue(agent.endsWith(" PridarelChannel:511") && URL.equals(shown()));
		web.getWebChromeClient().onProgressChanged(web, 100);
		assertFalse(activity.findViewById(R$id.webview_progress).isShown());
		// SDK_INT is forced to 16 by reflection, and a GameWebView built after that is expected to
		// register no "android" interface.
		android.os.Build.VERSION.class.getField("SDK_INT").setInt(null, 16);
		assertNull(shadowOf(new GameWebView(activity, null)).getJavascriptInterface("android"));
	}

	@Test
	public void linksAndShare() throws Exception {
		// The ftp link and the share link are expected to leave the last loaded URL unchanged; the
		// share shows the not-installed toast.
		assertEquals(URL, shown("ftp://x/", "pridarel://action?do=share&to=timeline"));
		assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
		assertEquals("https://x/", shown("https://x/"));
	}

	@Test
	public void shareReply() throws Exception {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = -2;
		// Reply code -2 is expected to reach the page as "javascript:onWxShareReply(-2)".
		Robolectric.setupActivity(WXEntryActivity.class).onResp(resp);
		assertEquals("javascript:onWxShareReply(-2)", shown());
	}

	@Test
	public void titleBarAndBack() throws Exception {
		// Uses single-quoted JSON; title "T" and menu "M" together give "TM".
		bridge.callbackTopBar("{'back':'b','title':'T','menus':{'title':'M','url':'m'}}");
		TextView menu = activity.findViewById(R$id.webview_btn_ext);
		assertEquals("TM", "" + ((TextView) activity.findViewById(R$id.webview_title)).getText() + menu.getText());
		menu.performClick();
		assertEquals("m", shown());
		// The first back press is expected to load the back URL "b"; the second one finishes the
		// activity.
		activity.findViewById(R$id.webview_btn_back).performClick();
		assertEquals("b", shown());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void upload() throws Exception {
		BlockingQueue<String> posts = new LinkedBlockingQueue<>();
		// Port 0 picks a free port. The handler records the Content-Type followed by the first
		// body byte; a JPEG begins with 0xFF, so the expected entry is "image/jpeg255".
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/", exchange -> {
			posts.add(exchange.getRequestHeaders().getFirst("Content-Type") + exchange.getRequestBody().read());
			exchange.sendResponseHeaders(200, -1);
		});
		server.start();
		bridge.uploadAvatar("http://127.0.0.1:" + server.getAddress().getPort());
		// Item 0 chooses the camera, so the result uses request code 0 and carries a bitmap in
		// "data"; -1 is RESULT_OK.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("data", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
		// Waits up to 9 seconds for the background upload thread.
		assertEquals("image/jpeg255", posts.poll(9, TimeUnit.SECONDS));
		// Cancelling runs k, which clears the upload URL; shown() then runs the pending reload.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shown();
		assertNull(GameWebView.getUploadUrl());
	}

	@Test
	public void download() {
		// Any download is expected to become an ACTION_VIEW intent for the same URL.
		shadowOf(web).getDownloadListener().onDownloadStart(URL, "", "", "", 0);
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)).filterEquals(shadowOf(activity).getNextStartedActivity()));
	}
}
