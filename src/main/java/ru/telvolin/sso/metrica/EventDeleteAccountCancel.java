package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

/**
 * The user kept the account in the delete dialog.
 */
public final class EventDeleteAccountCancel extends SSOCommonEvent {
    public EventDeleteAccountCancel() {
        super(EventActions.ELEMENT_TAP, EventLabels.ACCOUNT_DELETE_CANCEL, null, null, null, null, null, null, SSOLogCategory.USER, "interactions", 1);
    }
}
