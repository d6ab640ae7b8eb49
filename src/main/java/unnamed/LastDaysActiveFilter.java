package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment;
import com.syvitia.quickride.domain.model.Contact;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * A contact passes when its last response came less than 24 hours before now, the same "active"
 * rule as the matched users' filter; a contact who never responded (time 0) is dropped.
 */
public final class LastDaysActiveFilter implements Predicate<Contact> {
    public final InviteContactsBaseFragment fragment;

    public LastDaysActiveFilter(InviteContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Contact contact) {
        return contact != null && contact.getLastResponseTime() != 0
                && System.currentTimeMillis() - contact.getLastResponseTime() < TimeUnit.HOURS.toMillis(24);
    }
}
