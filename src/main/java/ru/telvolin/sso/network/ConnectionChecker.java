/*
 * Reports through one boolean query whether a connection is available.
 */
package ru.telvolin.sso.network;

public interface ConnectionChecker {
    boolean isConnected();
}
