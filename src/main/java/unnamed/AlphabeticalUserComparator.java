package unnamed;

import com.syvitia.quickride.domain.model.EndorsableUser;

import java.util.Comparator;

/**
 * Orders endorsable users by name, ignoring case; users without a name come after named ones.
 * The kind given at construction is kept for the caller's bookkeeping.
 */
public final class AlphabeticalUserComparator implements Comparator<EndorsableUser> {
    public final int kind;

    public AlphabeticalUserComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(EndorsableUser user1, EndorsableUser user2) {
        if (user1.getName() == null && user2.getName() == null) {
            return 0;
        } else if (user1.getName() == null) {
            return 1;
        } else if (user2.getName() == null) {
            return -1;
        }
        return user1.getName().toLowerCase().compareTo(user2.getName().toLowerCase());
    }
}
