/*
 * Saved frame for the suspending checkNewInstallation of TrackerControllerImpl. It keeps the
 * controller, the resume label and the last resumed value between suspensions.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.tracker.TrackerControllerImpl", f = "TrackerControllerImpl.kt", l = {220, 222}, m = "checkNewInstallation")
public final class CheckNewInstallationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrackerControllerImpl state;
    public Object result;
    public int label;
    public final TrackerControllerImpl controller;

    public CheckNewInstallationContinuation(TrackerControllerImpl controller, Continuation<? super CheckNewInstallationContinuation> continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets the top bit of label, then passes this object back
        // into checkNewInstallation as its continuation.
        label |= 0x80000000;
        return TrackerControllerImpl.checkNewInstallation(controller, this);
    }
}
