package kotlinx.serialization;

/**
 * kotlinx.serialization.MissingFieldException under its generated name. The library class is
 * final, so this is a SerializationException with the library exception's message.
 */
public final class i extends SerializationException {
    public i(String fieldName) {
        super(new MissingFieldException(fieldName).getMessage());
    }
}
