/*
 * Records a tap event with the number being added, using a literal tap string beside the label
 * constant.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

public final class EventAddAccount extends SSOCommonEvent {
    public EventAddAccount(String number) {
        super("element_tap", EventLabels.ACCOUNT_ADD_TRY, null, null, null, null, number, null, SSOLogCategory.USER, "interactions", 1);
    }
}
