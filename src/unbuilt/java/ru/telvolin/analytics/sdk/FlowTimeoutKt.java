package ru.telvolin.analytics.sdk;

public final class FlowTimeoutKt {

    /**
     * @param start  determines how the coroutine starts
     * @param action block of code to execute
     * @return the launched job
     */
    public static q8.a1_2 withTimeout(kotlinx.coroutines.CoroutineScope $this$withTimeout, q8.z_2 start, CloseSessionsJob action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withTimeout, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start, "start");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // The 5000 ms value is fixed here, and callers cannot change it. It is passed with the
        // action into LaunchPeriodicCoroutine.
        return n5.d1_2.v($this$withTimeout, null, start, new LaunchPeriodicCoroutine(5000L, action, null), 1);
    }

}
