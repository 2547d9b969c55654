/*
 * Serialization error for a field index that the decoder does not recognise.
 */
package serialization;

import g5.k_2;

import internal.Intrinsics;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        // Passes variant 0, so the generated message skips the null check.
        this(k_2.f("An unknown field for index ", index), 0);
    }

    // Variant 1 additionally checks the message for null.
    public UnknownFieldException(String message, int variant) {
        super(message, null);
        if (variant == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
