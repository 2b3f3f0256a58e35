/*
 * Holds the integer ID constant for the single color resource.
 */
package pridarel.wenzhoumj;

public final class R$color {
    public static final int color_load_text = 2130968576;
}
