/*
 * Analytics event with the confirmed action and the account-delete label, logged in the user
 * category as a non-interaction.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * An account was removed from the repository.
 */
public final class EventDeleteAccountSuccess extends SSOCommonEvent {
    public EventDeleteAccountSuccess() {
        super(EventActions.CONFIRMED, EventLabels.ACCOUNT_DELETE, null, null, null, null, null, null, SSOLogCategory.USER, "non_interactions", 1);
    }
}
