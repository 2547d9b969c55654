/*
 * Loads once and returns either a list or a Kotlin Result failure.
 */
package ru.telvolin.sso.data.api;

public interface ItemSource {

    Object load();
}
