package unnamed;

/**
 * Fixes the second Encoder2 type parameter to EncoderContext.
 */
public interface ResultCallback4<T> extends Encoder2<T, EncoderContext> {
}
