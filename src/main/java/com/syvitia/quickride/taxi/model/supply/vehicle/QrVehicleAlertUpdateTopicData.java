/*
 * Carries a vehicle alert as four values: vehicle id, alert type, taxi group id and description.
 * It is a serializable bean that Jackson can read while ignoring unknown properties. equals and
 * hashCode cover the same four fields, so equal instances always hash alike. Instances can
 * therefore act as set members or map keys, as long as their fields are not changed after
 * insertion.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleAlertUpdateTopicData implements Serializable
{
    private static final long serialVersionUID = 2288344182903705169L;

    private String vehicleId;

    private String type;

    private long taxiGroupId;

    private String description;

    public QrVehicleAlertUpdateTopicData() {}

    public QrVehicleAlertUpdateTopicData(String vehicleId, String type, long taxiGroupId, String description)
    {
        this.vehicleId = vehicleId;
        this.type = type;
        this.taxiGroupId = taxiGroupId;
        this.description = description;
    }

    /**
     * A subclass can override this to refuse equality with plain instances. equals calls it on the
     * other object, which keeps the relation symmetric across such subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof QrVehicleAlertUpdateTopicData;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QrVehicleAlertUpdateTopicData)) {
            return false;
        }
        QrVehicleAlertUpdateTopicData data = (QrVehicleAlertUpdateTopicData) other;
        // This is asked of the other object, not this one. A subclass that narrows canEqual can
        // therefore reject a base instance even though the instanceof check above passed.
        if (!data.canEqual(this)) {
            return false;
        }
        // The primitive field is compared first. Each string below uses a null-safe comparison in
        // which two nulls count as equal, but null and "" do not.
        if (this.getTaxiGroupId() != data.getTaxiGroupId()) {
            return false;
        }
        String thisVehicleId = this.getVehicleId();
        String otherVehicleId = data.getVehicleId();
        if (thisVehicleId == null ? otherVehicleId != null : !thisVehicleId.equals(otherVehicleId)) {
            return false;
        }
        String thisType = this.getType();
        String otherType = data.getType();
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        String thisDescription = this.getDescription();
        String otherDescription = data.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            return false;
        }
        return true;
    }

    public String getDescription() {
        return description;
    }

    public long getTaxiGroupId() {
        return taxiGroupId;
    }

    public String getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    @Override
    public int hashCode() {
        // Mirrors equals over the same fields. The result starts at 1, and for each field it is
        // multiplied by 59 before that field's hash is added. A null string contributes 43 in
        // place of a hash.
        final int PRIME = 59;
        int result = 1;
        long thisTaxiGroupId = this.getTaxiGroupId();
        // Folds the long into an int by XORing its high 32 bits with the whole value. For example,
        // a taxiGroupId of 5 gives 0 ^ 5 = 5, so the result becomes 1*59 + 5 = 64.
        result = result * PRIME + (int) (thisTaxiGroupId >>> 32 ^ thisTaxiGroupId);
        String thisVehicleId = this.getVehicleId();
        // Applying the same step to each string keeps the hash order-sensitive. Swapping vehicleId
        // and type values between two objects normally changes the result.
        result = result * PRIME + (thisVehicleId == null ? 43 : thisVehicleId.hashCode());
        String thisType = this.getType();
        result = result * PRIME + (thisType == null ? 43 : thisType.hashCode());
        String thisDescription = this.getDescription();
        result = result * PRIME + (thisDescription == null ? 43 : thisDescription.hashCode());
        return result;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTaxiGroupId(long taxiGroupId) {
        this.taxiGroupId = taxiGroupId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        return "QrVehicleAlertUpdateTopicData(vehicleId=" + this.getVehicleId() + ", type=" + this.getType() + ", taxiGroupId=" + this.getTaxiGroupId() + ", description=" + this.getDescription() + ")";
    }
}
