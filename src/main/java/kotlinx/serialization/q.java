package kotlinx.serialization;

/**
 * kotlinx.serialization.UnknownFieldException under its generated name. The library class is
 * final, so this is a SerializationException with the library exception's message.
 */
public final class q extends SerializationException {
    public q(int index) {
        super(new UnknownFieldException(index).getMessage());
    }
}
