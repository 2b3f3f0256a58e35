/*
 * Empty holder for attribute resource IDs; it declares no constants.
 */
package pridarel.wenzhoumj;

public final class R$attr {
}
