/*
 * Integer ID constants for drawable resources, numbered consecutively in declaration order.
 * Because they are static final ints, classes compiled against them inline the values, so editing
 * a value here alone does not change those uses.
 */
package pridarel.wenzhoumj;

public final class R$drawable {
    public static final int app_start = 2130837504;
    public static final int back_img = 2130837505;
    public static final int icon = 2130837506;
    public static final int img_loading = 2130837507;
    public static final int img_loading_bg = 2130837508;
    public static final int loading = 2130837509;
    public static final int sms_btn_back_selector = 2130837510;
    public static final int sms_btn_nor = 2130837511;
    public static final int sms_btn_pressed = 2130837512;
    public static final int sms_btn_selector = 2130837513;
    public static final int sms_ic_back = 2130837514;
    public static final int sms_ic_back_dark = 2130837515;
    public static final int sms_tab_shape_corner = 2130837516;
    public static final int webview_shape_titlebar = 2130837517;
}
