/*
 * Coroutine body that builds the common event parameters map from the repository: the firmware
 * version, the brand from the library build config, and the current app launch ID. It never
 * suspends, so a single pass of invokeSuspend returns the finished HashMap to the caller.
 */
package ru.telvolin.analytics.sdk;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.autodata.AutoDataRepositoryImpl$getEventParams$2", f = "AutoDataRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class EventParamsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AutoDataRepositoryImpl repository;

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EventParamsContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // The map always holds exactly three entries, keyed device_firmware, brand and
        // ma_launch_id.
        Pair[] pairs = new Pair[3];
        String firmware = repository.getBrandVersion();
        pairs[0] = new Pair<>("device_firmware", firmware);
        String brand = repository.libBuildConfig.getBrand();
        pairs[1] = new Pair<>("brand", brand);
        String launchId = repository.appLaunchId;
        pairs[2] = new Pair<>("ma_launch_id", launchId);
        return kotlin.collections.MapsKt.hashMapOf(pairs);
    }

    public EventParamsContinuation(AutoDataRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new EventParamsContinuation(repository, (Continuation) continuation);
    }
}
