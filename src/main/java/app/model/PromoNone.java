/*
 * Promotion state with no data, shared through the single NONE instance.
 */
package app.model;

public final class PromoNone extends ItemState {
    public static final PromoNone NONE = new PromoNone();
}
