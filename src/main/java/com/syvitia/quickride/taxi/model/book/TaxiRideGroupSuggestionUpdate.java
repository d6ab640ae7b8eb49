/*
 * Message for a suggestion update on a taxi ride group: an action code with a description, a new
 * fare, a fixedFareId and an update time, tagged as taxiRideGroupSuggestionUpdate through the
 * superclass in an initializer block that runs for every constructor. equals and hashCode are
 * written out by hand over the six own fields in the same order. As a result, two updates that
 * differ only in inherited message fields compare equal and hash alike.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupSuggestionUpdate extends QuickRideMessageEntity implements Cloneable {

    /**
     * Only two action codes are defined here, and nothing in the class restricts action to them.
     */
    public static final String ACTION_NO_DRIVER_AVAILABLE = "NO_DRIVER_AVAILABLE";
    public static final String ACTION_DRIVER_WITH_HIGHER_FARE_AVAILABLE = "DRIVER_WITH_HIGHER_FARE_AVAILABLE";

    {
        super.setMsgObjType("taxiRideGroupSuggestionUpdate");
    }

    private static final long serialVersionUID = -1880160265212989968L;

    private long id;
    private String action;
    private String description;
    private double newFare;
    private String fixedFareId;
    private long updatedTimeMs;

    @Override
    public TaxiRideGroupSuggestionUpdate clone() {
        try {
            return (TaxiRideGroupSuggestionUpdate) super.clone();
        } catch (Throwable e) {
            return null;
        }
    }

    public TaxiRideGroupSuggestionUpdate() {

    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this type
     * keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiRideGroupSuggestionUpdate;
    }

    // Fields are compared in declaration order; the superclass state is not included
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxiRideGroupSuggestionUpdate)) {
            return false;
        }
        TaxiRideGroupSuggestionUpdate other = (TaxiRideGroupSuggestionUpdate) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        String thisAction = getAction();
        String otherAction = other.getAction();
        if (thisAction == null ? otherAction != null : !thisAction.equals(otherAction)) {
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with the doubleToLongBits value hashed below.
        if (Double.compare(getNewFare(), other.getNewFare()) != 0) {
            return false;
        }
        String thisFixedFareId = getFixedFareId();
        String otherFixedFareId = other.getFixedFareId();
        if (thisFixedFareId == null ? otherFixedFareId != null : !thisFixedFareId.equals(otherFixedFareId)) {
            return false;
        }
        return getUpdatedTimeMs() == other.getUpdatedTimeMs();
    }

    @Override
    public int hashCode() {
        long idValue = getId();
        String actionValue = getAction();
        // Uses the same 59-multiplier scheme for each field, with 43 added for a null string; for
        // id 1 this gives (1 + 59) * 59 = 3540 before the action hash is added.
        int result = ((int) (idValue ^ idValue >>> 32) + 59) * 59 + (actionValue == null ? 43 : actionValue.hashCode());
        String descriptionValue = getDescription();
        result = result * 59 + (descriptionValue == null ? 43 : descriptionValue.hashCode());
        long newFareBits = Double.doubleToLongBits(getNewFare());
        String fixedFareIdValue = getFixedFareId();
        result = (result * 59 + (int) (newFareBits ^ newFareBits >>> 32)) * 59
                + (fixedFareIdValue != null ? fixedFareIdValue.hashCode() : 43);
        long updatedTime = getUpdatedTimeMs();
        return result * 59 + (int) (updatedTime >>> 32 ^ updatedTime);
    }

}
