/*
 * Serialization error that holds the list of missing fields exactly as passed, together with a
 * message and an optional cause.
 */
package serialization;

import internal.Intrinsics;

import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String str, MissingFieldException missingFieldException) {
        super(str, missingFieldException);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
