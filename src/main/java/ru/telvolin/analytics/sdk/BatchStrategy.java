/*
 * A marker interface with five nested strategy classes that declare no state or behaviour, so the
 * type of the chosen object is the only information a BatchStrategy value carries.
 */
package ru.telvolin.analytics.sdk;

public interface BatchStrategy {

    /**
     * Each nested class holds only a shared INSTANCE, so one object per strategy is enough and
     * callers need not construct new ones.
     */
    public static final class DefaultStrategy implements BatchStrategy {
        public static final DefaultStrategy INSTANCE = new DefaultStrategy();
    }

    public static final class ImmediateStrategy implements BatchStrategy {
        public static final ImmediateStrategy INSTANCE = new ImmediateStrategy();
    }

    public static final class LargeBatchStrategy implements BatchStrategy {
        public static final LargeBatchStrategy INSTANCE = new LargeBatchStrategy();
    }

    public static final class SingleEventStrategy implements BatchStrategy {
        public static final SingleEventStrategy INSTANCE = new SingleEventStrategy();
    }

    public static final class ThrottledStrategy implements BatchStrategy {
        public static final ThrottledStrategy INSTANCE = new ThrottledStrategy();
    }
}
