/*
 * Serializable per-agent summary holding a name, a boxed agent id, a list of vehicle type strings
 * and five int document counts: car, auto and bike pending, plus approved and rejected. equals and
 * hashCode are value based over all eight fields. The ints are compared first, then the agent id,
 * name and vehicle type list in that order, and for each of those three, null is equal only to
 * null. Because the list feeds both methods, changing its contents after the object is placed in a
 * hash set or map changes its hash.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class OnboardingAgentPerformance implements Serializable {
    private static final long serialVersionUID = 7250292608786729220L;
    /**
     * The capitalised field name is used as it stands. Its accessors are getName and setName, so
     * Jackson, which reads the getter, derives the property name from getName.
     */
    private String Name;
    /**
     * Boxed Long, so it may be null, unlike the primitive agent id in the details bean; equals and
     * hashCode both handle the null case.
     */
    private Long agentId;
    private List<String> vehicleType;
    private int carPendingDocs;
    private int autoPendingDocs;
    private int bikePendingDocs;
    private int approvedDocs;
    private int rejectedDocs;

    /**
     * equals calls this on the other object, so a subclass can refuse equality with plain
     * instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof OnboardingAgentPerformance;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OnboardingAgentPerformance)) {
            return false;
        } else {
            OnboardingAgentPerformance other = (OnboardingAgentPerformance)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getCarPendingDocs() != other.getCarPendingDocs()) {
                return false;
            } else if (this.getAutoPendingDocs() != other.getAutoPendingDocs()) {
                return false;
            } else if (this.getBikePendingDocs() != other.getBikePendingDocs()) {
                return false;
            } else if (this.getApprovedDocs() != other.getApprovedDocs()) {
                return false;
            } else if (this.getRejectedDocs() != other.getRejectedDocs()) {
                return false;
            } else {
                // Labelled block: a break skips the trailing return false when both ids are null
                // or equal, and any mismatch reaches that return.
                agentIdCheck: {
                    Object thisAgentId = this.getAgentId();
                    Object otherAgentId = other.getAgentId();
                    if (thisAgentId == null) {
                        if (otherAgentId == null) {
                            break agentIdCheck;
                        }
                    } else if (thisAgentId.equals(otherAgentId)) {
                        break agentIdCheck;
                    }

                    return false;
                }

                // The name check returns false early on a mismatch, so the vehicle type list is
                // compared only when everything before it matched.
                Object thisName = this.getName();
                Object otherName = other.getName();
                if (thisName == null) {
                    if (otherName != null) {
                        return false;
                    }
                } else if (!thisName.equals(otherName)) {
                    return false;
                }

                // List equality goes element by element and depends on order, so ["a","b"] and
                // ["b","a"] are unequal.
                Object thisVehicleType = this.getVehicleType();
                Object otherVehicleType = other.getVehicleType();
                if (thisVehicleType == null) {
                    if (otherVehicleType == null) {
                        return true;
                    }
                } else if (thisVehicleType.equals(otherVehicleType)) {
                    return true;
                }

                return false;
            }
        }
    }

    public Long getAgentId() {
        return this.agentId;
    }

    public int getApprovedDocs() {
        return this.approvedDocs;
    }

    public int getAutoPendingDocs() {
        return this.autoPendingDocs;
    }

    public int getBikePendingDocs() {
        return this.bikePendingDocs;
    }

    public int getCarPendingDocs() {
        return this.carPendingDocs;
    }

    public String getName() {
        return this.Name;
    }

    public int getRejectedDocs() {
        return this.rejectedDocs;
    }

    public List<String> getVehicleType() {
        return this.vehicleType;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 59 before adding each field. For example, carPendingDocs 2
        // and autoPendingDocs 3 take the value from 1 to 61 to 3602; int overflow on larger values
        // simply wraps.
        int result = 1;
        result = result * 59 + this.getCarPendingDocs();
        result = result * 59 + this.getAutoPendingDocs();
        result = result * 59 + this.getBikePendingDocs();
        result = result * 59 + this.getApprovedDocs();
        result = result * 59 + this.getRejectedDocs();
        Object agent = this.getAgentId();
        // A null reference adds the constant 43, so a null agent id or name still contributes in
        // its own position.
        result = result * 59 + (agent == null ? 43 : agent.hashCode());
        Object name = this.getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        Object vehicleTypes = this.getVehicleType();
        // Uses the list's own hashCode, which depends on every element, so the hash stays stable
        // only while the list is left unchanged.
        result = result * 59 + (vehicleTypes == null ? 43 : vehicleTypes.hashCode());
        return result;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setApprovedDocs(int approvedDocs) {
        this.approvedDocs = approvedDocs;
    }

    public void setAutoPendingDocs(int autoPendingDocs) {
        this.autoPendingDocs = autoPendingDocs;
    }

    public void setBikePendingDocs(int bikePendingDocs) {
        this.bikePendingDocs = bikePendingDocs;
    }

    public void setCarPendingDocs(int carPendingDocs) {
        this.carPendingDocs = carPendingDocs;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setRejectedDocs(int rejectedDocs) {
        this.rejectedDocs = rejectedDocs;
    }

    public void setVehicleType(List<String> vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public String toString() {
        return "OnboardingAgentPerformance(Name=" + this.getName() + ", agentId=" + this.getAgentId() + ", vehicleType=" + this.getVehicleType() + ", carPendingDocs=" + this.getCarPendingDocs() + ", autoPendingDocs=" + this.getAutoPendingDocs() + ", bikePendingDocs=" + this.getBikePendingDocs() + ", approvedDocs=" + this.getApprovedDocs() + ", rejectedDocs=" + this.getRejectedDocs() + ")";
    }

    public OnboardingAgentPerformance() {
    }
}
