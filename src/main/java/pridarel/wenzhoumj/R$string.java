/*
 * Integer ID constants for string resources; tips_wx_install is numbered before tips_exit despite
 * being listed after it.
 */
package pridarel.wenzhoumj;

public final class R$string {
    public static final int app_name = 2131034112;
    public static final int tips_exit = 2131034114;
    public static final int tips_wx_install = 2131034113;
    public static final int home_url = 2131034115;
    public static final int wx_app_id = 2131034116;
}
