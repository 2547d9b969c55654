/*
 * Analytics event for a tap on the confirm element of the delete dialog, logged in the user
 * category as an interaction.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * The user confirmed the delete dialog.
 */
public final class EventDeleteAccountConfirm extends SSOCommonEvent {
    public EventDeleteAccountConfirm() {
        super(EventActions.ELEMENT_TAP, EventLabels.ACCOUNT_DELETE_CONFIRM, null, null, null, null, null, null, SSOLogCategory.USER, "interactions", 1);
    }
}
