/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the SDK, which delivers
 * results to onResp, and requests are ignored.
 */
package pridarel.wenzhoumj.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.openapi.*;

import pridarel.wenzhoumj.*;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, getString(R$string.wx_app_id)).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Posts the error code through ShareReplyTask, then closes this activity straight away.
		runOnUiThread(new ShareReplyTask(this, resp.errCode));
		finish();
	}
}
