/*
 * Integer ID constants for the four style resources, numbered consecutively in declaration order.
 */
package pridarel.wenzhoumj;

public final class R$style {
    public static final int Theme_AppStartLoad = 2131099648;
    public static final int Theme_AppStartLoadTranslucent = 2131099649;
    public static final int mask_dialog = 2131099650;
    public static final int dialog_text_color = 2131099651;
}
