/*
 * Records a tap event carrying the chosen number; its strings are literal copies of the shared
 * constants.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

public final class EventAccountSelected extends SSOCommonEvent {
    public EventAccountSelected(String number) {
        super("element_tap", "vybor_akkaunta", null, null, null, null, number, null, SSOLogCategory.USER, "interactions", 1);
    }
}
