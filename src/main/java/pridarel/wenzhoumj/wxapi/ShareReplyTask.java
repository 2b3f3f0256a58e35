/*
 * Runnable that hands the reply code, fixed at construction, to PridaRel.OnWxShareReply on
 * whichever thread runs it.
 */
package pridarel.wenzhoumj.wxapi;

import com.pridarel.game.PridaRel;

class ShareReplyTask implements Runnable {

    final WXEntryActivity activity;
    private final int code;

    ShareReplyTask(final WXEntryActivity activity, final int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        PridaRel.OnWxShareReply(code);
    }
}
