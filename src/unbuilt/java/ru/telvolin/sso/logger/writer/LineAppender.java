package ru.telvolin.sso.logger.writer;

import h8.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineAppender extends o implements Function1<String, Unit> {
    public final StringBuilder builder;

    @Override
    public final Unit invoke(String line) {
        // Appends with no separator, so any line break must already be part of the line.
        builder.append(line);
        return Unit.a;
    }

    public LineAppender(StringBuilder builder) {
        super(1);
        this.builder = builder;
    }
}
