package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * An account signed in through the web form was added.
 */
public final class EventLoginNewSuccess extends SSOCommonEvent {
    public EventLoginNewSuccess() {
        super(EventActions.CONFIRMED, EventLabels.ACCOUNT_ADD, null, null, null, null, null, null, SSOLogCategory.USER, "conversions", 1);
    }
}
