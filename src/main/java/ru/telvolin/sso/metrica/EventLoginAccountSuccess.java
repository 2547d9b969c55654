/*
 * Records a confirmed seamless-login event with "conversions" as its group, the number, a caller
 * device id, and a second device id read from the service locator at construction.
 */
package ru.telvolin.sso.metrica;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLogCategory;

public final class EventLoginAccountSuccess extends SSOCommonEvent {
    public EventLoginAccountSuccess(String number, String deviceId, SSOLogCategory eventType) {
        super(EventActions.CONFIRMED, EventLabels.SEAMLESS_LOGIN, number, null, null, null, deviceId, SSOServiceLocator.getFilterUseCase().getDeviceId(), eventType, "conversions", 1);
    }
}
