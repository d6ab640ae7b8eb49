package unnamed;

/**
 * Fixes the second ContextEncoder type parameter to EncoderContext.
 */
public interface ResultCallback4<T> extends ContextEncoder<T, EncoderContext> {
}
