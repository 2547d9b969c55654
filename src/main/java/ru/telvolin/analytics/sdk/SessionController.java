package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Интерфейс репозитория, отвечающего за события жизненного цикла сессии.
 */
public interface SessionController {

    /**
     * Takes no continuation, so it returns without suspending.
     */
    void startActiveMonitor();

    /**
     * Обновляет конфигурацию сессии.
     */
    Object updateConfiguration(SessionConfiguration sessionConfiguration, Continuation<? super Unit> continuation);

    /**
     * Возвращает Flow, который содержит состояние сессии.
     */
    kotlinx.coroutines.flow.SharedFlow<String> observeSessionState();

    /**
     * Возвращает Flow, который содержит события жизненного цикла сессии.
     */
    kotlinx.coroutines.flow.SharedFlow<String> observeSessionEvents();

    /**
     * Возвращает состояние сессии.
     * @param isLogOrInstallEvent Событие лога или установки: тогда индекс события в сессии не увеличивается, а обнуляется
     */
    Object getSessionState(boolean isLogOrInstallEvent, Continuation<? super SessionState> continuation);

    /**
     * Очистка предыдущей сессии.
     */
    Object clearSession(Continuation<? super Unit> continuation);

    /**
     * Возвращает query item c параметрами веб сессии по переданному ключу.
     *
     * @param key   Ключ необходимого query item.
     * @param continuation Континуэйшн.
     * @return Query item.
     */
    Object getWebSessionQueryItemAsync(String key, Continuation<? super String> continuation);

    /**
     * Возвращает query item c параметрами веб сессии по переданному ключу.
     *
     * @param key   Ключ необходимого query item.
     * @return Query item.
     */
    String getWebSessionQueryItemBlocking(String key);
}
