/*
 * Promotion state that carries a link string, stored as given.
 */
package app.model;

public final class PromoLink extends ItemState {
    public final String link;

    public PromoLink(String link) {
        this.link = link;
    }
}
