package unnamed;

/**
 * Converts a RequestContext2 into an Object; the method does not use the type parameter T.
 */
public interface Converter3<T> {
	
	Object convert(RequestContext2 requestContext2);
}
