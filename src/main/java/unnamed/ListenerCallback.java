/*
 * Callback contract adding one onEvent method, taking an EventPayload, to ParcelResultService.
 */
package unnamed;

public interface ListenerCallback extends ParcelResultService {

    void onEvent(EventPayload dataItems);
}
