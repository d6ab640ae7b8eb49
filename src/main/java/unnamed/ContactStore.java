/*
 * Contract for registering a ContactListener and getting contacts for a string.
 */
package unnamed;

import java.util.ArrayList;

public interface ContactStore {
    void registerListener(ContactListener contactListener);

    ArrayList getContacts(String str);
}
