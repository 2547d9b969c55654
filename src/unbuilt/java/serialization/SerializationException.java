/*
 * Base serialization error, an IllegalArgumentException with a message and an optional
 * MissingFieldException as its cause.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String str, MissingFieldException missingFieldException) {
        super(str, missingFieldException);
    }
}
