/*
 * A listener that also forwards events to one replaceable downstream listener.
 */
package ru.telvolin.sso.metrica;

public interface SSOEventPublisher extends SSOEventListener {
    void setListener(SSOEventListener listener);
}
