package unnamed;

/**
 * A one-method callback that receives a ConfigTarget of any type parameter to configure.
 */
public interface Configurable {
	void configure(ConfigTarget<?> target);
}
