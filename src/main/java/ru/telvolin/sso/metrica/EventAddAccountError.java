/*
 * Records a rejected add-account event, passing the number in the third constructor position.
 */
package ru.telvolin.sso.metrica;

public final class EventAddAccountError extends SSOCommonEvent {
    public EventAddAccountError(String number) {
        super("rejected", EventLabels.ACCOUNT_ADD_ERROR, number, null, null, null, null, null, null, "non_interactions", 1);
    }
}
