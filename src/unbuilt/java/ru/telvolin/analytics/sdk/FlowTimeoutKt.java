package ru.telvolin.analytics.sdk;

public final class FlowTimeoutKt {

    /**
     * @param start  determines how the coroutine starts
     * @param action block of code to execute
     * @return the launched job
     */
    public static q8.a1_2 withTimeout(q8.y_2 $this$withTimeout, q8.z_2 start, CloseSessionsJob action) {
        h8.n_2.f($this$withTimeout, "<this>");
        h8.n_2.f(start, "start");
        h8.n_2.f(action, "action");
        // The 5000 ms value is fixed here, and callers cannot change it. It is passed with the
        // action into LaunchPeriodicCoroutine.
        return n5.d1_2.v($this$withTimeout, null, start, new LaunchPeriodicCoroutine(5000L, action, null), 1);
    }

}
