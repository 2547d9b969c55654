/*
 * Fans each event out to two listeners after stamping it with the stored local account. The
 * listener given to the constructor is required and receives the event synchronously on the
 * calling thread; the optional listener, replaceable at any time through setListener, receives it
 * later on the main thread. Events pass through unchanged when no local account is stored.
 */
package ru.telvolin.sso.metrica;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.usecases.LocalAccountUseCase;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class EventPublisher implements SSOEventPublisher {

    private final LocalAccountUseCase localUserUseCase;
    private SSOEventListener listener;

    private final SSOEventListener mtsEventListener;

    public EventPublisher(LocalAccountUseCase localUserUseCase, SSOEventListener mtsEventListener) {
        Intrinsics.checkNotNullParameter(localUserUseCase, "localUserUseCase");
        Intrinsics.checkNotNullParameter(mtsEventListener, "mtsEventListener");
        this.localUserUseCase = localUserUseCase;
        this.mtsEventListener = mtsEventListener;
    }

    @Override
    public void onNewEvent(final SSOEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String localAccount = this.localUserUseCase.getLocalAccount();
        // Only when a stored account string exists are the user id, operator and both types
        // overwritten; otherwise whatever the event already holds is kept.
        if (localAccount != null) {
            SSOAccount acc = new SSOAccount(localAccount);
            event.setUserId(acc.getGuid());
            event.setAbonent(acc.getOperator());
            String numberType = acc.getType$sso_release().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(numberType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            event.setNumberType(numberType);
            String accountType = acc.getType$sso_release().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(accountType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            event.setAccountType(accountType);
        }
        this.mtsEventListener.onNewEvent(event);
        // Read once here, so the posted task delivers to the listener set at publish time even if
        // setListener changes it before the task runs.
        final SSOEventListener currentListener = this.listener;
        if (currentListener != null) {
            SsoUtilsKt.postToMainThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invokeListener();
                    return Unit.INSTANCE;
                }

                public final void invokeListener() {
                    currentListener.onNewEvent(event);
                }
            });
        }
    }

    @Override
    public void setListener(SSOEventListener listener) {
        this.listener = listener;
    }
}
