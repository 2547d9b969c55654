package ru.telvolin.sso.logger.collectors;

/**
 * Fills its part of the extra data sent with each log message.
 */
public interface Collector {
    void collect(ExtraData data);
}
