/*
 * Integer ID constants for views. They are declared out of numeric order: webview_title, listed
 * below, fills the gap between prob_txv_msg and webview_btn_back.
 */
package pridarel.wenzhoumj;

public final class R$id {
    public static final int prob_ll_bg = 2131165184;
    public static final int prob_loading = 2131165185;
    public static final int prob_txv_msg = 2131165186;
    public static final int webview_btn_back = 2131165188;
    public static final int webview_btn_ext = 2131165189;
    public static final int webview_progress = 2131165191;
    public static final int webview_title = 2131165187;
    public static final int gameWebView = 2131165190;
}
