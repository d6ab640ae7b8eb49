/*
 * Declares one form-encoded POST call that sends a JSON string as the field data.
 */
package unnamed;

public interface PastEventsApi {

    @PostEndpoint("#past-events-batch")
    @StaticHeaders({"Accept: text/plain", "Content-Type: application/x-www-form-urlencoded"})
    ApiCall<Object> fetchPastEvents(@FormField("data") String json);
}
