package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment;
import com.syvitia.quickride.domain.model.Contact;

import java.util.function.Predicate;

/**
 * Contact filters of the invite screen. kind 0 (and any other value) keeps the inactive contacts:
 * those LastDaysActiveFilter drops.
 */
public final class FilterPredicate implements Predicate<Contact> {
    public final InviteContactsBaseFragment fragment;
    public final int kind;

    public FilterPredicate(InviteContactsBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean test(Contact contact) {
        return contact != null && !new LastDaysActiveFilter(fragment).test(contact);
    }
}
