/*
 * Integer ID constants for the two layout resources.
 */
package pridarel.wenzhoumj;

public final class R$layout {
    public static final int dialog_loading = 2130903040;
    public static final int webview = 2130903041;
}
