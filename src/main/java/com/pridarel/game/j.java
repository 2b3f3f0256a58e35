/*
 * Handles the photo-source dialog: item 0 starts a camera capture and any other item starts the
 * gallery picker. The item index becomes the request code that PridaRel.onActivityResult checks.
 */
package com.pridarel.game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class j implements DialogInterface.OnClickListener {

	final GameWebView a;

	j(GameWebView a) {
		this.a = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) a.mContext).startActivityForResult(which == 0 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				: new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), which);
	}
}
