package unnamed;

/**
 * Turns the value of a finished future into the response future that continues the chain.
 */
public interface ResultMapper {
    ApiResponse apply(Object input) throws Exception;
}
