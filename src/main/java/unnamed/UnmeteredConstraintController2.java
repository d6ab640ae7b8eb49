/*
 * A constraint controller built on a network tracker. It applies to a record only when the
 * record's constraints set requiresCondition, and invertsValue returns the negation of a Boolean
 * value.
 */
package unnamed;

public final class UnmeteredConstraintController2 extends ConstraintControllerBase {
    public UnmeteredConstraintController2(NetworkTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean isConstrained(MessageRecord messageRecord) {
        return messageRecord.constraints.requiresCondition;
    }

    @Override
    public final boolean invertsValue(Object value) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        return !(Boolean) value;
    }
}
