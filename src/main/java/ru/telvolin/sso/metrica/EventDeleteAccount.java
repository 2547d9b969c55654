package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * The user swiped an account to delete it.
 */
public final class EventDeleteAccount extends SSOCommonEvent {
    public EventDeleteAccount() {
        super(EventActions.ELEMENT_TAP, EventLabels.ACCOUNT_DELETE, null, null, null, null, null, null, SSOLogCategory.USER, "interactions", 1);
    }
}
