package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * The action and label literals equal ELEMENT_SHOW and LOGIN but do not follow changes to those
 * constants.
 */
public final class EventStartLogin extends SSOCommonEvent {
    public EventStartLogin(String number, SSOLogCategory eventType) {
        super("element_show", "login", null, null, null, null, number, null, eventType, "non_interactions", 1);
    }
}
