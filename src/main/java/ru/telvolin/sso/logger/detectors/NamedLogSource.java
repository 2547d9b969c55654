/*
 * Declares a single accessor for a log source's name.
 */
package ru.telvolin.sso.logger.detectors;

public interface NamedLogSource {

    String getName();
}
