package app.model;

/**
 * Promo-code state of an app row: InstallStep (not asked yet), PromoNone (loading), PromoLink (the
 * code), PromoEmpty (no code) or PromoError.
 */
public abstract class ItemState {
}
