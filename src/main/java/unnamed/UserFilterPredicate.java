/*
 * A Predicate whose test depends on the mode: mode 0 matches a User by contact number against the
 * stored long, and any other mode matches a UserProfileInfo by user id. The and, negate and or
 * overrides call the same default method in every branch, so combining behaves as for any
 * Predicate. The object passed to test must be of the type its mode casts to.
 */
package unnamed;

import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfileInfo;

import java.util.function.Predicate;

public final class UserFilterPredicate implements Predicate {
    public final int mode;
    public final long userId;

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            default:
                return Predicate.super.and(predicate);

            case 0:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.mode) {
            default:
                return Predicate.super.negate();

            case 0:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            default:
                return Predicate.super.or(predicate);

            case 0:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object object) {
        switch (this.mode) {
            default:
                return UserProfileInfo.matchesUserId(this.userId, (UserProfileInfo) object);

            case 0:
                // In mode 0, the userId field is checked through User.matchesContactNo as a
                // contact number, not as a user id.
                return User.matchesContactNo(this.userId, (User) object);
        }
    }

    /**
     * Mode is the last constructor argument, after the id.
     */
    public UserFilterPredicate(long userId, int mode) {
        this.mode = mode;
        this.userId = userId;
    }
}
