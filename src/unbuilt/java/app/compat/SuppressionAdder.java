/*
 * Adds exception to cause's suppressed list, calling Throwable.addSuppressed directly when the SDK
 * level is unknown or at least 19, and otherwise deferring to the superclass.
 */
package app.compat;

import app.exceptions.ThrowableSuppressor;

import runtime.Intrinsics;

public class SuppressionAdder extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.f(cause, "cause");
        Intrinsics.f(exception, "exception");

        Integer sdkInt = BuildInfo.sdkInt;
        // A null sdkInt, as on a plain JVM, takes the direct path.
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
