/*
 * Runs every collector in list order against the same ExtraData, so a later collector can
 * overwrite a field set by an earlier one; an empty list leaves the data unchanged.
 */
package ru.telvolin.sso.logger.collectors;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompositeCollector implements Collector {
    public final List<Collector> collectors;

    public CompositeCollector(List<? extends Collector> collectors) {
        Intrinsics.checkNotNullParameter(collectors, "collectors");
        this.collectors = (List<Collector>) collectors;
    }

    @Override
    public final void collect(ExtraData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (Collector collector : collectors) {
            collector.collect(data);
        }
    }
}
