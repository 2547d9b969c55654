/*
 * Callback contract that receives every published event, one call per event.
 */
package ru.telvolin.sso.metrica;

public interface SSOEventListener {
    void onNewEvent(SSOEvent eventName);
}
