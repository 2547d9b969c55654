/*
 * Adapts a StringBuilder to a one-argument function that appends each line exactly as given, with
 * no separator added, and returns Unit.
 */
package ru.telvolin.sso.logger.writer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineAppender extends Lambda<Unit> implements Function1<String, Unit> {
    public final StringBuilder builder;

    @Override
    public final Unit invoke(String line) {
        builder.append(line);
        return Unit.INSTANCE;
    }

    public LineAppender(StringBuilder builder) {
        super(1);
        this.builder = builder;
    }
}
