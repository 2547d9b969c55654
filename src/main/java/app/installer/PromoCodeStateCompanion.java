package app.installer;

/**
 * Companion of PromoCodeView; it holds nothing.
 */
public final class PromoCodeStateCompanion {
}
