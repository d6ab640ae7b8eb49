package unnamed;

import com.syvitia.quickride.domain.model.RideParticipant;

import org.apache.commons.collections4.Predicate;

/**
 * Matches ride participants by role. Kind 2 matches the rider; any other kind the passengers.
 */
public final class ParticipantRolePredicate implements Predicate<RideParticipant> {
    public final int kind;

    public ParticipantRolePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean evaluate(RideParticipant participant) {
        if (participant == null) {
            return false;
        }
        return kind == 2 ? participant.getRider() : !participant.getRider();
    }
}
