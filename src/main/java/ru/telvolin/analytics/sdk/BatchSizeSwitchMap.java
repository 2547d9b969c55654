/*
 * Builds a lookup table from each BatchSize ordinal to a fixed case number, for switch statements
 * over batch sizes.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

public final class BatchSizeSwitchMap {
    public static final int[] $SwitchMap$ru$mts$analytics$sdk$publicapi$config$model$BatchSize;

    static {
        // The array is sized to the enum at run time, so any constant not listed below keeps the
        // value 0; SINGLE maps to 1, BASIC to 2 and LARGE to 3.
        int[] ordinals = new int[BatchSize.values().length];
        try {
            ordinals[BatchSize.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            ordinals[BatchSize.BASIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            ordinals[BatchSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$ru$mts$analytics$sdk$publicapi$config$model$BatchSize = ordinals;
    }
}
