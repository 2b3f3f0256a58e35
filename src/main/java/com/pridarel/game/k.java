/*
 * Clears the static upload URL when the photo dialog is cancelled.
 */
package com.pridarel.game;

import android.content.DialogInterface;

class k implements DialogInterface.OnCancelListener {

	k(GameWebView a) {
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		GameWebView.uploadUrl = null;
	}
}
