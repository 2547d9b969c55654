/*
 * Records a rejected delete-account event with no number and no user log category.
 */
package ru.telvolin.sso.metrica;

public final class EventDeleteAccountError extends SSOCommonEvent {
    public EventDeleteAccountError() {
        super("rejected", EventLabels.ACCOUNT_DELETE, null, null, null, null, null, null, null, "non_interactions", 1);
    }
}
