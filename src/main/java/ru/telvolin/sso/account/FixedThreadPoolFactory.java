/*
 * Creates the network executor that LogDispatcher receives: a fixed pool of 3 threads, so at most
 * three submitted tasks run at once and the rest wait in the pool's queue.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class FixedThreadPoolFactory extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final FixedThreadPoolFactory INSTANCE = new FixedThreadPoolFactory();

    public FixedThreadPoolFactory() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newFixedThreadPool(3);
    }
}
