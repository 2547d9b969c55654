/*
 * Records a parameterless event built from the element-show action and account-select label
 * constants, tagged with the user log category.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.logger.SSOLogCategory;

public final class EventAccountDialogOpened extends SSOCommonEvent {
    public EventAccountDialogOpened() {
        super(EventActions.ELEMENT_SHOW, EventLabels.ACCOUNT_SELECT, null, null, null, null, null, null, SSOLogCategory.USER, "non_interactions", 1);
    }
}
