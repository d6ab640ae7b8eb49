/*
 * Builder contract that registers an encoder per class and returns itself for chaining.
 */
package unnamed;

public interface ConfigTarget<T extends ConfigTarget<T>> {
     <U> T registerEncoder(Class<U> clazz, ResultCallback4<? super U> resultCallback4);
}
