package unnamed;

import com.syvitia.quickride.domain.model.Contact;

import java.util.function.Function;

/**
 * Sort key of a contact row. Kind 0 sorts by the contact's name; any other kind by its id.
 */
public final class OtherPartnerSortKey implements Function<Contact, String> {
    public final int kind;

    public OtherPartnerSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Contact contact) {
        return kind == 0 ? contact.getContactName() : contact.getContactId();
    }
}
